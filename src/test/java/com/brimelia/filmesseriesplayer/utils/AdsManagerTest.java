/*
 * Checks, through real screens, which ads AdsManager shows. Each network's banner, native ad,
 * ad-choices area and interstitial carry only that network's ids, interstitials follow the call
 * interval across screens, and nothing shows with every network off. Every ad view shows its unit
 * id as text and every interstitial shows its id as title, which is what the assertions read.
 */
package com.brimelia.filmesseriesplayer.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brimelia.filmesseriesplayer.R;
import com.brimelia.filmesseriesplayer.view.FirstActivity;
import com.brimelia.filmesseriesplayer.view.LiveActivity;
import com.brimelia.filmesseriesplayer.view.ServerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    /**
     * Index-matched: BUTTONS[i] is the button on SCREENS[i] that the tap uses.
     */
    private static final Class<?>[] SCREENS = {FirstActivity.class, LiveActivity.class, ServerActivity.class};
    private static final int[] BUTTONS = {R.id.btnPlay, R.id.btnLive, R.id.btnServ1};
    private static final int[] NATIVE_SLOTS = {R.id.adMob_native, R.id.fan_native, R.id.yanDex_native};

    @Before
    public void setUp() {
        // Config is static, so each test starts with every network off whatever the previous test
        // left.
        Config.isAdMob = Config.isFan = Config.isAppLovin = Config.isYandex = Config.isUnity = false;
        // A zero wait lets the tap's delayed step finish on the single idle in tapped.
        Config.loadingTime = 0;
        // With an interval of 1 every call shows, whatever count the static counter kept from
        // earlier tests.
        Config.interstitialInterval = 1;
    }

    /** The screen, built with its ads, after a tap on its button has passed the wait. */
    private static Activity tapped(int screen) {
        Activity activity = Robolectric.buildActivity(SCREENS[screen].asSubclass(Activity.class)).setup().get();
        activity.findViewById(BUTTONS[screen]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The text of the ad shown in the slot, or null when the slot shows none. */
    private static String ad(Activity screen, int slot) {
        View view = screen.findViewById(slot);
        // A container slot holds its ad as the first child; an empty container counts as no ad.
        if (view instanceof ViewGroup) {
            view = ((ViewGroup) view).getChildCount() == 0 ? null : ((ViewGroup) view).getChildAt(0);
        }
        return view != null && view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    @Test
    public void eachNetworkShowsItsOwnAdsOnly() {
        String[] networks = {"admob", "fan", "applovin", "yandex", "unity"};
        // 0 marks AppLovin and Unity, which have no native slot, so all three slots must stay
        // empty in their rounds.
        int[] nativeSlot = {R.id.adMob_native, R.id.fan_native, 0, R.id.yanDex_native, 0};
        for (int i = 0; i < networks.length; i++) {
            Config.isAdMob = i == 0;
            Config.isFan = i == 1;
            Config.isAppLovin = i == 2;
            Config.isYandex = i == 3;
            Config.isUnity = i == 4;
            // Every network gets ids named after the active one, so the name found tells which
            // round produced the ad.
            Config.adMobBannerId = Config.fanBannerId = Config.appLovinBannerId = Config.yandexBannerId =
                    Config.unityBannerId = networks[i] + " banner";
            Config.adMobNativeId = Config.fanNativeId = Config.yandexNativeId = networks[i] + " native";
            Config.adMobInterstitialId = Config.fanInterstitialId = Config.appLovinInterstitialId =
                    Config.yandexInterstitialId = Config.unityInterstitialId = networks[i] + " interstitial";
            // Cycles the screens: rounds 3 and 4 reuse screens 0 and 1.
            Activity screen = tapped(i % 3);
            assertEquals(networks[i] + " banner", ad(screen, R.id.adBanner));
            for (int slot : NATIVE_SLOTS) {
                assertEquals(slot == nativeSlot[i] ? networks[i] + " native" : null, ad(screen, slot));
            }
            assertEquals(i == 1, screen.findViewById(R.id.ad_choices_container).isShown());
            assertEquals(networks[i] + " interstitial", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        }
    }

    @Test
    public void interstitialIsShownOnEveryIntervalthCallAcrossScreens() {
        Config.isFan = true;
        // Interval 1 forces a show, which resets the shared counter to 0 before the interval
        // becomes 3.
        tapped(0);
        assertEquals(com.facebook.ads.InterstitialAd.class, ShadowDialog.getLatestDialog().getClass());
        Config.interstitialInterval = 3;
        int shown = ShadowDialog.getShownDialogs().size();
        tapped(1);
        tapped(2);
        // Calls one and two of three show no interstitial, yet each tap still shows one dialog for
        // its wait.
        assertEquals("two waits, no interstitial", shown + 2, ShadowDialog.getShownDialogs().size());
        tapped(0);
        // The third call reaches the interval and shows the FAN interstitial again.
        assertEquals(com.facebook.ads.InterstitialAd.class, ShadowDialog.getLatestDialog().getClass());
    }

    @Test
    public void nothingActivatedShowsNothing() {
        Activity screen = tapped(0);
        assertEquals(null, ad(screen, R.id.adBanner));
        for (int slot : NATIVE_SLOTS) {
            assertEquals(null, ad(screen, slot));
        }
        assertEquals(View.GONE, screen.findViewById(R.id.ad_choices_container).getVisibility());
        // With no interstitial loaded, the last dialog is the ProgressDialog of the wait.
        assertEquals(ProgressDialog.class, ShadowDialog.getLatestDialog().getClass());
    }
}
