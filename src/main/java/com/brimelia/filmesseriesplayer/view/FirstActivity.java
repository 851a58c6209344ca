/*
 * Home screen that fills its banner and native ad slots through one AdsManager, then sends the
 * user on. nextActivity, run by both the play and import buttons, starts an interstitial load,
 * holds a blocking dialog for Config.loadingTime milliseconds, then opens LiveActivity and asks
 * the same AdsManager to show the interstitial. The more button opens Config.moreAppsUrl in an
 * external viewer.
 */
package com.brimelia.filmesseriesplayer.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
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

/**
 * Home screen showing banner and native ads. Both main buttons lead to LiveActivity through an
 * interstitial.
 */
public class FirstActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;
    /**
     * Created once in onCreate and reused by nextActivity, so the interstitial loaded and shown
     * there comes from the same instance that serves this screen's banner and native ads.
     */
    private AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        FrameLayout nativeAdMobContainer = findViewById(R.id.adMob_native);
        // Inflated with no parent, so it is not on screen until code in AdsManager places it.
        NativeAdView nativeAdMobLayout = (NativeAdView) getLayoutInflater().inflate(R.layout.native_admob_layout, null);
        NativeAdLayout fanNativeLayout = findViewById(R.id.fan_native);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        NativeBannerView yandexNativeLayout = findViewById(R.id.yanDex_native);
        LinearLayout banner_container = findViewById(R.id.adBanner);
        adsManager = new AdsManager(this);
        adsManager.showBanner(banner_container);
        adsManager.showNative(nativeAdMobContainer, nativeAdMobLayout, fanNativeLayout, adChoicesContainer, yandexNativeLayout);
        Button play = findViewById(R.id.btnPlay);
        Button importLink = findViewById(R.id.btnImport);
        Button more = findViewById(R.id.btnMore);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextActivity();
            }
        });
        importLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The import button takes the same path as play.
                nextActivity();
            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Config.moreAppsUrl, as loaded by EntryActivity, in whichever app handles
                // ACTION_VIEW for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.moreAppsUrl)));
            }
        });
    }


    /**
     * Starts the interstitial load first. Then, after Config.loadingTime ms, opens LiveActivity
     * and shows the interstitial.
     */
    private void nextActivity() {
        adsManager.loadInterstitial();
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait....");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // A Handler built with no argument binds to the current thread's looper, the main one
        // here, so the callback runs on the UI thread after the delay.
        new Handler().postDelayed(() -> {
            progressDialog.dismiss();
            startActivity(new Intent(getApplicationContext(), LiveActivity.class));
            // The delay gives the load started at the top of nextActivity Config.loadingTime ms
            // before showInterstitial is called; with loading_time 0 in the settings there is no
            // wait.
            adsManager.showInterstitial();
        }, Config.loadingTime);
    }

}
