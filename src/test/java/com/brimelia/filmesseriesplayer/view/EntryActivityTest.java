/*
 * Launches EntryActivity against the local backend and checks where it goes and what it stores.
 * Settings fill Config and open FirstActivity, maintenance wins over redirect, and redirect opens
 * its URL. A missing key or a failed request only shows a toast, and the match feed fills
 * Config.matchs_list. Each test edits the served JSON files before launching.
 */
package com.brimelia.filmesseriesplayer.view;

import static com.brimelia.filmesseriesplayer.StartApp.await;
import static com.brimelia.filmesseriesplayer.StartApp.enter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brimelia.filmesseriesplayer.utils.Config;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {
    /**
     * The served settings, parsed anew for each test so that edits don't carry over.
     */
    private JSONObject settings;

    @Before
    public void setUp() throws Exception {
        // Reloads every served file from disk, undoing edits made by earlier tests.
        Backend.start();
        settings = new JSONObject(Backend.files.get("settings.json"));
    }

    private Intent enterWith(JSONObject body) throws Exception {
        // The edited body becomes the served file before the launch reads it.
        Backend.files.put("settings.json", body.toString());
        return enter();
    }

    @Test
    public void settingsFillConfigAndOpenFirstActivity() throws Exception {
        settings.getJSONObject("Ads").getJSONObject("Unity").put("activated", true);
        Intent next = enterWith(settings);
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Config.isAdMob);
        assertFalse(Config.isFan);
        assertEquals("admob-banner", Config.adMobBannerId);
        assertEquals("yandex-native", Config.yandexNativeId);
        assertTrue(Config.isUnity);
        assertEquals("unity-game", Config.unityGameId);
        // Both numbers come straight from the served settings: 2000 ms of loading and an
        // interstitial on every second call.
        assertEquals(2000, Config.loadingTime);
        assertEquals(2, Config.interstitialInterval);
        assertEquals("https://sportsfeed.example/more-apps", Config.moreAppsUrl);
    }

    @Test
    public void maintenanceComesBeforeRedirect() throws Exception {
        // With both flags set, the maintenance screen opens, not the redirect.
        settings.getJSONObject("Config").put("maintenance", true).put("redirect", true);
        Intent next = enterWith(settings);
        assertEquals(MaintenanceActivity.class.getName(), next.getComponent().getClassName());
        ViewGroup content = Robolectric.buildActivity(MaintenanceActivity.class, next).setup().get()
                .findViewById(android.R.id.content);
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("maintenance"));
    }

    @Test
    public void redirectOpensRedirectUrl() throws Exception {
        settings.getJSONObject("Config").put("redirect", true);
        Intent next = enterWith(settings);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://sportsfeed.example/new-app", next.getDataString());
    }

    @Test
    public void missingKeyShowsErrorAndOpensNothing() throws Exception {
        // Removing one key fails the whole settings read: no screen opens and only an Error toast
        // shows.
        settings.getJSONObject("Config").remove("more_apps");
        assertNull(enterWith(settings));
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestShowsInternetToast() throws Exception {
        // Without the file the backend answers 404, which ends in the connection toast and no
        // screen.
        Backend.files.remove("settings.json");
        assertNull(enter());
        assertEquals("check your internet connection and try again !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedFillsMatchesUpToABadEntry() throws Exception {
        enter();
        // The feed arrives after the launch, so the test waits for its two entries.
        await(() -> Config.matchs_list.size() == 2);
        assertEquals("Lions", Config.matchs_list.get(0).getTeam1());
        assertEquals("League", Config.matchs_list.get(1).getCup_name());

        JSONObject feed = new JSONObject(Backend.files.get("match.json"));
        // Drops a field from the second entry. The next launch keeps only the first entry, and the
        // size of 1 shows the list was not added to across launches.
        feed.getJSONArray("match").getJSONObject(1).remove("cup_name");
        Backend.files.put("match.json", feed.toString());
        enter();
        await(() -> Config.matchs_list.size() == 1);
        assertEquals(1, Config.matchs_list.size());
        assertEquals("Eagles", Config.matchs_list.get(0).getTeam2());
    }
}
