// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads.interstitial;

public interface InterstitialAdLoadCallback {

    void onAdLoaded(InterstitialAd interstitialAd);

    void onAdFailedToLoad(String message);
}
