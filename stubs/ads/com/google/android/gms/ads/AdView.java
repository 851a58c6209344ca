// Stand-in for the AdMob SDK's banner view: see standin.AdLabel.
package com.google.android.gms.ads;

import android.content.Context;

import standin.AdLabel;

public class AdView extends AdLabel {
    public AdView(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
