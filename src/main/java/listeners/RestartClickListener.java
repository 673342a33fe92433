/*
 * Asks the activity's app update manager to complete the update; a downloaded update must already
 * be waiting when the button is clicked.
 */
package listeners;

import android.view.View;

import com.cyrevik.skindelyna.ui.MainActivity;

/** The update snackbar's RESTART: installs the downloaded update. */
public class RestartClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public RestartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appUpdateManager.completeUpdate();
    }
}
