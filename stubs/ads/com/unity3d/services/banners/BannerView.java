// Stand-in for the Unity Ads SDK's banner view: see standin.AdLabel.
package com.unity3d.services.banners;

import android.content.Context;

import standin.AdLabel;

public class BannerView extends AdLabel {
    public BannerView(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
