/*
 * Logs under AdsInit that Audience Network finished initialising, with a fixed message.
 */
package ads;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class FacebookSdkInitListener implements AudienceNetworkAds.InitListener {

    @Override
    public void onInitialized() {
        Log.d("AdsInit", "Audience Network is ready");
    }
}
