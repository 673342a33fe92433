// Stand-in for AppLovin MAX.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

import standin.Servers;

public class MaxInterstitialAd {

    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers inside this call; MAX answers later, after loading over the network.
     */
    public void loadAd() {
        if (Servers.serves(adUnitId)) {
            listener.onAdLoaded(new MaxAd(adUnitId));
        } else {
            listener.onAdLoadFailed(adUnitId, Servers.NO_AD);
        }
    }
}
