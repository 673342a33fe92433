/*
 * Acts as the app's home screen. In onCreate it either opens the address in AdConfig.redirectUrl
 * and finishes, or warns when offline and asks for storage write permission. It then reads
 * AdConfig.mainNetwork three times in a fixed order: first to record ad consent, then to start the
 * primary and secondary ad SDKs, and last to load the native or banner ad into the layAds
 * container and set up placements. After that it creates a notification channel, starts a Play
 * review request and an update manager whose listener offers a restart once a download finishes,
 * and wires the menu cards. Shared ad state lives in static fields of AdConfig, ConsentState and
 * ExtendedAdHelper rather than in this activity.
 */
package com.cyrevik.skindelyna.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ads.AdMobInitListener;
import ads.AdNetworkHelper;
import ads.AdPlacementHelper;
import ads.AppLovinInitListener;
import ads.AppLovinMaxInitListener;
import ads.ConsentFailureListener;
import ads.ConsentState;
import ads.ConsentUpdateListener;
import ads.ExtendedAdHelper;
import ads.FacebookInitListener;
import ads.FacebookSdkInitListener;
import ads.GoogleAdsInitListener;
import ads.IronSourceInitListener;
import ads.NativeAdFailureListener;
import ads.NativeAdLoadedListener;
import ads.NativeMaxAdLoadListener;
import ads.StartAppInitListener;
import ads.UnityInitListener;

import com.aliendroid.alienads.AlienOpenAds;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.cyrevik.skindelyna.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import config.AdConfig;

import listeners.CloseConnectionListener;
import listeners.ExitCancelListener;
import listeners.ExitConfirmListener;
import listeners.ReloadConnectionListener;
import listeners.RestartClickListener;
import listeners.ReviewRequestSuccessListener;
import listeners.TaskFailureListener;

import revenue.MaxRevenueListener;

import sdkinit.AppLovinKeys;

public class MainActivity extends AppCompatActivity {

    public static final int defaultFlags = 0;

    /**
     * Holds this activity as a Context from the moment the instance is constructed;
     * onRequestPermissionsResult passes it to its denial toast.
     */
    public Context activityContext = this;

    /**
     * Created in onCreate. The review-flow request made there reports to
     * ReviewRequestSuccessListener or TaskFailureListener, and both are given this activity.
     */
    public ReviewManager reviewManager;

    /**
     * Public and never written in this class, so it stays null until code outside it assigns a
     * value.
     */
    public ReviewInfo reviewInfo;

    /**
     * Stays null when onCreate takes the redirect path and returns early. Otherwise onCreate
     * creates it and registers installStateListener, and onDestroy unregisters that listener,
     * which is why onDestroy checks for null.
     */
    public AppUpdateManager appUpdateManager;

    /**
     * Called by the app update manager each time the install state changes. Only the downloaded
     * state does anything, so intermediate states are ignored.
     */
    public InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                Log.d("InstallDownloded", "InstallStatus sucsses");
                // MainActivity.this is needed because the listener is an anonymous inner class.
                // The snackbar is anchored to frame_container, so activity_main must contain that
                // view.
                showUpdateSnackbar(MainActivity.this);
            }
        }
    };

    /**
     * Builds a snackbar that stays up until it is dismissed or its RESTART action is pressed,
     * which is handled by RestartClickListener holding the given activity. findViewById returns
     * null when the current layout has no frame_container, and Snackbar.make needs a real view to
     * attach to.
     */
    public static void showUpdateSnackbar(MainActivity mainActivity) {
        Snackbar.make(mainActivity.findViewById(R.id.frame_container),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE)
                .setAction("RESTART", new RestartClickListener(mainActivity))
                .setActionTextColor(mainActivity.getResources().getColor(R.color.colorPrimary))
                .show();
    }


    /**
     * Acts only on request code 17326; results for any other code go only to the superclass. After
     * the switch, an OK result makes the returned URI's access persist. data is read only in that
     * OK case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 17326) {
            switch (resultCode) {
                case RESULT_OK:
                    if (resultCode != RESULT_OK) {
                        Toast.makeText(this, "RESULT_OK" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_OK  :", "" + resultCode);
                    }
                    break;
                case RESULT_CANCELED:
                    if (resultCode != RESULT_CANCELED) {
                        Toast.makeText(this, "RESULT_CANCELED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_CANCELED  :", "" + resultCode);
                    }
                    break;
                case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                    if (resultCode != ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                        Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_IN_APP_FAILED:", "" + resultCode);
                    }
                    break;
            }
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                // Keeps only the read and write grant bits from the result flags. Example: flags
                // of FLAG_GRANT_READ_URI_PERMISSION (0x1) plus
                // FLAG_GRANT_PERSISTABLE_URI_PERMISSION (0x40) mask to 0x1, so only read access is
                // persisted.
                final int takeFlags = data.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Log.i("TAG", "takePersistableUriPermission: " + uri);
                // The grant survives app and device restarts. The call throws SecurityException if
                // the URI was not handed over with a persistable grant.
                getContentResolver().takePersistableUriPermission(uri, takeFlags);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The install listener holds this activity; a redirect never registers it.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        super.onDestroy();
    }

    /**
     * Replaces the default back behaviour. super is not called, so the activity stays open until
     * ExitConfirmListener acts. Because the dialog is cancelable, pressing back again or tapping
     * outside it dismisses it without a choice.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("Exit App");
        builder.setMessage("Are you sure you want to leave the application?");
        builder.setPositiveButton("Yes", new ExitConfirmListener(this));
        builder.setNegativeButton("No", new ExitCancelListener(this));
        builder.show();
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // When AdConfig.redirect is "1", the activity opens the address in AdConfig.redirectUrl and finishes.
        if (AdConfig.redirect.equals("1")) {
            Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.redirectUrl));
            startActivity(redirect);
            finish();
            // The return is required: finish() only schedules destruction, so without it the rest
            // of onCreate would still run, starting ad SDKs and the update manager for an activity
            // that is closing.
            return;
        }

        // getActiveNetworkInfo returns null when no network is active, which the check below
        // treats as offline.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Checks the user's device connection.
        boolean isConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();

        // The dialog does not stop onCreate, so consent, SDK setup and ad loading below still run
        // while offline. The Close and Reload listeners each receive this activity.
        if (!isConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setIcon(R.drawable.ic_baseline_network_check_24);
            builder.setTitle("Bad Connection");
            builder.setMessage("No internet access, please activate the internet to use the app!");
            builder.setPositiveButton("Close", new CloseConnectionListener(this));
            builder.setNegativeButton("Reload", new ReloadConnectionListener(this));
            builder.show();
        }

        // Request code 12345 is matched in onRequestPermissionsResult. The app-open ad is shown
        // only when the permission is already granted and the main network is ADMOB. On a launch
        // that has to ask for the permission, no app-open ad is shown in this call, and the
        // permission callback does not show one either.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    12345);
        } else {
            if (AdConfig.mainNetwork.equals("ADMOB")) {
                // The null check skips the show call when AlienOpenAds.b holds nothing.
                if (AlienOpenAds.b != null) {
                    AlienOpenAds.b.show(this);
                }
            }
        }

        // This container is handed to every native and banner loader in the third switch below.
        // The NB variants never use it.
        RelativeLayout adsContainerView = findViewById(R.id.layAds);

        // Consent is recorded only for ADMOB, STARTAPP and IRON; any other main network skips this
        // step.
        switch (AdConfig.mainNetwork) {
            case "ADMOB":
                // Marks consent requests as coming from users under the age of consent.
                ConsentRequestParameters requestParameters = new ConsentRequestParameters.Builder()
                        .setTagForUnderAgeOfConsent(true)
                        .build();
                // Both values are stored in ConsentState before requestConsentInfoUpdate runs, so
                // they are already set when either the update or the failure callback fires.
                ConsentState.requestParameters = requestParameters;
                ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
                ConsentState.consentInformation = consentInformation;
                consentInformation.requestConsentInfoUpdate(this, ConsentState.requestParameters, new ConsentUpdateListener(this), new ConsentFailureListener());
                break;
            case "STARTAPP":
                // Records StartApp consent as granted, timestamped with the current time in
                // milliseconds. The STARTAPP initialisation below records it again with a fresh
                // timestamp.
                StartAppSDK.setUserConsent(this,
                        "pas",
                        System.currentTimeMillis(),
                        true);
                break;
            case "IRON":
                IronSource.setConsent(true);
                IronSource.setMetaData("do_not_sell", "false");
                // String.valueOf(true) yields "true", so IronSource receives the metadata values
                // "false" and "true" as strings.
                IronSource.setMetaData("is_child_directed", String.valueOf(true));
                break;
            default:
        }

        // Initialises the primary network named by AdConfig.mainNetwork, then a secondary network
        // named by AdConfig.backupNetwork. An unmatched secondary value initialises nothing more. The
        // same network never appears as both primary and secondary in one branch.
        switch (AdConfig.mainNetwork) {
            case "APPLOVIN-D":
                // In most branches sdkKey is AdConfig.backupSdkKey, the key for the secondary network.
                // UNITY, STARTAPP and IRON instead put AdConfig.mainSdkKey in it for the primary and
                // AdConfig.backupSdkKey in backupKey for the secondary, so the meaning of sdkKey
                // depends on the branch.
                String sdkKey = AdConfig.backupSdkKey;
                String backup = AdConfig.backupNetwork;

                // This static form of initializeSdk takes no key. It is the same call used
                // wherever APPLOVIN-D appears as the secondary network.
                AppLovinSdk.initializeSdk(this);

                // A String switch compares with equals, so a null AdConfig.backupNetwork throws
                // NullPointerException. Any value with no matching case, including an empty
                // string, starts no secondary SDK because there is no default branch.
                switch (backup) {
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        MobileAds.initialize(this, new AppLovinInitListener());
                        break;
                    case "STARTAPP":
                        // The key comes from sdkKey, which holds AdConfig.backupSdkKey in this
                        // branch.
                        StartAppSDK.init(this, sdkKey, true);

                        // Called right after init so that StartApp does not show its splash ad for
                        // this launch.
                        StartAppAd.disableSplash();

                        StartAppSDK.setUserConsent(this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                    case "UNITY":
                        // The third argument turns Unity test mode off.
                        UnityAds.initialize(this, sdkKey, false);
                        break;
                    case "IRON":
                        IronSource.init(this, sdkKey);
                        // validateIntegration writes IronSource's adapter and integration checks
                        // to the log.
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "FACEBOOK":
                        // This guard prevents a second Audience Network initialisation when the
                        // SDK is already running.
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(this)
                                    .withInitListener(new FacebookSdkInitListener())
                                    .initialize();
                        }
                        break;
                    case "APPLOVIN-M":
                        // An empty options array means Limited Data Use is not enabled for
                        // Audience Network.
                        AdSettings.setDataProcessingOptions(new String[] {});

                        // The mediation provider must be set before initializeSdk runs for the MAX
                        // mediation path to be used.
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        // The APPLOVIN-D branches pass AppLovinKeys.forAppLovin here; the other
                        // primary networks each pass their own key, so check which field a branch
                        // uses before copying a block between branches.
                        AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.forAppLovin);

                        // The inner switch is its own block, so each branch can declare its own
                        // sdk variable without a clash.
                        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
                        // Sets the muted flag to the opposite of its current value; an unmuted SDK
                        // becomes muted.
                        sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
                        break;
                }
                break;

            // Starts the SDKs exactly as APPLOVIN-D does. The NB variants differ only in the third
            // switch, where they set up placements but load nothing into layAds.
            case "APPLOVIN-D-NB":
                // sdkKey and backup were declared in the APPLOVIN-D case. Java gives every case of
                // a switch one shared scope, so later cases reuse the names, but each must assign
                // them before reading because that earlier initialiser only runs in its own case.
                sdkKey = AdConfig.backupSdkKey;
                backup = AdConfig.backupNetwork;

                AppLovinSdk.initializeSdk(this);

                switch (backup) {
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        MobileAds.initialize(this, new AppLovinInitListener());
                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, sdkKey, true);

                        StartAppAd.disableSplash();

                        StartAppSDK.setUserConsent(this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                    case "UNITY":
                        UnityAds.initialize(this, sdkKey, false);
                        break;
                    case "IRON":
                        IronSource.init(this, sdkKey);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(this)
                                    .withInitListener(new FacebookSdkInitListener())
                                    .initialize();
                        }
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[] { });

                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.forAppLovin);

                        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
                        sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
                        break;
                }
                break;


            case "ADMOB":

                sdkKey = AdConfig.backupSdkKey;
                backup = AdConfig.backupNetwork;

                // AdMob is the primary here, so the inner switch has no ADMOB or GOOGLE-ADS case.
                // The listener type passed to MobileAds.initialize differs for each primary
                // network.
                MobileAds.initialize(this, new AdMobInitListener());

                switch (backup) {
                    case "STARTAPP":
                        StartAppSDK.init(this, sdkKey, true);

                        StartAppAd.disableSplash();

                        StartAppSDK.setUserConsent(this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                    case "UNITY":
                        UnityAds.initialize(this, sdkKey, false);
                        break;
                    case "IRON":
                        IronSource.init(this, sdkKey);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(this)
                                    .withInitListener(new FacebookSdkInitListener())
                                    .initialize();
                        }
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[] {});

                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        // This is the AdMob-specific AppLovin key; every other primary network
                        // passes its own AppLovinKeys field.
                        AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.forAdMob);

                        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
                        sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                }
                break;

            case "GOOGLE-ADS":

                sdkKey = AdConfig.backupSdkKey;
                backup = AdConfig.backupNetwork;

                // This branch is the same as ADMOB except for GoogleAdsInitListener and the
                // forGoogleAds key used for APPLOVIN-M.
                MobileAds.initialize(this, new GoogleAdsInitListener());

                switch (backup) {
                    case "STARTAPP":
                        StartAppSDK.init(this, sdkKey, true);

                        StartAppAd.disableSplash();

                        StartAppSDK.setUserConsent(this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                    case "UNITY":
                        UnityAds.initialize(this, sdkKey, false);
                        break;
                    case "IRON":
                        IronSource.init(this, sdkKey);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(this)
                                    .withInitListener(new FacebookSdkInitListener())
                                    .initialize();
                        }
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[] {});

                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.forGoogleAds);
                        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
                        sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                }
                break;

            case "APPLOVIN-M-NB":
                sdkKey = AdConfig.backupSdkKey;
                backup = AdConfig.backupNetwork;
                // AppLovin MAX is the primary here, so data-processing options and the provider
                // are set before anything else. The inner switch has no APPLOVIN-M case.
                AdSettings.setDataProcessingOptions(new String[] {});

                AppLovinSdk.getInstance(this).setMediationProvider("max");
                // Both MAX variants use forAppLovinMax. The only difference between them is in the
                // third switch.
                AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.forAppLovinMax);

                switch (backup) {
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        MobileAds.initialize(this, new AppLovinMaxInitListener());
                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, sdkKey, true);

                        StartAppAd.disableSplash();

                        StartAppSDK.setUserConsent(this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                    case "UNITY":
                        UnityAds.initialize(this, sdkKey, false);
                        break;
                    case "IRON":
                        IronSource.init(this, sdkKey);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(this)
                                    .withInitListener(new FacebookSdkInitListener())
                                    .initialize();
                        }
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                }
                break;

            case "APPLOVIN-M":
                sdkKey = AdConfig.backupSdkKey;
                backup = AdConfig.backupNetwork;
                AdSettings.setDataProcessingOptions(new String[] {});

                AppLovinSdk.getInstance(this).setMediationProvider("max");
                AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.forAppLovinMax);

                switch (backup) {
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        MobileAds.initialize(this, new AppLovinMaxInitListener());
                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, sdkKey, true);

                        StartAppAd.disableSplash();

                        StartAppSDK.setUserConsent(this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                    case "UNITY":
                        UnityAds.initialize(this, sdkKey, false);
                        break;
                    case "IRON":
                        IronSource.init(this, sdkKey);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(this)
                                    .withInitListener(new FacebookSdkInitListener())
                                    .initialize();
                        }
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                }
                break;

            case "UNITY":

                // Unity is started with AdConfig.mainSdkKey. Example: with main UNITY and backup
                // IRON, Unity receives mainSdkKey and IronSource receives backupSdkKey through
                // backupKey; with main ADMOB and backup IRON, IronSource receives backupSdkKey
                // through sdkKey.
                sdkKey = AdConfig.mainSdkKey;
                backup = AdConfig.backupNetwork;
                // backupKey is declared here and shares the switch scope, so the STARTAPP and IRON
                // cases below reuse it after assigning it themselves.
                String backupKey = AdConfig.backupSdkKey;

                UnityAds.initialize(this, sdkKey, false);

                switch (backup) {
                    case "STARTAPP":
                        StartAppSDK.init(this, backupKey, true);

                        StartAppAd.disableSplash();

                        StartAppSDK.setUserConsent(this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(this)
                                    .withInitListener(new FacebookSdkInitListener())
                                    .initialize();
                        }
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[] {});

                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.forUnity);

                        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
                        sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
                        break;
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        MobileAds.initialize(this, new UnityInitListener());
                        break;
                    case "IRON":
                        IronSource.init(this, backupKey);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                }
                break;

            case "FACEBOOK":

                sdkKey = AdConfig.backupSdkKey;
                backup = AdConfig.backupNetwork;

                // When Facebook is the primary, the same isInitialized guard applies before its
                // initialisation.
                if (!AudienceNetworkAds.isInitialized(this)) {
                    AudienceNetworkAds
                            .buildInitSettings(this)
                            .withInitListener(new FacebookSdkInitListener())
                            .initialize();
                }

                switch (backup) {
                    case "STARTAPP":
                        StartAppSDK.init(this, sdkKey, true);

                        StartAppAd.disableSplash();

                        StartAppSDK.setUserConsent(this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                    case "UNITY":
                        UnityAds.initialize(this, sdkKey, false);
                        break;
                    case "IRON":
                        IronSource.init(this, sdkKey);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        MobileAds.initialize(this, new FacebookInitListener());
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[] {});

                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.forFacebook);
                        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
                        sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                }
                break;

            case "STARTAPP":

                sdkKey = AdConfig.mainSdkKey;
                backup = AdConfig.backupNetwork;
                backupKey = AdConfig.backupSdkKey;

                // StartApp is started with AdConfig.mainSdkKey, and the secondary network uses
                // backupKey.
                StartAppSDK.init(this, sdkKey, true);

                StartAppAd.disableSplash();

                StartAppSDK.setUserConsent(this,
                        "pas",
                        System.currentTimeMillis(),
                        true);

                switch (backup) {
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        MobileAds.initialize(this, new StartAppInitListener());
                        break;
                    case "UNITY":
                        UnityAds.initialize(this, backupKey, false);
                        break;
                    case "IRON":
                        IronSource.init(this, backupKey);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(this)
                                    .withInitListener(new FacebookSdkInitListener())
                                    .initialize();
                        }
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[] {});

                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.forStartApp);

                        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
                        sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
                        break;
                }
                break;

            case "IRON":

                sdkKey = AdConfig.mainSdkKey;
                backup = AdConfig.backupNetwork;
                backupKey = AdConfig.backupSdkKey;

                // IronSource is started with AdConfig.mainSdkKey, and its integration is validated
                // before the secondary SDK starts.
                IronSource.init(this, sdkKey);
                IntegrationHelper.validateIntegration(this);

                switch (backup) {
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        MobileAds.initialize(this, new IronSourceInitListener());
                        break;
                    case "UNITY":
                        UnityAds.initialize(this, backupKey, false);
                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(this)
                                    .withInitListener(new FacebookSdkInitListener())
                                    .initialize();
                        }
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[] {});

                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.forIronSource);

                        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
                        sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, backupKey, true);

                        StartAppAd.disableSplash();

                        StartAppSDK.setUserConsent(this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                }
                break;

            // Any other mainNetwork value, including the NB spellings not listed, starts no SDK in
            // this switch.
            default:
        }

        // Third pass over AdConfig.mainNetwork: it loads the native ad into layAds and sets up placements.
        // This relies on the SDKs initialised above in this same call.
        switch (AdConfig.mainNetwork) {
            case "ADMOB":

                /* - - - native - - - */

                // The native ad unit comes from AdConfig.mainNativeId. AdConfig.backupBannerId is
                // handed to the failure listener, which receives the fallback network and container
                // needed to load a replacement.
                AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.mainNativeId);

                // NativeAdLoadedListener receives the secondary network name, this activity and
                // the layAds container.
                builder.forNativeAd(
                        new NativeAdLoadedListener(
                                AdConfig.backupNetwork,
                                this,
                                adsContainerView));

                // The builder sets nothing, so the SDK's default video options apply to native
                // video.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);

                FacebookExtras extras = new FacebookExtras();
                // The static flag is set before extras.a() builds the bundle, and that bundle is
                // then attached to the request for FacebookAdapter.
                FacebookExtras.a = true;
                Bundle facebookBundle = extras.a();

                // The five keywords are the same values passed to the failure listener and
                // AdPlacementHelper.loadAdMob, so later requests carry the same keywords.
                AdRequest adRequest = new AdRequest.Builder()
                        .addKeyword(AdConfig.keyword1)
                        .addKeyword(AdConfig.keyword2)
                        .addKeyword(AdConfig.keyword3)
                        .addKeyword(AdConfig.keyword4)
                        .addKeyword(AdConfig.keyword5)
                        .addNetworkExtrasBundle(FacebookAdapter.class, facebookBundle)
                        .build();

                // The failure listener is attached before build(), so a failed native load reaches
                // it with everything it needs.
                AdLoader adLoader = builder.withAdListener(
                        new NativeAdFailureListener(
                                AdConfig.backupNetwork,
                                this,
                                AdConfig.backupBannerId,
                                adsContainerView,
                                AdConfig.keyword1,
                                AdConfig.keyword2,
                                AdConfig.keyword3,
                                AdConfig.keyword4,
                                AdConfig.keyword5))
                        .build();

                // Loading is asynchronous. The result arrives at NativeAdLoadedListener or
                // NativeAdFailureListener after onCreate has returned.
                adLoader.loadAd(adRequest);

                // ADMOB is the only branch that passes all five keyword values to the placement
                // helper; the others pass AdConfig.backupNetwork, mainInterstitialId and
                // backupInterstitialId or fewer.
                AdPlacementHelper.loadAdMob(this,
                        AdConfig.backupNetwork,
                        AdConfig.mainInterstitialId,
                        AdConfig.backupInterstitialId,
                        AdConfig.keyword1,
                        AdConfig.keyword2,
                        AdConfig.keyword3,
                        AdConfig.keyword4,
                        AdConfig.keyword5);
                /* - - - native - - - */

                break;

            case "GOOGLE-ADS":

                // The helper receives both the main and the backup banner ids together with the
                // secondary network name, and draws into layAds.
                AdNetworkHelper.showGoogleAds(this,
                        adsContainerView,
                        AdConfig.backupNetwork,
                        AdConfig.mainBannerId,
                        AdConfig.backupBannerId);

                AdPlacementHelper.loadGoogleAds(this, AdConfig.backupNetwork, AdConfig.mainInterstitialId,
                        AdConfig.backupInterstitialId);

                break;

            case "APPLOVIN-D":

                AdNetworkHelper.showAppLovin(this,
                        adsContainerView,
                        AdConfig.backupNetwork,
                        AdConfig.mainBannerId,
                        AdConfig.backupBannerId);

                AdPlacementHelper.loadAppLovin(this, AdConfig.backupNetwork, AdConfig.mainInterstitialId,
                        AdConfig.backupInterstitialId);

                break;

            case "UNITY":

                AdNetworkHelper.showUnity(this,
                        adsContainerView,
                        AdConfig.backupNetwork,
                        AdConfig.mainBannerId,
                        AdConfig.backupBannerId);

                // Unity's placements receive only the backup interstitial id.
                AdPlacementHelper.loadUnity(this, AdConfig.backupNetwork, AdConfig.backupInterstitialId);

                break;

            case "FACEBOOK":

                AdNetworkHelper.showFacebook(this,
                        adsContainerView,
                        AdConfig.backupNetwork,
                        AdConfig.mainBannerId,
                        AdConfig.backupBannerId);

                AdPlacementHelper.loadFacebook(this, AdConfig.backupNetwork, AdConfig.mainInterstitialId,
                        AdConfig.backupInterstitialId);

                break;

            // STARTAPP is given no AdConfig.mainBannerId, and UNITY's placement call receives no
            // AdConfig.mainInterstitialId.
            case "STARTAPP":

                AdNetworkHelper.showStartApp(this,
                        adsContainerView,
                        AdConfig.backupNetwork,
                        AdConfig.backupBannerId);

                AdPlacementHelper.loadStartApp(this, AdConfig.backupNetwork, AdConfig.backupInterstitialId);

                break;

            case "IRON":

                AdNetworkHelper.showIronSource(this,
                        adsContainerView,
                        AdConfig.backupNetwork,
                        AdConfig.mainBannerId,
                        AdConfig.backupBannerId);

                AdPlacementHelper.loadIronSource(this, AdConfig.backupNetwork, AdConfig.mainInterstitialId,
                        AdConfig.backupInterstitialId);

                break;

            case "APPLOVIN-M":

                // Maps the view ids in max_big_native_non_stroke to the native ad parts. Each id
                // must exist in that layout for its part to be drawn.
                MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.max_big_native_non_stroke)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build();

                // The view and the loader are kept in static ExtendedAdHelper fields, so they
                // outlive this call, and a later onCreate replaces them.
                ExtendedAdHelper.nativeAdView = new MaxNativeAdView(binder, this);

                ExtendedAdHelper.nativeAdLoader = new MaxNativeAdLoader(AdConfig.mainNativeId, this);
                // The revenue and ad listeners are attached before loadAd, so they are already in
                // place when the first ad arrives.
                ExtendedAdHelper.nativeAdLoader.setRevenueListener(new MaxRevenueListener());

                ExtendedAdHelper.nativeAdLoader.setNativeAdListener(
                        new NativeMaxAdLoadListener(
                                AdConfig.backupNetwork,
                                adsContainerView,
                                this,
                                AdConfig.mainNativeId,
                                AdConfig.backupBannerId));

                // The ad is rendered into the nativeAdView built above. NativeMaxAdLoadListener
                // was given layAds, the native id and the backup banner id.
                ExtendedAdHelper.nativeAdLoader.loadAd(ExtendedAdHelper.nativeAdView);

                AdPlacementHelper.loadAppLovinMax(this, AdConfig.backupNetwork, AdConfig.mainInterstitialId,
                        AdConfig.backupInterstitialId);

                break;

            // The NB variants set up interstitial placements only and leave layAds untouched in
            // this switch.
            case "APPLOVIN-D-NB":

                AdPlacementHelper.loadAppLovin(this, AdConfig.backupNetwork, AdConfig.mainInterstitialId,
                        AdConfig.backupInterstitialId);

                break;

            case "APPLOVIN-M-NB":

                AdPlacementHelper.loadAppLovinMax(this, AdConfig.backupNetwork, AdConfig.mainInterstitialId,
                        AdConfig.backupInterstitialId);

                break;

            // Any other mainNetwork value loads no ad and sets up no placement.
            default:
        }

        // Notification channels exist only from Android 8.0 (API 26). Creating a channel whose id
        // already exists does not create a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW));
        }

        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
            }
        }

        // Uses the application context when one is returned, falling back to this activity.
        reviewManager = ReviewManagerFactory.create(getApplicationContext() != null ? getApplicationContext() : this);
        // The request is asynchronous, and its outcome goes to the listeners attached on the next
        // two lines.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnSuccessListener(new ReviewRequestSuccessListener(this));
        request.addOnFailureListener(new TaskFailureListener(this));

        // The listener is registered before the update info is requested. Only a failure listener
        // is attached to that request, so this code starts no update flow itself;
        // installStateListener reacts only to install states the manager reports.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(installStateListener);
        appUpdateManager.getAppUpdateInfo().addOnFailureListener(new TaskFailureListener(this));

        CardView btnMore = findViewById(R.id.cd_more);
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each card opens its list activity, using getBaseContext as the intent context.
                // The back stack keeps this activity beneath it.
                Intent intent = new Intent(getBaseContext(), ListMoreActivity.class);
                startActivity(intent);
            }
        });

        CardView btnSkins = findViewById(R.id.cd_skin);
        btnSkins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), ListAvatarActivity.class);
                startActivity(intent);
            }
        });


        CardView btnAddons = findViewById(R.id.cd_adds);
        btnAddons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), ListAddonsActivity.class);
                startActivity(intent);
            }
        });

        CardView btnMaps = findViewById(R.id.cd_map);
        btnMaps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), ListMapActivity.class);
                startActivity(intent);
            }
        });

        // Only the skins card is shown. The addons and maps cards are hidden even though their
        // click listeners are set above.
        btnSkins.setVisibility(View.VISIBLE);
        btnAddons.setVisibility(View.GONE);
        btnMaps.setVisibility(View.GONE);


        CardView btnShare = findViewById(R.id.cd_share);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends plain text made of the shareit string, a space and the store page address.
                // startActivity is called without a chooser and throws ActivityNotFoundException
                // when no app accepts ACTION_SEND.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + " "
                        + "https://play.google.com/store/apps/details?id=com.example.skinviewer");
                intent.setType("text/plain");
                startActivity(intent);
            }
        });

        CardView btnRate = findViewById(R.id.cd_rate);
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page and then finishes this activity, so returning from the
                // store does not come back to this screen.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.skinviewer"));
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Only the first result is checked, because the only request made asks for one permission. An
     * empty results array, which is what a cancelled request gives, counts as a denial. A grant
     * here does nothing further.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 12345) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(activityContext, "The app was not allowed to write in your storage", Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

}
