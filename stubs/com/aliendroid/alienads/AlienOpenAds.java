// Stand-in for the alienads library: nothing here loads an app-open ad, so b stays null.
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;

public class AlienOpenAds {

    /** The loaded app-open ad, or null. */
    public static AlienOpenAds b;

    private final String adUnitId;

    public AlienOpenAds(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        Log.i("AlienOpenAds", "show " + adUnitId);
    }
}
