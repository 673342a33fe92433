// Stand-in for the AppLovin SDK.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import standin.Servers;

public class AppLovinAdView extends FrameLayout {

    private final String zoneId;
    private AppLovinAdLoadListener listener;

    public AppLovinAdView(String zoneId, Context context) {
        super(context);
        this.zoneId = zoneId;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is called before this returns; the SDK loads over the network and answers
     * later.
     */
    public void loadNextAd() {
        if (Servers.fill(this, zoneId)) {
            listener.adReceived(new AppLovinAd(zoneId));
        } else {
            listener.failedToReceiveAd(AppLovinAd.NO_FILL);
        }
    }
}
