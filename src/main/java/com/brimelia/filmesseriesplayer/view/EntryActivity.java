/*
 * Startup screen that fetches a remote JSON settings document, copies its ad and app settings into
 * static fields of Config, starts a second request that fills Config.matchs_list, and then routes
 * the user onward. onCreate shows a blocking progress dialog and calls getData; the settings
 * response drives loadMatches and nextActivity, and both requests go through the requestQueue
 * field created in getData. nextActivity chooses, in that order, the maintenance screen, an
 * external view of redirectUrl, or FirstActivity. On a parse or network failure the dialog is
 * dismissed, a toast is shown and the screen stays open with no retry.
 */
package com.brimelia.filmesseriesplayer.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brimelia.filmesseriesplayer.R;
import com.brimelia.filmesseriesplayer.utils.Config;
import com.brimelia.filmesseriesplayer.utils.model_match;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EntryActivity extends AppCompatActivity {

    /**
     * Shown from onCreate until a route is taken or a failure is reported; the success,
     * parse-failure and network-failure paths each dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Assigned in getData and reused by loadMatches, so loadMatches depends on getData having run
     * first; onDestroy stops it.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait....");
        // Neither a back press nor a touch outside closes the dialog, so the user waits until one
        // of getData's callbacks dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        getData();
    }

    private void getData() {

        // One queue serves this screen's requests and is stopped when the screen is destroyed.
        requestQueue = Volley.newRequestQueue(this);

        // Fetches the settings from the URL in string resource json_url; Volley delivers the
        // listeners on the main thread, so they can touch the dialog and start activities
        // directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, getString(R.string.json_url), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Every key is read with a get method that throws JSONException when it is
                    // missing or of the wrong type, so one bad field aborts the rest, skipping
                    // loadMatches and nextActivity; Config fields set before the failure keep
                    // their new values.
                    JSONObject jsonObject = new JSONObject(response);
                    // Each block under Ads has the same shape, an activated flag plus unit ids;
                    // the Unity block reads game_id where the others read native.
                    JSONObject ads = jsonObject.getJSONObject("Ads");
                    JSONObject adMob = ads.getJSONObject("AdMob");
                    Config.isAdMob = adMob.getBoolean("activated");
                    Config.adMobBannerId = adMob.getString("banner");
                    Config.adMobNativeId = adMob.getString("native");
                    Config.adMobInterstitialId = adMob.getString("interstitial");
                    JSONObject fan = ads.getJSONObject("FAN");
                    Config.isFan = fan.getBoolean("activated");
                    Config.fanBannerId = fan.getString("banner");
                    Config.fanNativeId = fan.getString("native");
                    Config.fanInterstitialId = fan.getString("interstitial");
                    JSONObject appLovin = ads.getJSONObject("AppLovin");
                    Config.isAppLovin = appLovin.getBoolean("activated");
                    Config.appLovinBannerId = appLovin.getString("banner");
                    Config.appLovinNativeId = appLovin.getString("native");
                    Config.appLovinInterstitialId = appLovin.getString("interstitial");
                    JSONObject yandex = ads.getJSONObject("Yandex");
                    Config.isYandex = yandex.getBoolean("activated");
                    Config.yandexBannerId = yandex.getString("banner");
                    Config.yandexNativeId = yandex.getString("native");
                    Config.yandexInterstitialId = yandex.getString("interstitial");
                    JSONObject unity = ads.getJSONObject("Unity");
                    Config.isUnity = unity.getBoolean("activated");
                    Config.unityGameId = unity.getString("game_id");
                    Config.unityBannerId = unity.getString("banner");
                    Config.unityInterstitialId = unity.getString("interstitial");
                    JSONObject config = jsonObject.getJSONObject("Config");
                    // loading_time arrives in seconds and is stored in milliseconds, e.g. 3
                    // becomes 3000, which FirstActivity and LiveActivity use as their postDelayed
                    // delay.
                    Config.loadingTime = config.getInt("loading_time") * 1000;
                    Config.interstitialInterval = config.getInt("interstitial_interval");
                    Config.maintenance = config.getBoolean("maintenance");
                    Config.redirect = config.getBoolean("redirect");
                    Config.redirectUrl = config.getString("redirect_url");
                    Config.moreAppsUrl = config.getString("more_apps");
                    // The match request is only queued here; nextActivity runs straight after
                    // without waiting, so the list fills in the background after the route is
                    // chosen.
                    loadMatches(drawmatches.pawillo("https://sportsfeed.example/mains/football/match.json"));
                    nextActivity();

                } catch (JSONException e) {
                    // Parse failure: the dialog is dismissed so the screen becomes usable again,
                    // and no new request is made.
                    progressDialog.dismiss();
                    Log.e("Error",e.toString());
                    Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or HTTP failure of the settings request ends here and, like a parse
                // failure, leaves the user on this screen.
                progressDialog.dismiss();
                Toast.makeText(EntryActivity.this, "check your internet connection and try again !", Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Maintenance wins over redirect, so with both flags true MaintenanceActivity opens; with both
     * false FirstActivity opens. This activity is not finished here.
     */
    private void nextActivity() {
        progressDialog.dismiss();
        Intent intent;
        if (Config.maintenance) {
            intent = new Intent(EntryActivity.this, MaintenanceActivity.class);
        } else {
            if (Config.redirect) {
                // The redirect hands Config.redirectUrl to whichever app handles ACTION_VIEW for
                // it.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(Config.redirectUrl));
            } else {
                intent = new Intent(EntryActivity.this, FirstActivity.class);
            }
        }
        startActivity(intent);
    }

    /**
     * Clears Config.matchs_list before the request is sent, so the list stays empty until a
     * response arrives, and stays empty if the request fails.
     */
    private void loadMatches(String url) {

        Config.matchs_list.clear();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    // An empty object adds nothing; a non-empty one without a match array throws
                    // and is caught below.
                    if (response.length() > 0) {
                        JSONArray jsonArray;
                        jsonArray = response.getJSONArray("match");
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            // Each entry becomes a model_match from eight string fields; a
                            // malformed entry stops the loop there, keeping the entries already
                            // added.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String img1 = jsonObject.getString("img1");
                            String team1 = jsonObject.getString("team1");
                            String result1 = jsonObject.getString("result1");
                            String img2 = jsonObject.getString("img2");
                            String team2 = jsonObject.getString("team2");
                            String result2 = jsonObject.getString("result2");
                            String current_minute = jsonObject.getString("current_minute");
                            String cup_name = jsonObject.getString("cup_name");
                            Config.matchs_list.add(new model_match(img1, team1, result1, img2, team2, result2, current_minute, cup_name));
                        }

                    }
                } catch (Exception e) {
                    // Parsing failures are only printed to the log.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            // Failures of the match request are ignored, leaving the list empty.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so requests still pending are not processed.
        requestQueue.stop();
    }
}
