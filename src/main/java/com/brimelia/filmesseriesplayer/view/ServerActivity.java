/*
 * Shows a screen of three server buttons with banner and native ads, and sends the user on from
 * there. Each button requests an interstitial, shows a blocking progress dialog for
 * Config.loadingTime, then opens the next screen and shows the interstitial. Buttons one and three
 * lead to MainActivity and button two leads to Scores. The single AdsManager created in onCreate
 * is shared by the ad setup and both navigation helpers.
 */
package com.brimelia.filmesseriesplayer.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

public class ServerActivity extends AppCompatActivity {
    private AdsManager adsManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        //Ads
        FrameLayout adMob_native = findViewById(R.id.adMob_native);

        // The AdMob native view is inflated with no parent and handed to showNative together with
        // its container, rather than being added to the layout here.
        NativeAdView adMobNativeView = (NativeAdView) getLayoutInflater()
                .inflate(R.layout.native_admob_layout, null);

        NativeAdLayout fanNativeView = findViewById(R.id.fan_native);
        LinearLayout fanAdChoicesContainer = findViewById(R.id.ad_choices_container);

        NativeBannerView yandexNativeAdView = findViewById(R.id.yanDex_native);

        // adsManager must be assigned before the click listeners are set, because nextActivity and
        // nextActivityScores dereference it.
        adsManager = new AdsManager(this);
        LinearLayout adBannerContainer = findViewById(R.id.adBanner);
        adsManager.showBanner(adBannerContainer);

        adsManager.showNative(adMob_native, adMobNativeView, fanNativeView, fanAdChoicesContainer, yandexNativeAdView);

        Button btnServer1 = findViewById(R.id.btnServ1);
        Button btnServer2 = findViewById(R.id.btnServ2);
        Button btnServer3 = findViewById(R.id.btnServ3);

        btnServer1.setOnClickListener(view -> {
            nextActivity();
        });

        btnServer2.setOnClickListener(view -> {
            nextActivityScores();
        });

        btnServer3.setOnClickListener(view -> {
            nextActivity();
        });
    }

    /**
     * Requests the interstitial first so the delay gives it time to load before showInterstitial
     * runs. The dialog cannot be dismissed by touch or back, so the user waits the full
     * Config.loadingTime.
     */
    private void nextActivity() {
        adsManager.loadInterstitial();
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait....");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // A Handler built with no Looper uses the current thread's looper, the main thread here,
        // so the delayed callback runs on the UI thread.
        new Handler().postDelayed(() -> {
            dialog.dismiss();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            // The interstitial is shown after startActivity, so it appears over the newly opened
            // screen.
            adsManager.showInterstitial();
        }, Config.loadingTime);
    }

    /**
     * Same sequence as nextActivity, except that it opens Scores.
     */
    private void nextActivityScores() {
        adsManager.loadInterstitial();
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait....");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        new Handler().postDelayed(() -> {
            dialog.dismiss();
            startActivity(new Intent(getApplicationContext(), Scores.class));
            adsManager.showInterstitial();
        }, Config.loadingTime);
    }
}
