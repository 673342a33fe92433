/*
 * Builds one network's banner or native view for an id, loads it, and on success swaps it into the
 * given container. Each public show method fixes the network name and hands the ids to load, which
 * dispatches on that name. A failure runs backup, which loads the backup network with the backup
 * id and an empty backup name. A second failure then reaches load with an empty network, matches
 * no case and stops, so at most two networks are tried per show call. Only the backup path can
 * carry keywords into a Mobile Ads request.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.cyrevik.skindelyna.R;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerView;

import revenue.MaxRevenueListener;

/**
 * Shows a network's native or banner ad in the container. When the main ad fails, the backup
 * network's ad for the backup id is tried once.
 */
public class AdNetworkHelper {

    /** APPLOVIN-D. */
    public static void showAppLovin(Activity activity, RelativeLayout container, String backup, String mainId,
                                    String backupId) {
        load("APPLOVIN-D", activity, container, mainId, backup, backupId);
    }

    /** FACEBOOK. */
    public static void showFacebook(Activity activity, RelativeLayout container, String backup, String mainId,
                                    String backupId) {
        load("FACEBOOK", activity, container, mainId, backup, backupId);
    }

    /** GOOGLE-ADS. */
    public static void showGoogleAds(Activity activity, RelativeLayout container, String backup, String mainId,
                                     String backupId) {
        load("GOOGLE-ADS", activity, container, mainId, backup, backupId);
    }

    /** IRON. */
    public static void showIronSource(Activity activity, RelativeLayout container, String backup, String mainId,
                                      String backupId) {
        load("IRON", activity, container, mainId, backup, backupId);
    }

    /** STARTAPP: its banner is for the app id that StartApp was initialised with. */
    public static void showStartApp(Activity activity, RelativeLayout container, String backup, String backupId) {
        load("STARTAPP", activity, container, null, backup, backupId);
    }

    /** UNITY. */
    public static void showUnity(Activity activity, RelativeLayout container, String backup, String mainId,
                                 String backupId) {
        load("UNITY", activity, container, mainId, backup, backupId);
    }

    /** The backup network's ad: nothing falls back from it. Mobile Ads requests carry the keywords. */
    public static void backup(String backup, Activity activity, RelativeLayout container, String backupId,
                              String... keywords) {
        // Example: GOOGLE-ADS fails with backup APPLOVIN-D, so this loads an AppLovinAdView for
        // the backup id; should that fail too, backup("", ...) calls load with network "" and
        // nothing more happens.
        load(backup, activity, container, backupId, "", "", keywords);
    }

    /** Puts the loaded ad in the container, in place of what it held. */
    public static void put(RelativeLayout container, View ad) {
        // Clearing first keeps exactly one ad in the container, so a backup ad replaces rather
        // than stacks on anything already shown.
        container.removeAllViews();
        container.addView(ad);
    }

    /**
     * The view is created before its listener so the success lambda can put that same view; only
     * STARTAPP's lambda uses the listener's argument. The failure runnable captures the backup
     * network, id and keywords, so the fallback can run later from the network's callback.
     */
    private static void load(String network, Activity activity, RelativeLayout container, String id, String backup,
                             String backupId, String... keywords) {
        Runnable failed = () -> backup(backup, activity, container, backupId, keywords);
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                AdView adView = new AdView(activity);
                adView.setAdUnitId(id);
                // The AdView is put only once loaded, so a failed request never reaches the
                // container.
                adView.setAdListener(new AdLoadListener(ad -> put(container, adView), failed));
                adView.loadAd(AdPlacementHelper.request(keywords));
                break;
            case "APPLOVIN-D":
                AppLovinAdView appLovinAdView = new AppLovinAdView(id, activity);
                appLovinAdView.setAdLoadListener(new AdLoadListener(ad -> put(container, appLovinAdView), failed));
                appLovinAdView.loadNextAd();
                break;
            case "APPLOVIN-M":
                MaxNativeAdLoader maxLoader = new MaxNativeAdLoader(id, activity);
                maxLoader.setRevenueListener(new MaxRevenueListener());
                // MAX natives render into their own view, so this listener both puts that view and
                // falls back, without the keywords.
                maxLoader.setNativeAdListener(new NativeMaxAdLoadListener(backup, container, activity, id, backupId));
                maxLoader.loadAd(new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.max_big_native_non_stroke)
                        .setTitleTextViewId(R.id.title_text_view).build(), activity));
                break;
            case "FACEBOOK":
                com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(activity, id);
                facebookAdView.setAdListener(new AdLoadListener(ad -> put(container, facebookAdView), failed));
                facebookAdView.loadAd();
                break;
            case "IRON":
                IronSourceBannerLayout ironSourceBanner = IronSource.createBanner(activity);
                ironSourceBanner.setBannerListener(new AdLoadListener(ad -> put(container, ironSourceBanner), failed));
                IronSource.loadBanner(ironSourceBanner, id);
                break;
            case "STARTAPP":
                // StartApp gets no id; the banner view arrives through onReceiveAd and is cast
                // back to View.
                new Banner(activity, new AdLoadListener(banner -> put(container, (View) banner), failed)).loadAd();
                break;
            case "UNITY":
                BannerView unityBanner = new BannerView(activity, id);
                unityBanner.setListener(new AdLoadListener(ad -> put(container, unityBanner), failed));
                unityBanner.load();
                break;
            // Any unlisted name, including the empty one backup passes on, loads nothing and
            // leaves the container as it was.
            default:
        }
    }
}
