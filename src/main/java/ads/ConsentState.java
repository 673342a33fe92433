package ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/** What the consent update's listener needs once the update returns. */
public class ConsentState {

    /**
     * Read by ConsentUpdateListener, so it must be set before the update succeeds.
     */
    public static ConsentInformation consentInformation;
    public static ConsentRequestParameters requestParameters;
}
