// Stand-in for Unity Ads.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

import standin.Servers;

public class BannerView extends FrameLayout {

    public interface IListener {

        void onBannerLoaded(BannerView banner);

        void onBannerFailedToLoad(BannerView banner, String message);
    }

    private final String placementId;
    private IListener listener;

    /**
     * Takes no banner size, unlike the real constructor.
     */
    public BannerView(Activity activity, String placementId) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (UnityAds.isInitialized() && Servers.fill(this, placementId)) {
            listener.onBannerLoaded(this);
        } else {
            listener.onBannerFailedToLoad(this, Servers.NO_AD);
        }
    }
}
