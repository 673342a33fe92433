package listeners;

import android.app.Activity;
import android.content.DialogInterface;

/** The exit dialog's No: closes the dialog and stays. */
public class ExitCancelListener implements DialogInterface.OnClickListener {

    /**
     * The activity is not kept; cancelling needs only the dialog.
     */
    public ExitCancelListener(Activity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
