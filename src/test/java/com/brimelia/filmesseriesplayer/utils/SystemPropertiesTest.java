/*
 * Checks that SystemProperties.get returns an overridden property's value, and falls back to the
 * given default both for a key set to a single space and for a key never set.
 */
package com.brimelia.filmesseriesplayer.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class SystemPropertiesTest {

    @Test
    public void getGivesTheValueOrTheDefault() {
        ShadowSystemProperties.override("debug.player.mode", "live");
        ShadowSystemProperties.override("debug.player.empty", " ");
        assertEquals("live", SystemProperties.get("debug.player.mode", "none"));
        assertEquals("none", SystemProperties.get("debug.player.empty", "none"));
        assertEquals("none", SystemProperties.get("debug.player.unset", "none"));
    }
}
