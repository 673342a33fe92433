// Stand-in for AppLovin MAX.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import standin.Servers;

public class MaxNativeAdLoader {

    private final String adUnitId;
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the view and calls both listeners before returning, unlike MAX, which loads
     * asynchronously.
     */
    public void loadAd(MaxNativeAdView view) {
        if (!Servers.serves(adUnitId)) {
            listener.onNativeAdLoadFailed(adUnitId, Servers.NO_AD);
            return;
        }
        MaxAd ad = new MaxAd(adUnitId);
        view.render(ad);
        listener.onNativeAdLoaded(view, ad);
        revenueListener.onAdRevenuePaid(ad);
    }
}
