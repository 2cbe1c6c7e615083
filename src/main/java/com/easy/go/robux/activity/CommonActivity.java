package com.easy.go.robux.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.easy.go.robux.R;

/**
 * Guide screen. It shows the title and text that strings.xml holds under the guide's name
 * ("character" gives character_title and character_text). DetailsActivity and DiamondGuide show
 * their guides through this code.
 */
public class CommonActivity extends AppCompatActivity {

    /**
     * The guide to show: the "tracker" extra.
     */
    public String guideName() {
        // This is null when the extra is missing. Subclasses override it to use a fixed name.
        return getIntent().getStringExtra("tracker");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        String guide = guideName();
        TextView title = findViewById(R.id.text_title);
        // getIdentifier gives 0 when no such string exists, and setText(0) then throws, so every
        // guide name needs both a _title and a _text string.
        title.setText(getResources().getIdentifier(guide + "_title", "string", getPackageName()));
        TextView text = findViewById(R.id.text_guide);
        text.setText(getResources().getIdentifier(guide + "_text", "string", getPackageName()));

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes this screen, as GuideTest checks.
                onBackPressed();
            }
        });
    }
}
