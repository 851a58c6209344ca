package com.brimelia.filmesseriesplayer.view;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that servers 1 and 3 and a tapped match open.
 */
public class MainActivity extends AppCompatActivity {
}
