// Stand-in for the Facebook Audience Network SDK's banner view: see standin.AdLabel.
package com.facebook.ads;

import android.content.Context;

import standin.AdLabel;

public class AdView extends AdLabel {
    public AdView(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
