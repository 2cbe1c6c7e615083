/*
 * Robolectric tests that drive ListActivity through the section named by its "tracker" extra:
 * menus, diamond calculators, the win hub, spin, daily bonus, participate, lucky draw and
 * withdrawal. Clicks are checked through the intent they start, comparing its target class and
 * tracker. Diamond totals and the bonus date live in the "intentData" preferences, which tests
 * seed before opening a screen and read afterwards. An intent returned by one check is often
 * opened next, so a test walks a path through several sections.
 */
package com.easy.go.robux.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.go.robux.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    static ListActivity open(String tracker) {
        return open(new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra("tracker", tracker));
    }

    static ListActivity open(Intent intent) {
        // setup() runs create, start and resume, so the section's views are shown and wired before
        // a test touches them.
        return Robolectric.buildActivity(ListActivity.class, intent).setup().get();
    }

    /** Clicks the view and checks that exactly that screen was started with that tracker. */
    static Intent assertOpens(Activity activity, int viewId, Class<?> target, String tracker) {
        activity.findViewById(viewId).performClick();
        // Pops one started intent per click, so intents from earlier clicks never satisfy a later
        // check.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), started.getComponent().getClassName());
        assertEquals(tracker, started.getStringExtra("tracker"));
        return started;
    }

    static SharedPreferences prefs() {
        // Tests seed and read the "total" and "date" keys here, so the screen under test must use
        // this same file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("intentData", Context.MODE_PRIVATE);
    }

    static String today() {
        // Formats as dd/MM/yyyy in the default time zone, the form the daily bonus stores and the
        // participate screen shows.
        return new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
    }

    static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    @Test
    public void menusOpenTheirGuideFromEveryCard() {
        // Each pair is a tracker and the header text its menu shows; every card of a menu opens
        // the guide screen with the menu's own tracker.
        String[][] menus = {{"character", "Hot Girls Character"}, {"vehicle", "Police Vehicle"}, {"weapons", "Police Weapons"}};
        int[] cards = {R.id.btn_hot_girls_char, R.id.btn_hot_mans_char, R.id.btn_police_char, R.id.btn_trending_char};
        for (String[] menu : menus) {
            ListActivity activity = open(menu[0]);
            assertEquals(View.VISIBLE, activity.ml_character.getVisibility());
            assertEquals(menu[1], text(activity, R.id.text_1));
            for (int card : cards) {
                assertOpens(activity, card, CommonActivity.class, menu[0]);
            }
        }
    }

    @Test
    public void diamondMenuLeadsToGuideAndToTheThreeCalculators() {
        ListActivity activity = open("diamond");
        assertEquals(View.GONE, activity.findViewById(R.id.btn_police_char).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_trending_char).getVisibility());
        // The diamond menu shows only two cards: the first opens the fixed diamond guide with no
        // tracker, and the second opens the diamond count menu.
        assertOpens(activity, R.id.btn_hot_girls_char, DiamondGuide.class, null);
        Intent count = assertOpens(activity, R.id.btn_hot_mans_char, ListActivity.class, "diamond_count");

        // The returned intent is opened unchanged, so the count menu is tested with exactly the
        // extras the click produced.
        activity = open(count);
        assertOpens(activity, R.id.text_1, ListActivity.class, "basic_diamond_count");
        assertOpens(activity, R.id.text_2, ListActivity.class, "normal_diamond_count");
        assertOpens(activity, R.id.btn_police_char, ListActivity.class, "advance_diamond_count");
    }

    @Test
    public void calculatorsShowTheirResultInADialogThatOkCloses() {
        // The expected results work out to 60 diamonds per unit for basic (5 gives 300.00) and 35
        // for normal (5 gives 175.00), and 800 diamonds cost 10.0. The inputs 40000000 and
        // 70000000 give 2400000000.00 and 2450000000.00, which are above the int maximum of
        // 2147483647, so these cases check that the result is not cut to int.
        String[][] cases = {
                {"basic_diamond_count", "5", "if you are Advance member you will get 300.00 ML Diamonds"},
                {"basic_diamond_count", "40000000", "if you are Advance member you will get 2400000000.00 ML Diamonds"},
                {"normal_diamond_count", "70000000", "if you play in ML Rank you will get 35.0ML Diamonds 2450000000.00 ML Diamonds"},
                {"normal_diamond_count", "5", "if you play in ML Rank you will get 35.0ML Diamonds 175.00 ML Diamonds"},
                {"advance_diamond_count", "800", "Buying This Much Diamonds will Cost: 10.0Dollars"}};
        for (String[] c : cases) {
            ListActivity activity = open(c[0]);
            activity.enter_diamond.setText(c[1]);
            activity.findViewById(R.id.btn_count_now).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(c[2], ((TextView) dialog.findViewById(R.id.text_detail)).getText().toString());
            dialog.findViewById(R.id.positiveAction).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void emptyOrTooLongCalculatorInputOnlyShowsAToast() {
        for (String tracker : new String[]{"basic_diamond_count", "normal_diamond_count", "advance_diamond_count"}) {
            // The empty string and an eleven-digit value get the same toast from each of the three
            // calculators.
            for (String input : new String[]{"", "99999999999"}) {
                ListActivity activity = open(tracker);
                activity.enter_diamond.setText(input);
                activity.findViewById(R.id.btn_count_now).performClick();
                assertEquals("Enter Value", ShadowToast.getTextOfLatestToast());
                // This holds across all six runs because no dialog is shown anywhere in this test;
                // Robolectric resets dialog tracking between tests.
                assertNull(ShadowDialog.getLatestDialog());
            }
        }
    }

    @Test
    public void hubShowsTheStoredTotalAndOpensItsFiveEntries() {
        prefs().edit().putInt("total", 120).commit();
        ListActivity activity = open("win");
        assertEquals("120", text(activity, R.id.total_diamond));
        assertOpens(activity, R.id.text_win_1, ListActivity.class, "spin");
        assertOpens(activity, R.id.text_win_2, ListActivity.class, "Dialy_bonus");
        assertOpens(activity, R.id.text_win_3, ListActivity.class, "participate_now");
        assertOpens(activity, R.id.text_win_4, ListActivity.class, "lucky_draw");
        assertOpens(activity, R.id.text_win_5, ListActivity.class, "withdrawal");
    }

    /** Plays the wheel and lets the five-second spin end on the given segment. */
    static void spin(ListActivity activity, int index) {
        // The button is disabled while the wheel turns and is enabled again once the spin ends.
        activity.play_now_btn.performClick();
        assertFalse(activity.play_now_btn.isEnabled());
        // Set after the click and before the clock moves, so the segment the spin ends on is fixed
        // for the test.
        activity.selectedIndex = index;
        // Six seconds covers the five-second spin; advancing the main looper runs the delayed end
        // of the spin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(activity.play_now_btn.isEnabled());
    }

    @Test
    public void winningSpinAddsThePrizeAndShowsIt() {
        prefs().edit().putInt("total", 100).commit();
        ListActivity activity = open("spin");
        // Segment 3 wins: a stored total of 100 becomes 500, and the win screen is started with
        // earned 400.
        spin(activity, 3);
        assertEquals(500, prefs().getInt("total", 0));
        Intent won = shadowOf(activity).getNextStartedActivity();
        assertEquals("win_successfully", won.getStringExtra("tracker"));
        assertEquals(400, won.getIntExtra("earned", 0));

        activity = open(won);
        assertEquals("400", text(activity, R.id.text_win_win_bouns));
        assertEquals("500", text(activity, R.id.text_win_total_bouns));
        assertOpens(activity, R.id.btn_win_done, ListActivity.class, "win");
    }

    @Test
    public void losingSpinOnlyAsksToTryAgain() {
        prefs().edit().putInt("total", 100).commit();
        ListActivity activity = open("spin");
        // Segment 0 loses: it shows only a "try again!" toast, adds no prize and starts no screen.
        spin(activity, 0);
        assertEquals("try again!", ShadowToast.getTextOfLatestToast());
        assertEquals(100, prefs().getInt("total", 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void dailyBonusCanBeCollectedOncePerDay() {
        ListActivity activity = open("Dialy_bonus");
        String shown = text(activity, R.id.text_dialy_bonus);
        assertTrue(shown, shown.matches("\\d+ Diamonds"));
        int bonus = Integer.parseInt(shown.split(" ")[0]);
        // The bonus falls between 65 and 79 inclusive; the regex first checks that the text is
        // only a number followed by " Diamonds".
        assertTrue(bonus >= 65 && bonus <= 79);
        assertOpens(activity, R.id.btn_collect_bonus, ListActivity.class, "win");
        // Collecting stores today's date and adds the bonus to the total, which starts at zero in
        // a fresh test.
        assertEquals(today(), prefs().getString("date", ""));
        assertEquals(bonus, prefs().getInt("total", 0));

        // A second visit on the same date offers no bonus: the button reads OKAY, still returns to
        // the hub, and leaves the total unchanged.
        activity = open("Dialy_bonus");
        assertEquals("Your Daily Bounus Finish Please Come back tomorrow", text(activity, R.id.text_dialy_bonus));
        assertEquals("OKAY", text(activity, R.id.btn_collect_bonus));
        assertOpens(activity, R.id.btn_collect_bonus, ListActivity.class, "win");
        assertEquals(bonus, prefs().getInt("total", 0));
    }

    @Test
    public void participateShowsTodayAndJoins() {
        ListActivity activity = open("participate_now");
        assertEquals("Date: " + today(), text(activity, R.id.text_date));
        assertOpens(activity, R.id.btn_Joined, ListActivity.class, "win");
        assertEquals("Joined Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void luckyDrawShowsThePickedNumberAndJoins() {
        ListActivity activity = open("lucky_draw");
        activity.findViewById(R.id.btn_select_number).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Idles the main looper so the grid inside the dialog is laid out; no holder exists for
        // position 17 until layout runs.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = dialog.findViewById(R.id.recyclerview);
        assertEquals(51, grid.getAdapter().getItemCount());
        TextView seventeen = (TextView) grid.findViewHolderForAdapterPosition(17).itemView;
        assertEquals("17", seventeen.getText().toString());
        // The tap must both close the dialog and put the pick, 17, on the screen.
        seventeen.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("17", text(activity, R.id.text_your_pick));

        assertOpens(activity, R.id.btn_Joined1, ListActivity.class, "win");
        assertEquals("Joined Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawalFindsNoId() {
        ListActivity activity = open("withdrawal");
        ((EditText) activity.findViewById(R.id.edit_player_id1)).setText("alpha");
        activity.findViewById(R.id.btn_redeem1).performClick();
        // The toast is the entered id followed directly by "Id Not Found" with no space; each of
        // the two id fields has its own redeem button.
        assertEquals("alphaId Not Found", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_player_id2)).setText("beta");
        activity.findViewById(R.id.btn_redeem2).performClick();
        assertEquals("betaId Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allInOneOpensGuideHubAndCalculators() {
        ListActivity activity = open("all_in_one");
        assertEquals(View.VISIBLE, activity.all_in_one.getVisibility());
        assertOpens(activity, R.id.btn_all_1, DetailsActivity.class, "all_in_one_guide");
        assertOpens(activity, R.id.btn_all_2, ListActivity.class, "win");
        assertOpens(activity, R.id.btn_all_3, ListActivity.class, "diamond_count");
    }

    @Test
    public void diamondOptionsShowTheirOwnSection() {
        ListActivity activity = open("diamond_option");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tracker_diamond_option).getVisibility());
        // The diamond option section is shown alone, and the all-in-one section of the same screen
        // stays hidden.
        assertEquals(View.GONE, activity.all_in_one.getVisibility());
        assertOpens(activity, R.id.diamond_option1, DetailsActivity.class, "get_diamond");
        assertOpens(activity, R.id.diamond_option2, ListActivity.class, "Dialy_bonus");
        assertOpens(activity, R.id.diamond_option3, ListActivity.class, "spin");
    }

    @Test
    public void backArrowClosesTheScreen() {
        ListActivity activity = open("win");
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
