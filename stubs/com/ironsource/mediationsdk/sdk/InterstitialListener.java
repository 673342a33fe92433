// Stand-in for the IronSource SDK.
package com.ironsource.mediationsdk.sdk;

public interface InterstitialListener {

    void onInterstitialAdReady();

    /**
     * The real method takes an IronSourceError.
     */
    void onInterstitialAdLoadFailed(String message);
}
