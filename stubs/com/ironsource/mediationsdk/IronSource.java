// Stand-in for the IronSource SDK.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

import standin.Servers;

public class IronSource {

    private static InterstitialListener interstitialListener;

    /**
     * Only logs: nothing is initialised, and consent and metadata are likewise just logged.
     */
    public static void init(Activity activity, String appKey) {
        Log.i("IronSource", "init " + appKey);
    }

    public static void setConsent(boolean consent) {
        Log.i("IronSource", "setConsent " + consent);
    }

    public static void setMetaData(String key, String value) {
        Log.i("IronSource", "setMetaData " + key + " " + value);
    }

    public static IronSourceBannerLayout createBanner(Activity activity) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        if (Servers.fill(banner, placementName)) {
            banner.listener.onBannerAdLoaded();
        } else {
            banner.listener.onBannerAdLoadFailed(Servers.NO_AD);
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /**
     * Takes a placement name, where the real loadInterstitial takes none.
     */
    public static void loadInterstitial(String placementName) {
        if (Servers.serves(placementName)) {
            interstitialListener.onInterstitialAdReady();
        } else {
            interstitialListener.onInterstitialAdLoadFailed(Servers.NO_AD);
        }
    }
}
