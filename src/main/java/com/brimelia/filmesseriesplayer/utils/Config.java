/*
 * Holds the app's remote settings and match list as static fields shared by every screen. Until
 * something assigns them, booleans read false, ids null and numbers 0, and tests assign them
 * directly.
 */
package com.brimelia.filmesseriesplayer.utils;

import java.util.ArrayList;

/**
 * Remote settings, filled by EntryActivity from the settings file, and the match feed.
 */
public class Config {
    public static boolean isAdMob;
    public static String adMobBannerId;
    public static String adMobNativeId;
    public static String adMobInterstitialId;
    public static boolean isFan;
    public static String fanBannerId;
    public static String fanNativeId;
    public static String fanInterstitialId;
    public static boolean isAppLovin;
    public static String appLovinBannerId;
    public static String appLovinNativeId;
    public static String appLovinInterstitialId;
    public static boolean isYandex;
    public static String yandexBannerId;
    public static String yandexNativeId;
    public static String yandexInterstitialId;
    public static boolean isUnity;
    public static String unityGameId;
    public static String unityBannerId;
    public static String unityInterstitialId;
    // In milliseconds.
    public static int loadingTime;
    /**
     * How many showInterstitial calls make one interstitial; AdsManager reads it on each call.
     */
    public static int interstitialInterval;
    public static boolean maintenance;
    public static boolean redirect;
    public static String redirectUrl;
    public static String moreAppsUrl;
    /**
     * Starts empty and stays one list for the whole process, so screens see whatever was last put
     * in it.
     */
    public static ArrayList<model_match> matchs_list = new ArrayList<>();
}
