// Stand-in for the StartApp SDK.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.startapp.sdk.adsbase.StartAppSDK;

import standin.Servers;

public class Banner extends FrameLayout {

    private final BannerListener listener;

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Serves on the app id, not on a placement.
     */
    public void loadAd() {
        if (Servers.fill(this, StartAppSDK.appId)) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this);
        }
    }
}
