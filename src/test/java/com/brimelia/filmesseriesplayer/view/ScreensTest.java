/*
 * Drives the screens' buttons and checks which screen each opens after the loading wait. Home goes
 * to Live or to an outside more-apps URL, and Live goes to the servers. Servers 1 and 3 open
 * MainActivity and server 2 opens Scores, which lists Config.matchs_list with a row tap opening
 * MainActivity.
 */
package com.brimelia.filmesseriesplayer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.filmesseriesplayer.R;
import com.brimelia.filmesseriesplayer.utils.Config;
import com.brimelia.filmesseriesplayer.utils.model_match;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() {
        // 3000 ms, so open can check that nothing starts one millisecond early.
        Config.loadingTime = 3000;
        // The list is static and other tests fill it, so each test starts with it empty.
        Config.matchs_list.clear();
    }

    /** Taps the button and returns the screen that it opens once Config.loadingTime has passed. */
    private static String open(Activity screen, int button) {
        screen.findViewById(button).performClick();
        // Idles to 2999 ms of the 3000 set in setUp: no screen may have started yet, and the last
        // millisecond must start it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Config.loadingTime - 1));
        assertNull(shadowOf(screen).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // getNextStartedActivity removes the intent, so the next open on the same screen sees only
        // its own.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeOpensLiveAndMoreApps() {
        Config.moreAppsUrl = "https://sportsfeed.example/more-apps";
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertEquals(LiveActivity.class.getName(), open(home, R.id.btnPlay));
        assertEquals(LiveActivity.class.getName(), open(home, R.id.btnImport));
        // More apps needs no wait: its view intent is there right after the click, with no idling.
        home.findViewById(R.id.btnMore).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Config.moreAppsUrl, more.getDataString());
    }

    @Test
    public void liveAndReplayOpenServers() {
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        assertEquals(ServerActivity.class.getName(), open(live, R.id.btnLive));
        assertEquals(ServerActivity.class.getName(), open(live, R.id.btnReplay));
    }

    @Test
    public void serversOpenMainOrScores() {
        ServerActivity servers = Robolectric.buildActivity(ServerActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), open(servers, R.id.btnServ1));
        assertEquals(Scores.class.getName(), open(servers, R.id.btnServ2));
        assertEquals(MainActivity.class.getName(), open(servers, R.id.btnServ3));
        // Only checks that MainActivity can be built and set up.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void scoresListMatchesAndATapOpensMain() {
        Config.matchs_list.add(new model_match("https://sportsfeed.example/a.png", "Lions", "2",
                "https://sportsfeed.example/b.png", "Eagles", "1", "67'", "City Cup"));
        // The second entry uses empty image URLs; its row's texts are still checked below.
        Config.matchs_list.add(new model_match("", "Sharks", "0", "", "Wolves", "3", "12'", "League"));
        Scores scores = Robolectric.buildActivity(Scores.class).setup().get();
        RecyclerView list = scores.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        // Texts expected in row 1, index-matched with the view ids on the next line.
        String[] texts = {"Sharks", "0", "3", "Wolves", "12'", "League"};
        int[] ids = {R.id.team1, R.id.result1, R.id.result2, R.id.team2, R.id.current, R.id.cup_name};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) list.getChildAt(1).findViewById(ids[i])).getText().toString());
        }
        // A tap on the first row opens MainActivity.
        list.getChildAt(0).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(scores).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyScoresListShowsNoRow() {
        // With the list cleared in setUp, the screen has no rows.
        RecyclerView list = Robolectric.buildActivity(Scores.class).setup().get().findViewById(R.id.recyclerView);
        assertEquals(0, list.getChildCount());
    }
}
