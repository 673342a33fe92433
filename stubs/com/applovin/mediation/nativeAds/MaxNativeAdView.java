// Stand-in for AppLovin MAX.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdView extends FrameLayout {

    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutId, this);
    }

    /**
     * Only the title is set, to the ad unit id; MAX fills each bound view from the ad.
     */
    void render(MaxAd ad) {
        ((TextView) findViewById(binder.titleId)).setText(ad.getAdUnitId());
    }
}
