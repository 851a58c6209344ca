// Stand-in for the Facebook Audience Network SDK's interstitial: see standin.AdDialog.
package com.facebook.ads;

import android.content.Context;

import standin.AdDialog;

public class InterstitialAd extends AdDialog {
    public InterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
