/*
 * Runs when the consent info update succeeds: loads the form if one is available and shows it only
 * while the status is REQUIRED.
 */
package ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** Loads the consent form when there is one, and shows it when consent is required. */
public class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    private final Activity activity;

    public ConsentUpdateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (ConsentState.consentInformation.isConsentFormAvailable()) {
            UserMessagingPlatform.loadConsentForm(activity, form -> {
                // The status is read after the form loads; ConsentState.consentInformation must be
                // set before this callback runs.
                if (ConsentState.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                    form.show(activity);
                }
            });
        }
    }
}
