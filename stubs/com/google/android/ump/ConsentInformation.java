// Stand-in for the User Messaging Platform: consent is required until the form is agreed to.
package com.google.android.ump;

import android.app.Activity;

import standin.Servers;

public class ConsentInformation {

    public interface OnConsentInfoUpdateSuccessListener {

        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {

        void onConsentInfoUpdateFailure(String message);
    }

    /**
     * Lacks NOT_REQUIRED (1) from the real platform.
     */
    public static class ConsentStatus {

        public static final int UNKNOWN = 0;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    int status = ConsentStatus.UNKNOWN;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        if (!Servers.reachable(activity)) {
            onFailure.onConsentInfoUpdateFailure("The consent server cannot be reached: no network");
            return;
        }
        // The parameters are ignored and every region needs consent here, where the real server
        // may answer NOT_REQUIRED.
        if (status != ConsentStatus.OBTAINED) {
            status = ConsentStatus.REQUIRED;
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }

    /** A form is there once the consent server has answered. */
    public boolean isConsentFormAvailable() {
        return status != ConsentStatus.UNKNOWN;
    }

    public int getConsentStatus() {
        return status;
    }
}
