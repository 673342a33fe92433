// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.Servers;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and answers before returning; Mobile Ads loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        if (Servers.fill(this, adUnitId)) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(Servers.NO_AD);
        }
    }
}
