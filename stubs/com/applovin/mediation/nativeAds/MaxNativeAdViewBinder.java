// Stand-in for AppLovin MAX: the ads here have only a title.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdViewBinder {

    int layoutId;
    int titleId;

    public static class Builder {

        private final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder();

        public Builder(int layoutId) {
            binder.layoutId = layoutId;
        }

        public Builder setTitleTextViewId(int id) {
            binder.titleId = id;
            return this;
        }

        /**
         * Ignored, as are the other ids below: only the layout and title are kept, while MAX binds
         * each view.
         */
        public Builder setAdvertiserTextViewId(int id) {
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            return this;
        }

        public Builder setIconImageViewId(int id) {
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return binder;
        }
    }
}
