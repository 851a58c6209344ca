// Stand-in for the AppLovin SDK's banner view: see standin.AdLabel.
package com.applovin.mediation.ads;

import android.content.Context;

import standin.AdLabel;

public class MaxAdView extends AdLabel {
    public MaxAdView(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
