// Stand-in for Audience Network.
package com.facebook.ads;

import android.content.Context;

import standin.Servers;

public class InterstitialAd implements Ad {

    private final String placementId;
    private AdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers inside this call; Audience Network loads asynchronously.
     */
    public void loadAd() {
        if (Servers.serves(placementId)) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, Servers.NO_AD);
        }
    }
}
