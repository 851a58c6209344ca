// Stand-in for the AdMob SDK's native ad view: see standin.AdLabel.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;

import standin.AdLabel;

public class NativeAdView extends AdLabel {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
