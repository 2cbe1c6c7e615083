/*
 * Robolectric tests for the guide screens. Each screen is built with a tracker extra, and its
 * title and body views are compared with the strings named after that tracker. The tests cover the
 * shared guide screen, the screen that reuses it, and the diamond guide reached from the diamond
 * menu's first card.
 */
package com.easy.go.robux.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.easy.go.robux.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    static Activity open(Class<? extends Activity> screen, String tracker) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("tracker", tracker);
        // setup() drives the activity through create, start and resume, so the views are filled
        // before the asserts read them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void assertShows(Activity activity, int title, int text) {
        assertEquals(activity.getString(title), ListActivityTest.text(activity, R.id.text_title));
        assertEquals(activity.getString(text), ListActivityTest.text(activity, R.id.text_guide));
    }

    @Test
    public void commonActivityShowsTheSectionsGuideAndBackClosesIt() {
        // Each tracker maps to the pair of strings named tracker_title and tracker_text, here
        // character_title and character_text.
        assertShows(open(CommonActivity.class, "character"), R.string.character_title, R.string.character_text);
        assertShows(open(CommonActivity.class, "vehicle"), R.string.vehicle_title, R.string.vehicle_text);
        Activity weapons = open(CommonActivity.class, "weapons");
        assertShows(weapons, R.string.weapons_title, R.string.weapons_text);
        weapons.findViewById(R.id.btn_back).performClick();
        // The back button calls onBackPressed, which finishes this plain activity.
        assertTrue(weapons.isFinishing());
    }

    @Test
    public void detailsActivityShowsItsGuides() {
        assertShows(open(DetailsActivity.class, "all_in_one_guide"), R.string.all_in_one_guide_title, R.string.all_in_one_guide_text);
        assertShows(open(DetailsActivity.class, "get_diamond"), R.string.get_diamond_title, R.string.get_diamond_text);
    }

    @Test
    public void diamondMenuOpensTheDiamondGuide() {
        ListActivity menu = ListActivityTest.open("diamond");
        menu.findViewById(R.id.btn_hot_girls_char).performClick();
        // The intent the diamond menu started is replayed as-is; it carries no tracker, and the
        // guide still shows its fixed diamond_guide strings.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        Activity guide = Robolectric.buildActivity(DiamondGuide.class, intent).setup().get();
        assertShows(guide, R.string.diamond_guide_title, R.string.diamond_guide_text);
    }
}
