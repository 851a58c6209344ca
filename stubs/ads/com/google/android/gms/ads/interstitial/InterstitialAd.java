// Stand-in for the AdMob SDK's interstitial: see standin.AdDialog.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import standin.AdDialog;

public class InterstitialAd extends AdDialog {
    public InterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
