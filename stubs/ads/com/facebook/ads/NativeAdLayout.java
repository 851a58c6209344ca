// Stand-in for the Facebook Audience Network SDK's native ad layout: see standin.AdLabel.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

import standin.AdLabel;

public class NativeAdLayout extends AdLabel {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
