/*
 * Loads one network's interstitial and keeps the result in the shared static field interstitial,
 * for code elsewhere to show. Each public method fixes a network name and ids and calls load,
 * which dispatches on that name. On failure the same load runs for the backup network and backup
 * id with an empty backup, so a second failure hits the default case and stops. A failed load
 * leaves interstitial as it was, and each success overwrites it, so the field holds whichever load
 * succeeded last.
 */
package ads;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

/**
 * Loads a network's interstitial for the main id and keeps it ready to show. When it fails, the
 * backup network's interstitial for the backup id is tried once.
 */
public class AdPlacementHelper {

    /** The interstitial loaded last, ready to show: the ad, or for IRON and UNITY the placement. */
    public static Object interstitial;

    /** ADMOB: its requests carry the five keywords. */
    public static void loadAdMob(Activity activity, String backup, String mainId, String backupId, String keyword1,
                         String keyword2, String keyword3, String keyword4, String keyword5) {
        load("ADMOB", activity, mainId, backup, backupId, keyword1, keyword2, keyword3, keyword4, keyword5);
    }

    /** APPLOVIN-D. */
    public static void loadAppLovin(Activity activity, String backup, String mainId, String backupId) {
        load("APPLOVIN-D", activity, mainId, backup, backupId);
    }

    /** APPLOVIN-M. */
    public static void loadAppLovinMax(Activity activity, String backup, String mainId, String backupId) {
        load("APPLOVIN-M", activity, mainId, backup, backupId);
    }

    /** FACEBOOK. */
    public static void loadFacebook(Activity activity, String backup, String mainId, String backupId) {
        load("FACEBOOK", activity, mainId, backup, backupId);
    }

    /** GOOGLE-ADS. */
    public static void loadGoogleAds(Activity activity, String backup, String mainId, String backupId) {
        load("GOOGLE-ADS", activity, mainId, backup, backupId);
    }

    /** IRON. */
    public static void loadIronSource(Activity activity, String backup, String mainId, String backupId) {
        load("IRON", activity, mainId, backup, backupId);
    }

    /** STARTAPP: its interstitial is for the app id that StartApp was initialised with. */
    public static void loadStartApp(Activity activity, String backup, String backupId) {
        load("STARTAPP", activity, null, backup, backupId);
    }

    /** UNITY: with no main id, Unity's default interstitial placement. */
    public static void loadUnity(Activity activity, String backup, String backupId) {
        load("UNITY", activity, "Interstitial_Android", backup, backupId);
    }

    /**
     * Builds a Mobile Ads request with each keyword added in order; with no keywords it is a plain
     * request.
     */
    static AdRequest request(String... keywords) {
        AdRequest.Builder builder = new AdRequest.Builder();
        for (String keyword : keywords) {
            builder.addKeyword(keyword);
        }
        return builder.build();
    }

    private static void load(String network, Activity activity, String id, String backup, String backupId,
                             String... keywords) {
        // Keywords pass on to the backup too, so an ADMOB main falling back to GOOGLE-ADS still
        // sends all five.
        Runnable failed = () -> load(backup, activity, backupId, "", "", keywords);
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                InterstitialAd.load(activity, id, request(keywords), new AdLoadListener(ad -> interstitial = ad, failed));
                break;
            case "APPLOVIN-D":
                AppLovinSdk.getInstance(activity).getAdService()
                        .loadNextAdForZoneId(id, new AdLoadListener(ad -> interstitial = ad, failed));
                break;
            case "APPLOVIN-M":
                MaxInterstitialAd maxInterstitial = new MaxInterstitialAd(id, activity);
                // The MaxInterstitialAd object is kept rather than the MaxAd the callback passes.
                maxInterstitial.setListener(new AdLoadListener(ad -> interstitial = maxInterstitial, failed));
                maxInterstitial.loadAd();
                break;
            case "FACEBOOK":
                com.facebook.ads.InterstitialAd facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, id);
                facebookInterstitial.setAdListener(new AdLoadListener(ad -> interstitial = ad, failed));
                facebookInterstitial.loadAd();
                break;
            case "IRON":
                // IronSource reports readiness with no object, so the placement id itself becomes
                // the interstitial; the listener is set through a static call, not on a per-ad
                // object.
                IronSource.setInterstitialListener(new AdLoadListener(ad -> interstitial = id, failed));
                IronSource.loadInterstitial(id);
                break;
            case "STARTAPP":
                // StartApp gets no id; the StartAppAd passed back is stored.
                new StartAppAd(activity).loadAd(new AdLoadListener(ad -> interstitial = ad, failed));
                break;
            case "UNITY":
                // UnityAds.load reports the placement id, which is stored as the interstitial; on
                // the main path that id is Interstitial_Android.
                UnityAds.load(id, new AdLoadListener(ad -> interstitial = ad, failed));
                break;
            default:
        }
    }
}
