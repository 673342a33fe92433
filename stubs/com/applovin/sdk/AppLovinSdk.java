// Stand-in for the AppLovin SDK.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

import standin.Servers;

public class AppLovinSdk {

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    /** Initialises with the SDK key from the app's manifest. */
    public static void initializeSdk(Context context) {
        // Only logs here; nothing reads the manifest or starts the SDK.
        Log.i("AppLovinSdk", "initializeSdk");
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void initializeSdk(String sdkKey) {
        Log.i("AppLovinSdk", "initializeSdk " + sdkKey);
    }

    /**
     * Ignored here.
     */
    public void setMediationProvider(String mediationProvider) {
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinAdService getAdService() {
        return new AppLovinAdService();
    }

    public static class AppLovinSdkSettings {

        private boolean muted;

        public boolean isMuted() {
            return muted;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }
    }

    public static class AppLovinAdService {

        /**
         * Answers inside this call; the SDK loads later.
         */
        public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
            if (Servers.serves(zoneId)) {
                listener.adReceived(new AppLovinAd(zoneId));
            } else {
                listener.failedToReceiveAd(AppLovinAd.NO_FILL);
            }
        }
    }
}
