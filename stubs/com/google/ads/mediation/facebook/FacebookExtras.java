// Stand-in for Mobile Ads' Facebook adapter.
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public class FacebookExtras {

    /** Whether native ads are asked for as native banners. */
    public static boolean a;

    /** The extras bundle for a request. */
    public Bundle a() {
        Bundle extras = new Bundle();
        extras.putBoolean("native_banner", a);
        return extras;
    }
}
