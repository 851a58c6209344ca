/*
 * Builds and shows ads for whichever networks the static Config flags switch on, each with that
 * network's ids from Config. Banners are created and appended to a given container, native ads
 * load into views the caller passes in, and loadInterstitial builds a list of interstitials that a
 * later showInterstitial shows. A counter shared by every instance throttles interstitials.
 * loadInterstitial must therefore run before showInterstitial on the same instance, and Config
 * must be filled before any call.
 */
package com.brimelia.filmesseriesplayer.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.unity3d.services.banners.BannerView;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import java.util.ArrayList;

/**
 * Shows the ads of every network that Config activates, with that network's ids.
 */
public class AdsManager {
    // Counted across screens: the interstitials are shown on every interstitialInterval-th call.
    private static int interstitialCalls = 0;
    private final Activity activity;
    /**
     * Rebuilt by loadInterstitial. Until that runs it is empty, and showInterstitial then shows
     * nothing but still resets the counter when it reaches the interval.
     */
    private final ArrayList<Dialog> interstitials = new ArrayList<>();

    public AdsManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Adds one banner per active network in the order AdMob, FAN, AppLovin, Yandex, Unity, and
     * none when no network is active. Views already in the container are left in place.
     */
    public void showBanner(LinearLayout bannerContainer) {
        if (Config.isAdMob) {
            bannerContainer.addView(new com.google.android.gms.ads.AdView(activity, Config.adMobBannerId));
        }
        if (Config.isFan) {
            bannerContainer.addView(new com.facebook.ads.AdView(activity, Config.fanBannerId));
        }
        if (Config.isAppLovin) {
            bannerContainer.addView(new MaxAdView(activity, Config.appLovinBannerId));
        }
        if (Config.isYandex) {
            bannerContainer.addView(new BannerAdView(activity, Config.yandexBannerId));
        }
        if (Config.isUnity) {
            bannerContainer.addView(new BannerView(activity, Config.unityBannerId));
        }
    }

    /**
     * AppLovin and Unity have no native view among these, so they show no native ad.
     */
    public void showNative(FrameLayout adMobContainer, NativeAdView adMobView, NativeAdLayout fanView,
                           LinearLayout fanAdChoicesContainer, NativeBannerView yandexView) {
        // Only the views of active networks are touched, so the views for inactive ones may be
        // null. The AdMob view is attached to its container after loading, which Android refuses
        // if that view already has a parent.
        if (Config.isAdMob) {
            adMobView.loadAd(Config.adMobNativeId);
            adMobContainer.addView(adMobView);
        }
        if (Config.isFan) {
            fanView.loadAd(Config.fanNativeId);
            fanAdChoicesContainer.setVisibility(View.VISIBLE);
        }
        if (Config.isYandex) {
            yandexView.loadAd(Config.yandexNativeId);
        }
    }

    public void loadInterstitial() {
        // Clearing first means a second load replaces the earlier interstitials rather than adding
        // to them.
        interstitials.clear();
        if (Config.isAdMob) {
            interstitials.add(new com.google.android.gms.ads.interstitial.InterstitialAd(activity, Config.adMobInterstitialId));
        }
        if (Config.isFan) {
            interstitials.add(new com.facebook.ads.InterstitialAd(activity, Config.fanInterstitialId));
        }
        if (Config.isAppLovin) {
            interstitials.add(new MaxInterstitialAd(activity, Config.appLovinInterstitialId));
        }
        if (Config.isYandex) {
            interstitials.add(new com.yandex.mobile.ads.interstitial.InterstitialAd(activity, Config.yandexInterstitialId));
        }
        if (Config.isUnity) {
            interstitials.add(new com.unity3d.ads.InterstitialAd(activity, Config.unityInterstitialId));
        }
    }

    public void showInterstitial() {
        // With an interval of 3 and a count of 0, calls one and two return, and call three resets
        // the count and shows every loaded interstitial. An interval of 1, 0 or below shows on
        // every call, since the incremented count is at least 1.
        if (++interstitialCalls < Config.interstitialInterval) {
            return;
        }
        interstitialCalls = 0;
        for (Dialog interstitial : interstitials) {
            interstitial.show();
        }
    }
}
