/*
 * Robolectric test that taps each child of the launcher layout in order and checks that it opens
 * ListActivity with the expected tracker. MainActivity passes an entry's tag as the tracker, so
 * child order and tags must match the array.
 */
package com.easy.go.robux.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryOpensItsSection() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The first child of the content frame is the layout root, and its direct children are the
        // entries.
        ViewGroup entries = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String[] trackers = {"character", "vehicle", "weapons", "diamond", "all_in_one", "diamond_option"};
        // Requires exactly six entries, one per tracker.
        assertEquals(trackers.length, entries.getChildCount());
        for (int i = 0; i < trackers.length; i++) {
            View entry = entries.getChildAt(i);
            assertEquals(View.VISIBLE, entry.getVisibility());
            entry.performClick();
            // Pops this entry's intent, so each check sees only the intent started by that click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ListActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(trackers[i], started.getStringExtra("tracker"));
        }
    }
}
