// Stand-in for Audience Network.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.Servers;

public class AdView extends FrameLayout implements Ad {

    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId) {
        super(context);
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
     * The listener is called before this returns, unlike Audience Network, which loads
     * asynchronously.
     */
    public void loadAd() {
        if (Servers.fill(this, placementId)) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, Servers.NO_AD);
        }
    }
}
