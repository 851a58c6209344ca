package com.brimelia.filmesseriesplayer.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brimelia.filmesseriesplayer.R;

/**
 * Shown instead of the app while the remote settings ask for maintenance.
 */
public class MaintenanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
    }
}
