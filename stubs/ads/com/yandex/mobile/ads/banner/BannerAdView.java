// Stand-in for the Yandex Mobile Ads SDK's banner view: see standin.AdLabel.
package com.yandex.mobile.ads.banner;

import android.content.Context;

import standin.AdLabel;

public class BannerAdView extends AdLabel {
    public BannerAdView(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
