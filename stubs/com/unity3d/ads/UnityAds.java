// Stand-in for Unity Ads.
package com.unity3d.ads;

import android.content.Context;
import android.util.Log;

import standin.Servers;

public class UnityAds {

    private static String gameId;

    public static void initialize(Context context, String gameId, boolean testMode) {
        UnityAds.gameId = gameId;
        Log.i("UnityAds", "initialize " + gameId);
    }

    /**
     * True as soon as a non-empty id is set, while real initialization completes asynchronously.
     */
    public static boolean isInitialized() {
        return Servers.serves(gameId);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (isInitialized() && Servers.serves(placementId)) {
            listener.onUnityAdsAdLoaded(placementId);
        } else {
            listener.onUnityAdsFailedToLoad(placementId, Servers.NO_AD);
        }
    }
}
