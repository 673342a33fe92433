/*
 * Finishes the activity it was built with, whatever dialog or button it is attached to;
 * CloseConnectionListener reuses this behaviour.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;

/** The exit dialog's Yes: leaves the app. */
public class ExitConfirmListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    public ExitConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
