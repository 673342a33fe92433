/*
 * Reloads a screen by starting a fresh instance of the activity's own class, then finishing the
 * current one.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/** The Bad Connection dialog's Reload: starts the screen again. */
public class ReloadConnectionListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    public ReloadConnectionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, activity.getClass()));
        // Finishing after the start keeps the old instance from staying behind the new one.
        activity.finish();
    }
}
