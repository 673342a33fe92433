package listeners;

import android.app.Activity;

/** The Bad Connection dialog's Close: leaves the app, as the exit dialog's Yes does. */
public class CloseConnectionListener extends ExitConfirmListener {

    /**
     * Only passes the activity on, so Close behaves exactly like the exit Yes.
     */
    public CloseConnectionListener(Activity activity) {
        super(activity);
    }
}
