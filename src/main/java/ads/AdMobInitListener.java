package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Logs that Mobile Ads is ready; the other primary networks' listeners do the same. */
public class AdMobInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete() {
        // getClass() makes each subclass log its own name, e.g. "UnityInitListener: Mobile Ads is
        // ready".
        Log.d("AdsInit", getClass().getSimpleName() + ": Mobile Ads is ready");
    }
}
