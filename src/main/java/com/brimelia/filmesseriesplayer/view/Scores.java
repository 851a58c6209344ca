/*
 * Shows Config.matchs_list as a vertical list of match_item rows, as the list stands when the
 * screen is created; an empty list gives no rows.
 */
package com.brimelia.filmesseriesplayer.view;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.filmesseriesplayer.R;
import com.brimelia.filmesseriesplayer.utils.Config;
import com.brimelia.filmesseriesplayer.utils.match_Adapter;

/**
 * Lists the matches of the feed that EntryActivity loaded into Config.matchs_list.
 */
public class Scores extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scores);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new ProgressDialog is made for each created screen and handed to the adapter along
        // with the row layout.
        recyclerView.setAdapter(new match_Adapter(this, R.layout.match_item, Config.matchs_list, new ProgressDialog(this)));
    }
}
