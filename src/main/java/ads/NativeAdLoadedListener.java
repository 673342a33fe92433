/*
 * Inflates the MAX native layout, fills its title and body views with the Mobile Ads headline and
 * body, and swaps it into the container through AdNetworkHelper.put.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrevik.skindelyna.R;
import com.google.android.gms.ads.nativead.NativeAd;

/** Shows the loaded Mobile Ads native ad in the container, its texts in the native layout's views. */
public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    private final Activity activity;
    private final RelativeLayout container;

    public NativeAdLoadedListener(String backup, Activity activity, RelativeLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // attachToRoot is false, so the view takes the container's layout params but is added only
        // by put, after the container is cleared.
        View adView = activity.getLayoutInflater().inflate(R.layout.max_big_native_non_stroke, container, false);
        ((TextView) adView.findViewById(R.id.title_text_view)).setText(nativeAd.getHeadline());
        ((TextView) adView.findViewById(R.id.body_text_view)).setText(nativeAd.getBody());
        AdNetworkHelper.put(container, adView);
    }
}
