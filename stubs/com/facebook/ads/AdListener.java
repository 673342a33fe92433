// Stand-in for Audience Network.
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, String message);

    void onAdLoaded(Ad ad);
}
