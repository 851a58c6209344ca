/*
 * Second screen in the flow: it sets up the same banner and native ad slots as FirstActivity
 * through its own AdsManager, and its live and replay buttons both lead to ServerActivity.
 * nextActivity starts an interstitial load, keeps a blocking dialog up for Config.loadingTime
 * milliseconds, then starts ServerActivity and calls showInterstitial on the same AdsManager.
 */
package com.brimelia.filmesseriesplayer.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brimelia.filmesseriesplayer.R;
import com.brimelia.filmesseriesplayer.utils.AdsManager;
import com.brimelia.filmesseriesplayer.utils.Config;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

public class LiveActivity extends AppCompatActivity {

    /**
     * One instance per screen; the interstitial loaded in nextActivity is shown from this same
     * object.
     */
    private AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        FrameLayout nativeAdMobContainer = findViewById(R.id.adMob_native);
        NativeAdView nativeAdMobLayout = (NativeAdView) getLayoutInflater().inflate(R.layout.native_admob_layout, null);
        NativeAdLayout fanNativeLayout = findViewById(R.id.fan_native);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        NativeBannerView yandexNativeLayout = findViewById(R.id.yanDex_native);
        LinearLayout banner_container = findViewById(R.id.adBanner);
        adsManager = new AdsManager(this);
        adsManager.showBanner(banner_container);
        adsManager.showNative(nativeAdMobContainer, nativeAdMobLayout, fanNativeLayout, adChoicesContainer, yandexNativeLayout);
        Button live = findViewById(R.id.btnLive);
        Button replay = findViewById(R.id.btnReplay);
        live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextActivity();
            }
        });
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay takes the same path as live; neither button passes any extra data to
                // ServerActivity.
                nextActivity();
            }
        });
    }


    /**
     * Same sequence as FirstActivity's nextActivity but opens ServerActivity; with loading_time 5
     * in the settings the user waits 5000 ms before the next screen and the interstitial.
     */
    private void nextActivity() {
        adsManager.loadInterstitial();
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait....");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Each press creates its own dialog and delayed task, both captured by this lambda.
        new Handler().postDelayed(() -> {
            progressDialog.dismiss();
            startActivity(new Intent(getApplicationContext(), ServerActivity.class));
            adsManager.showInterstitial();
        }, Config.loadingTime);
    }

}
