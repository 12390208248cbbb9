package com.calbetia.androidfire.ui.discover.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.fragment.LiveLayerFragment;

/**
 * The anchor's live screen is a black screen under the broadcaster's chat overlay, which asks the server
 * for the anchor's room and joins that room's chat. The room id the list gives is handed to the overlay.
 */
public class LiveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        if (savedInstanceState == null) {
            LiveLayerFragment liveLayerFragment = new LiveLayerFragment();
            liveLayerFragment.setArguments(getIntent().getExtras());
            liveLayerFragment.show(getSupportFragmentManager(), "LiveLayerFragment");
        }
    }
}
