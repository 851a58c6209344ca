// Stand-in for the Yandex Mobile Ads SDK's native banner view: see standin.AdLabel.
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.util.AttributeSet;

import standin.AdLabel;

public class NativeBannerView extends AdLabel {
    public NativeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
