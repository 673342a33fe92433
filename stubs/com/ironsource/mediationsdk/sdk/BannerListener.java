// Stand-in for the IronSource SDK.
package com.ironsource.mediationsdk.sdk;

public interface BannerListener {

    void onBannerAdLoaded();

    /**
     * The real method takes an IronSourceError.
     */
    void onBannerAdLoadFailed(String message);
}
