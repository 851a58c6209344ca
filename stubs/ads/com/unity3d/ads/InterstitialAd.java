// Stand-in for the Unity Ads SDK's interstitial: see standin.AdDialog.
package com.unity3d.ads;

import android.content.Context;

import standin.AdDialog;

public class InterstitialAd extends AdDialog {
    public InterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
