/*
 * Adapts the load callbacks of Mobile Ads, AppLovin, MAX, Audience Network, IronSource, StartApp
 * and Unity to two actions supplied by the caller. Every success callback hands the loaded object
 * to the consumer, and every failure callback runs the runnable with the error details dropped. A
 * caller passes one instance to one network's load call. Which callback fires depends on the
 * interface that network uses, so the same object serves banners and interstitials alike.
 */
package ads;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.services.banners.BannerView;

import java.util.function.Consumer;

/** Every network's ad load listener: a loaded ad (or null) goes to loaded; a failure runs failed. */
class AdLoadListener extends AdListener implements InterstitialAdLoadCallback, AppLovinAdLoadListener, MaxAdListener,
        com.facebook.ads.AdListener, BannerListener, InterstitialListener, com.startapp.sdk.ads.banner.BannerListener,
        AdEventListener, BannerView.IListener, IUnityAdsLoadListener {

    /**
     * Gets the ad, a view, a placement id, or null where the network's success callback carries
     * nothing; several callers' lambdas ignore it and use the object they created.
     */
    private final Consumer<Object> loaded;
    /**
     * The caller's fallback; it cannot tell one error from another, as codes and messages are not
     * passed on.
     */
    private final Runnable failed;

    AdLoadListener(Consumer<Object> loaded, Runnable failed) {
        this.loaded = loaded;
        this.failed = failed;
    }

    @Override
    public void onAdLoaded() {
        // The Mobile Ads banner callback has no argument, so null goes on and AdNetworkHelper puts
        // its own AdView.
        loaded.accept(null);
    }

    @Override
    public void onAdFailedToLoad(String message) {
        failed.run();
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        loaded.accept(ad);
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        loaded.accept(ad);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        failed.run();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        loaded.accept(ad);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, String message) {
        failed.run();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        loaded.accept(ad);
    }

    @Override
    public void onError(Ad ad, String message) {
        failed.run();
    }

    @Override
    public void onBannerAdLoaded() {
        loaded.accept(null);
    }

    @Override
    public void onBannerAdLoadFailed(String message) {
        failed.run();
    }

    @Override
    public void onInterstitialAdReady() {
        // No ad object here either; AdPlacementHelper stores the IronSource placement id instead
        // of this null.
        loaded.accept(null);
    }

    @Override
    public void onInterstitialAdLoadFailed(String message) {
        failed.run();
    }

    @Override
    public void onReceiveAd(View banner) {
        loaded.accept(banner);
    }

    @Override
    public void onFailedToReceiveAd(View banner) {
        failed.run();
    }

    @Override
    public void onReceiveAd(StartAppAd ad) {
        loaded.accept(ad);
    }

    @Override
    public void onFailedToReceiveAd(StartAppAd ad) {
        failed.run();
    }

    @Override
    public void onBannerLoaded(BannerView banner) {
        loaded.accept(banner);
    }

    @Override
    public void onBannerFailedToLoad(BannerView banner, String message) {
        failed.run();
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Only the placement id arrives, and it is what gets kept as the Unity interstitial.
        loaded.accept(placementId);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, String message) {
        failed.run();
    }
}
