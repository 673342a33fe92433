// Stand-in for the User Messaging Platform.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

public class ConsentForm {

    private final ConsentInformation information;

    ConsentForm(ConsentInformation information) {
        this.information = information;
    }

    /**
     * Takes no dismissal listener, unlike the real show(activity, listener).
     */
    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("Ads here may use data about this device.")
                .setPositiveButton("Consent", (dialog, which) -> information.status = ConsentInformation.ConsentStatus.OBTAINED)
                .show();
    }
}
