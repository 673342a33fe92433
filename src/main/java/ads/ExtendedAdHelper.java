package ads;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/** The MAX native ad's loader and view, kept while it loads. */
public class ExtendedAdHelper {

    /**
     * Static fields, so one loader and one view are shared across every screen.
     */
    public static MaxNativeAdLoader nativeAdLoader;
    public static MaxNativeAdView nativeAdView;
}
