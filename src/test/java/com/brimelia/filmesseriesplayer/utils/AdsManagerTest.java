package com.brimelia.filmesseriesplayer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private static final List<Class<? extends Activity>> SCREENS =
            Arrays.asList(FirstActivity.class, LiveActivity.class, ServerActivity.class);

    @Before
    public void setUp() {
        Config.isAdMob = Config.isFan = Config.isAppLovin = Config.isYandex = Config.isUnity = false;
        Config.loadingTime = 0;
        Config.adMobBannerId = "admob-banner";
        Config.adMobNativeId = "admob-native";
        Config.fanBannerId = "fan-banner";
        Config.fanNativeId = "fan-native";
        Config.appLovinBannerId = "applovin-banner";
        Config.yandexBannerId = "yandex-banner";
        Config.yandexNativeId = "yandex-native";
        Config.unityBannerId = "unity-banner";
    }

    private static String text(Activity screen, int id) {
        View view = screen.findViewById(id);
        if (view instanceof ViewGroup) {
            view = ((ViewGroup) view).getChildCount() == 0 ? null : ((ViewGroup) view).getChildAt(0);
        }
        return view != null && view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    private static long interstitialsShown() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof com.facebook.ads.InterstitialAd).count();
    }

    @Test
    public void eachNetworkFillsOnlyItsOwnSlots() {
        Runnable[] activate = {() -> Config.isAdMob = true, () -> Config.isFan = true,
                () -> Config.isAppLovin = true, () -> Config.isYandex = true, () -> Config.isUnity = true};
        // Per network: banner, AdMob native, FAN native, Yandex native.
        String[][] shown = {{"admob-banner", "admob-native", null, null}, {"fan-banner", null, "fan-native", null},
                {"applovin-banner", null, null, null}, {"yandex-banner", null, null, "yandex-native"},
                {"unity-banner", null, null, null}};
        for (int i = 0; i < activate.length; i++) {
            setUp();
            activate[i].run();
            Activity screen = Robolectric.buildActivity(SCREENS.get(i % 3)).setup().get();
            assertEquals(shown[i][0], text(screen, R.id.adBanner));
            assertEquals(shown[i][1], text(screen, R.id.adMob_native));
            assertEquals(shown[i][2], text(screen, R.id.fan_native));
            assertEquals(shown[i][3], text(screen, R.id.yanDex_native));
            assertEquals(i == 1, screen.findViewById(R.id.ad_choices_container).isShown());
        }
    }

    @Test
    public void interstitialIsShownEveryIntervalCallsAcrossScreens() {
        Config.isFan = true;
        Config.interstitialInterval = 1;
        Activity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        home.findViewById(R.id.btnPlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, interstitialsShown());

        Config.interstitialInterval = 2;
        Activity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        live.findViewById(R.id.btnLive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, interstitialsShown());
        Activity servers = Robolectric.buildActivity(ServerActivity.class).setup().get();
        servers.findViewById(R.id.btnServ2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, interstitialsShown());
    }

    @Test
    public void nothingActivatedShowsNothing() {
        Config.interstitialInterval = 1;
        Activity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        for (int id : new int[]{R.id.adBanner, R.id.adMob_native, R.id.fan_native, R.id.ad_choices_container, R.id.yanDex_native}) {
            assertEquals(null, text(home, id));
        }
        home.findViewById(R.id.btnPlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().allMatch(d -> d instanceof android.app.ProgressDialog));
    }
}
