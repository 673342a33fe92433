/*
 * Passed to MAX's native loader: a loaded ad's rendered view replaces the container's content
 * unchanged, and a failure hands the backup network and id to AdNetworkHelper.backup.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/** Shows the loaded MAX native ad; when it fails, the backup network's ad. */
public class NativeMaxAdLoadListener extends MaxNativeAdListener {

    private final String backup;
    private final RelativeLayout container;
    private final Activity activity;
    private final String backupId;

    public NativeMaxAdLoadListener(String backup, RelativeLayout container, Activity activity, String unitId,
                                   String backupId) {
        this.backup = backup;
        this.container = container;
        this.activity = activity;
        this.backupId = backupId;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        AdNetworkHelper.put(container, nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, String message) {
        // No keywords are passed here; when this listener came from a backup load its backup is
        // empty, so the chain stops.
        AdNetworkHelper.backup(backup, activity, container, backupId);
    }
}
