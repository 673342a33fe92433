/*
 * Holds the backup network, id, container and keywords until a Mobile Ads native request fails,
 * then hands them to AdNetworkHelper.backup. That call passes an empty backup, so nothing follows
 * a second failure.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

/** When the Mobile Ads native ad fails, shows the backup network's ad instead. */
public class NativeAdFailureListener extends AdListener {

    private final String backup;
    private final Activity activity;
    private final String backupId;
    private final RelativeLayout container;
    private final String[] keywords;

    public NativeAdFailureListener(String backup, Activity activity, String backupId, RelativeLayout container,
                                   String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        this.backup = backup;
        this.activity = activity;
        this.backupId = backupId;
        this.container = container;
        // Packed in order so a Mobile Ads backup request carries all five keywords.
        this.keywords = new String[] {keyword1, keyword2, keyword3, keyword4, keyword5};
    }

    @Override
    public void onAdFailedToLoad(String message) {
        AdNetworkHelper.backup(backup, activity, container, backupId, keywords);
    }
}
