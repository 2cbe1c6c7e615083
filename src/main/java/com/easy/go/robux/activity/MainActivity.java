package com.easy.go.robux.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.easy.go.robux.R;

/**
 * Launcher. Each entry opens ListActivity with the section that its tag names.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void onEntryClick(View view) {
        // The tag must be a String. A tag of another type throws ClassCastException, and a missing
        // tag sends a null tracker.
        ScreenLauncher.open(this, ListActivity.class, "tracker", (String) view.getTag(), this);
    }
}
