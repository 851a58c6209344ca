// Stand-in for the Yandex Mobile Ads SDK's interstitial: see standin.AdDialog.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import standin.AdDialog;

public class InterstitialAd extends AdDialog {
    public InterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
