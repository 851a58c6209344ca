// Stand-in for the AppLovin SDK's interstitial: see standin.AdDialog.
package com.applovin.mediation.ads;

import android.content.Context;

import standin.AdDialog;

public class MaxInterstitialAd extends AdDialog {
    public MaxInterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
