// Stand-in for the User Messaging Platform.
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {

    public interface OnConsentFormLoadSuccessListener {

        void onConsentFormLoadSuccess(ConsentForm form);
    }

    private static Context application;
    private static ConsentInformation information;

    public static ConsentInformation getConsentInformation(Context context) {
        if (context.getApplicationContext() != application) {
            application = context.getApplicationContext();
            information = new ConsentInformation();
        }
        return information;
    }

    /**
     * Always succeeds and takes no failure listener, unlike the real three-argument call.
     */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess) {
        onSuccess.onConsentFormLoadSuccess(new ConsentForm(getConsentInformation(context)));
    }
}
