// Stand-in for Audience Network.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {

    public interface InitListener {

        void onInitialized();
    }

    private static Context initialized;

    public static boolean isInitialized(Context context) {
        return context.getApplicationContext() == initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder(context);
    }

    public static class InitSettingsBuilder {

        private final Context context;
        private InitListener listener;

        InitSettingsBuilder(Context context) {
            this.context = context;
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Initialises at once and calls the listener inside this call; Audience Network
         * initialises in the background.
         */
        public void initialize() {
            initialized = context.getApplicationContext();
            Log.i("AudienceNetworkAds", "initialize");
            listener.onInitialized();
        }
    }
}
