// Stand-in for the StartApp SDK.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import standin.Servers;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    /**
     * Does nothing; the real call disables the splash.
     */
    public static void disableSplash() {
    }

    public void loadAd(AdEventListener listener) {
        if (Servers.serves(StartAppSDK.appId)) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this);
        }
    }
}
