// Stand-in for AppLovin MAX.
package com.applovin.mediation;

public interface MaxAdListener {

    void onAdLoaded(MaxAd ad);

    /**
     * Gives a String here; the SDK's listener gives a MaxError.
     */
    void onAdLoadFailed(String adUnitId, String message);
}
