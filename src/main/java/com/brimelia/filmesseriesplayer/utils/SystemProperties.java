/*
 * Reads Android system properties by reflection on android.os.SystemProperties. The class and its
 * one-argument get method are looked up once and cached in static fields for every later call.
 */
package com.brimelia.filmesseriesplayer.utils;

import java.lang.reflect.Method;

public class SystemProperties {

    
    private static Class<?> mClassType = null;
    private static Method mGetMethod = null;

    private static void init() {
        try {
            if (mClassType == null) {
                mClassType = Class.forName("android.os.SystemProperties");
                mGetMethod = mClassType.getDeclaredMethod("get", String.class);
            }
        }
        catch (Exception e) {
        }
    }

    public static String get(String key, String defaultValue) {
        String value = null;
        init();
        try {
            value = (String)mGetMethod.invoke(mClassType, key);
        }
        catch (Exception e) {
        }
        // Any reflection failure leaves value null, so a failed, missing or whitespace-only lookup
        // all return defaultValue.
        if (value == null || value.trim().equals("")) {
            value = defaultValue;
        }
        return value;
    }

}
