/*
 * Calls start with AdConfig set per case and checks the results through log lines, the latest
 * dialog, the layAds container and AdPlacementHelper.interstitial. Each case sets the static
 * config fields before calling start, so values left by one case carry into the next within a test
 * unless reset; startWith clears the stored interstitial for that reason. The tables pair each
 * network name with the log line, ad text or interstitial id it is expected to produce. The backup
 * cases blank ids so that only the fallback path can satisfy them.
 */
package com.cyrevik.skindelyna.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.aliendroid.alienads.AlienOpenAds;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.cyrevik.skindelyna.R;
import com.facebook.ads.Ad;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.startapp.sdk.adsbase.StartAppAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.*;
import java.util.stream.Collectors;

import ads.AdPlacementHelper;
import ads.ConsentState;
import config.AdConfig;
import sdkinit.AppLovinKeys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Consent, the SDKs' set-up, and the ads shown and kept ready, with their backups. */
public class AdsTest extends AppTest {

    @Test
    public void admobAsksForConsentAndShowsTheFormWhileRequired() {
        start();
        assertTrue(ConsentState.requestParameters.isTagForUnderAgeOfConsent());
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, ConsentState.consentInformation.getConsentStatus());
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Consent", shadowOf(form).getTitle());
        click(form, DialogInterface.BUTTON_POSITIVE);
        start();
        // No newer dialog appears after the second start, so the form from the first start is
        // still the latest.
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());

        offline();
        start();
        // Offline, exactly one line is logged under Consent, the tag ConsentFailureListener warns
        // with.
        assertEquals(1, logs("Consent").size());
    }

    @Test
    public void startAppAndIronSourceSetTheirConsent() {
        AdConfig.mainNetwork = "STARTAPP";
        start();
        // StartApp's consent is expected both before and after its init with the main key.
        assertEquals(Arrays.asList("setUserConsent pas true", "init " + AdConfig.mainSdkKey, "setUserConsent pas true"),
                logs("StartAppSDK"));
        AdConfig.mainNetwork = "IRON";
        start();
        assertEquals(Arrays.asList("setConsent true", "setMetaData do_not_sell false",
                "setMetaData is_child_directed true", "init " + AdConfig.mainSdkKey), logs("IronSource"));
    }

    @Test
    public void eachPrimaryInitialisesItselfAndItsBackupWithTheKeysOfItsBranch() {
        // A trailing space marks messages that end in a key; the loop appends the key to those
        // only.
        Map<String, String> sdks = Map.of("ADMOB", "MobileAds initialize", "GOOGLE-ADS", "MobileAds initialize",
                "APPLOVIN-D", "AppLovinSdk initializeSdk", "APPLOVIN-M", "AppLovinSdk initializeSdk ",
                "UNITY", "UnityAds initialize ", "FACEBOOK", "AudienceNetworkAds initialize",
                "STARTAPP", "StartAppSDK init ", "IRON", "IronSource init "); // a trailing space: the key follows
        String[] primaries = {"APPLOVIN-D", "APPLOVIN-D-NB", "ADMOB", "GOOGLE-ADS", "APPLOVIN-M-NB", "APPLOVIN-M",
                "UNITY", "FACEBOOK", "STARTAPP", "IRON", "NONE"};
        // Parallel to primaries: the AppLovin key each primary's branch passes when the backup is
        // APPLOVIN-M; NONE has none.
        String[] maxKeys = {AppLovinKeys.forAppLovin, AppLovinKeys.forAppLovin, AppLovinKeys.forAdMob,
                AppLovinKeys.forGoogleAds, AppLovinKeys.forAppLovinMax, AppLovinKeys.forAppLovinMax,
                AppLovinKeys.forUnity, AppLovinKeys.forFacebook, AppLovinKeys.forStartApp, AppLovinKeys.forIronSource,
                null};
        boolean facebookReady = false;
        for (int x = 0; x < primaries.length; x++) {
            // Example with the default keys: UNITY with backup APPLOVIN-M expects "UnityAds
            // initialize main-sdk-key" then "AppLovinSdk initializeSdk sdk-key-unity"; -NB names
            // share their base's message.
            String primary = sdks.get(primaries[x].replace("-NB", ""));
            for (String backup : new String[] {"ADMOB", "GOOGLE-ADS", "APPLOVIN-D", "APPLOVIN-M", "UNITY", "FACEBOOK",
                    "STARTAPP", "IRON", "NONE"}) {
                AdConfig.mainNetwork = primaries[x];
                AdConfig.backupNetwork = backup;
                ShadowLog.clear();
                start();
                List<String> expected = new ArrayList<>();
                String other = sdks.get(backup);
                if (primary != null) {
                    expected.add(primary.endsWith(" ") ? primary + (primaries[x].startsWith("APPLOVIN-M")
                            ? AppLovinKeys.forAppLovinMax : AdConfig.mainSdkKey) : primary);
                }
                // The backup's line is skipped when it equals the primary's, as for ADMOB with
                // GOOGLE-ADS, and when either network is NONE.
                if (primary != null && other != null && !other.equals(primary)) {
                    expected.add(other.endsWith(" ") ? other
                            + (backup.equals("APPLOVIN-M") ? maxKeys[x] : AdConfig.backupSdkKey) : other);
                }
                // Audience Network is expected to initialise only once across all runs, so later
                // runs drop that line.
                if (facebookReady) {
                    expected.remove("AudienceNetworkAds initialize");
                }
                facebookReady |= expected.contains("AudienceNetworkAds initialize");
                // Only lines whose message starts with init are compared, each as tag plus
                // message.
                assertEquals(primaries[x] + " with " + backup, expected, ShadowLog.getLogs().stream()
                        .filter(item -> item.msg.startsWith("init")).map(item -> item.tag + " " + item.msg)
                        .collect(Collectors.toList()));
            }
        }
    }

    @Test
    public void admobShowsTheOpenAdOnlyWhenStorageIsAlreadyAllowed() {
        AlienOpenAds.b = new AlienOpenAds("open-ad");
        start();
        // Before allowStorage no AlienOpenAds line appears; afterwards the next start logs one
        // show for open-ad.
        assertTrue(logs("AlienOpenAds").isEmpty());
        allowStorage();
        start();
        assertEquals(Collections.singletonList("show open-ad"), logs("AlienOpenAds"));
    }

    @Test
    public void eachPrimaryShowsItsAdsOrElseItsBackupsOnce() {
        String nativeId = AdConfig.mainNativeId, bannerId = AdConfig.mainBannerId, ad = AdConfig.mainInterstitialId;
        // STARTAPP's ad text is the SDK key, not an id, and its interstitial is matched by the
        // StartApp marker from shows.
        String[][] mains = { // primary, the text of its ad in layAds (none for -NB), its interstitial
                {"ADMOB", nativeId, ad}, {"GOOGLE-ADS", bannerId, ad}, {"APPLOVIN-D", bannerId, ad},
                {"APPLOVIN-D-NB", null, ad}, {"APPLOVIN-M", nativeId, ad}, {"APPLOVIN-M-NB", null, ad},
                {"FACEBOOK", bannerId, ad}, {"IRON", bannerId, ad}, {"STARTAPP", AdConfig.mainSdkKey, "StartApp"},
                {"UNITY", bannerId, "Interstitial_Android"}};
        String backupId = AdConfig.backupBannerId, backupAd = AdConfig.backupInterstitialId;
        String[][] backups = { // primary, backup, the text of the backup's ad, its interstitial
                {"ADMOB", "APPLOVIN-M", backupId, backupAd}, {"APPLOVIN-M", "FACEBOOK", backupId, backupAd},
                {"GOOGLE-ADS", "APPLOVIN-D", backupId, backupAd}, {"APPLOVIN-D", "IRON", backupId, backupAd},
                {"FACEBOOK", "STARTAPP", AdConfig.backupSdkKey, "StartApp"}, {"IRON", "UNITY", backupId, backupAd},
                {"STARTAPP", "GOOGLE-ADS", backupId, backupAd}, {"UNITY", "ADMOB", backupId, backupAd}};
        for (String[] expected : mains) {
            shows(startWith(expected[0], AdConfig.backupNetwork), expected[1], expected[2]);
        }
        // The ADMOB ad's text must also hold the five keywords joined by spaces.
        shows(startWith("ADMOB", AdConfig.backupNetwork), String.join(" ", AdConfig.keyword1, AdConfig.keyword2,
                AdConfig.keyword3, AdConfig.keyword4, AdConfig.keyword5), AdConfig.mainInterstitialId);
        // Blanking every main id means each pair below must show its backup's ad and interstitial.
        AdConfig.mainInterstitialId = AdConfig.mainBannerId = AdConfig.mainNativeId = AdConfig.mainSdkKey = "";
        for (String[] expected : backups) {
            shows(startWith(expected[0], expected[1]), expected[2], expected[3]);
        }
        // With the backup ids blank as well, neither an ad nor an interstitial is expected.
        AdConfig.backupInterstitialId = AdConfig.backupBannerId = AdConfig.backupSdkKey = "";
        for (String[] expected : backups) {
            shows(startWith(expected[0], expected[1]), null, null);
        }
    }

    @Test
    public void maxNativeImpressionLogsItsRevenue() {
        AdConfig.mainNetwork = "APPLOVIN-M";
        start();
        // MaxRevenueListener's format: network name, revenue and ad unit id of the main native.
        assertEquals(Collections.singletonList("none paid 0.0 for " + AdConfig.mainNativeId), logs("MaxRevenue"));
    }

    private static ViewGroup startWith(String primary, String backup) {
        AdConfig.mainNetwork = primary;
        AdConfig.backupNetwork = backup;
        // Cleared so an interstitial from an earlier run cannot pass the next check.
        AdPlacementHelper.interstitial = null;
        return start().findViewById(R.id.layAds);
    }

    /** layAds shows one ad, with this text, or none when the text is null; the interstitial with this id is kept. */
    private static void shows(ViewGroup ads, String text, String interstitialId) {
        // The text doubles as the failure message; null expects an empty container, else exactly
        // one child.
        assertEquals(text, text == null ? 0 : 1, ads.getChildCount());
        assertTrue(text, text == null || find(ads, text) != null);
        Object ad = AdPlacementHelper.interstitial;
        // Reduces the stored interstitial to its id by type; IRON and UNITY store a string, which
        // compares as itself, and null means none was kept.
        assertEquals(interstitialId, ad instanceof InterstitialAd ? ((InterstitialAd) ad).getAdUnitId()
                : ad instanceof AppLovinAd ? ((AppLovinAd) ad).getZoneId()
                : ad instanceof MaxInterstitialAd ? ((MaxInterstitialAd) ad).getAdUnitId()
                : ad instanceof Ad ? ((Ad) ad).getPlacementId()
                : ad instanceof StartAppAd ? "StartApp" : ad);
    }
}
