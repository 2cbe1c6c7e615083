/*
 * Drives one multi-purpose screen whose content is chosen by the "tracker" string extra: onCreate
 * makes one panel of activity_list visible and wires that panel's buttons, leaving the other
 * panels as the layout sets them. Most buttons reopen this same activity, or CommonActivity or
 * DetailsActivity, with a new tracker value, so one class serves menus, three diamond calculators,
 * a prize wheel, a daily bonus, a number-picking lucky draw and redeem forms. Wheel prizes and
 * daily bonuses are summed by addToTotal into the int "total" in the "intentData" preferences. The
 * field total1 caches that sum for display and is re-read in onCreate and onResume. onStart loads
 * a banner on every screen, and several actions pass through an interstitial before the next
 * screen starts.
 */
package com.easy.go.robux.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.go.robux.R;
import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class ListActivity extends AppCompatActivity implements adapter.NumberSelectAdapter.NumberSelectListener {

    /**
     * Top-level panels of the shared layout; each tracker value makes at most one of them visible
     * in onCreate, and onResume shows the win panel again.
     */
    public LinearLayout ml_character, ml_diamond_count, fortnite_win_layout, geniyus_spin_layout, geniyus_successfully, tracker_daily_bonus, participate_now, lucky_draw, withdrawal_layout, all_in_one;
    /**
     * Four cards reused across the menu-style panels; each tracker branch relabels them through
     * label1 to label4 and gives them different click handlers, or hides some of them.
     */
    public MaterialCardView mlrank, mlbro, geniyus, fortnite;

    public TextView label1, label2, label3, label4;

    /**
     * Input read by all three calculator handlers; its text must parse with Integer.parseInt, or
     * the "Enter Value" toast is shown.
     */
    public EditText enter_diamond;
    public TextView diamond_count_now;
    public String enter_diamond_value;

    public TextView win_1, win_2, win_3, win_4, win_5, play_now_btn;

    public ImageView wheel;

    /**
     * Prize table for the wheel, indexed by selectedIndex from 0 to 11; each entry is parsed with
     * Integer.parseInt when the spin ends, and "00" parses to 0, which gives no prize.
     */
    public static final String[] wheelValues = {"00", "500", "450", "400", "350", "300", "250", "200", "150", "100", "50", "10"};
    /**
     * Written by onPlayNowClick before the animation starts and read by onAnimationEnd, so the
     * prize always matches the angle the wheel stopped at.
     */
    public int selectedIndex = 0;

    public TextView win_done;
    /**
     * Prize amount passed in the "earned" extra by the wheel; it defaults to 0 and is shown only
     * on the win_successfully panel.
     */
    public int earned = 0;
    public TextView total_bonus_tv, win_bonus_tv, total_diamond;
    /**
     * Cached copy of the stored "total", loaded in onCreate and again in onResume; addToTotal adds
     * new rewards to this cached value, not to the value it has just read.
     */
    public int total1 = 0;
    /**
     * Handle to the "intentData" preferences, holding the int "total" and the string "date" of
     * claimed bonus days; several methods fetch it again before they use it.
     */
    public SharedPreferences sp;

    public TextView daily_bonus_tv, collect_bonus;

    /**
     * Today's date as dd/MM/yyyy, set by the date-using branches of onCreate; the daily bonus
     * click listener reads it when it records a claim.
     */
    public String system_date;

    public TextView label_date, payTotalJoin, label_joined;

    public CardView label_select_btn;

    public TextView enter_id_btn_1, enter_id_btn_2;
    public EditText fortnite_id_1, fortnite_id_2;

    public TextView legend, clan_legend, admin;
    public TextView deluxe_available, standard_diamond, diamond_limit;

    /**
     * Shared route for join, bonus and wheel results: the next screen's intent goes to
     * ads.InterstitialAds.showAndStart instead of straight to startActivity.
     */
    public static void launchInterstitial(Activity activity, Intent intent) {
        new ads.InterstitialAds().showAndStart(activity, intent);
    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * All four character cards open CommonActivity with the same "character" tracker, so the card
     * that was pressed is not passed on.
     */
    public void onCharacterHotGirlsClick(View view) {
        ScreenLauncher.open(this, CommonActivity.class, "tracker", "character", this);
    }

    public void onCharacterHotMansClick(View view) {
        ScreenLauncher.open(this, CommonActivity.class, "tracker", "character", this);
    }

    public void onCharacterPoliceClick(View view) {
        ScreenLauncher.open(this, CommonActivity.class, "tracker", "character", this);
    }

    public void onCharacterTrendingClick(View view) {
        ScreenLauncher.open(this, CommonActivity.class, "tracker", "character", this);
    }

    /**
     * The four weapons handlers likewise pass the same "weapons" tracker whichever card was
     * tapped.
     */
    public void onWeaponsHotMansClick(View view) {
        ScreenLauncher.open(this, CommonActivity.class, "tracker", "weapons", this);
    }

    public void onWeaponsHotGirlsClick(View view) {
        ScreenLauncher.open(this, CommonActivity.class, "tracker", "weapons", this);
    }

    public void onWeaponsPoliceClick(View view) {
        ScreenLauncher.open(this, CommonActivity.class, "tracker", "weapons", this);
    }

    public void onWeaponsTrendingClick(View view) {
        ScreenLauncher.open(this, CommonActivity.class, "tracker", "weapons", this);
    }

    /**
     * Opens DiamondGuide through the interstitial helper; the extra-based screens use
     * ScreenLauncher.open instead.
     */
    public void onDiamondGuideClick(View view) {
        launchInterstitial(this, new Intent(this, DiamondGuide.class));
    }

    /**
     * Reopens this activity on the diamond_count menu, which offers the three calculators.
     */
    public void onDiamondCountClick(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "diamond_count", this);
    }

    /**
     * Win-menu targets: each reopens this activity with the tracker value of one panel handled in
     * onCreate.
     */
    public void onSpinClick(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "spin", this);
    }

    public void onDailyBonusClick(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "Dialy_bonus", this);
    }

    public void onParticipateClick(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "participate_now", this);
    }

    public void onLuckyDrawClick(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "lucky_draw", this);
    }

    public void onWithdrawalClick(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "withdrawal", this);
    }

    /**
     * The three calculator entries open the same input panel; only the handler attached to
     * diamond_count_now differs between them.
     */
    public void onBasicDiamondClick(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "basic_diamond_count", this);
    }

    public void onNormalDiamondClick(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "normal_diamond_count", this);
    }

    public void onAdvanceDiamondClick(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "advance_diamond_count", this);
    }

    /**
     * Basic rate is 60 per unit entered. For example, 5 gives 300 and the message reads "300.00".
     * Text that does not parse as an int shows the same toast as empty text.
     */
    public void onBasicCalcClick(View view) {
        enter_diamond_value = enter_diamond.getText().toString();

        if (enter_diamond_value.isEmpty()) {
            Toast.makeText(this, "Enter Value", Toast.LENGTH_SHORT).show();
        } else {
            int total;
            try {
                total = Integer.parseInt(enter_diamond_value);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Enter Value", Toast.LENGTH_SHORT).show();
                return;
            }
            // The long literal makes the product long, so the largest int input (2147483647 times
            // 60) cannot overflow; a negative entry such as "-5" gives -300.
            long total2 = total * 60L;

            showMessageDialog("if you are Advance member you will get " + total2 + ".00 ML Diamonds");
        }
    }

    /**
     * Normal rate is 35 per unit: entering 4 gives 140, and the dialog ends with "140.00 ML
     * Diamonds". Parsing and error handling match the basic calculator.
     */
    public void onNormalCalcClick(View view) {
        enter_diamond_value = enter_diamond.getText().toString();

        if (enter_diamond_value.isEmpty()) {
            Toast.makeText(this, "Enter Value", Toast.LENGTH_SHORT).show();
        } else {
            int total;
            try {
                total = Integer.parseInt(enter_diamond_value);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Enter Value", Toast.LENGTH_SHORT).show();
                return;
            }
            // Long multiplication, as in the basic calculator, keeps large inputs from
            // overflowing.
            long total2 = total * 35L;

            showMessageDialog("if you play in ML Rank you will get 35.0ML Diamonds " + total2 + ".00 ML Diamonds");
        }
    }

    /**
     * Converts the entered count to a cost at 0.0125 per unit: 100 gives 1.25, shown as
     * "1.25Dollars" because the double is concatenated with no space before the unit.
     */
    public void onAdvanceCalcClick(View view) {
        enter_diamond_value = enter_diamond.getText().toString();

        if (enter_diamond_value.isEmpty()) {
            Toast.makeText(this, "Enter Value", Toast.LENGTH_SHORT).show();
        } else {
            int total;
            try {
                total = Integer.parseInt(enter_diamond_value);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Enter Value", Toast.LENGTH_SHORT).show();
                return;
            }
            double total2 = total * 0.0125;

            showMessageDialog("Buying This Much Diamonds will Cost: " + total2 + "Dollars");
        }
    }

    /**
     * Both acknowledgement buttons return to the win menu as a new instance of this activity.
     */
    public void onWinDoneClick(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "win", this);
    }

    public void onBonusOkayClick(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "win", this);
    }

    /**
     * The toast appears before the interstitial helper is called, so the user sees it while the
     * next screen is being started.
     */
    public void onJoinClick(View view) {
        Toast.makeText(this, "Joined Successfully", Toast.LENGTH_SHORT).show();

        launchInterstitial(this, new Intent(this, ListActivity.class).putExtra("tracker", "win"));
    }

    /**
     * Adds a reward to the stored "total". With nothing stored (0), the reward itself is written:
     * 0 and 300 store 300, and a reward of 0 stores nothing. Otherwise total1 plus the reward is
     * written: with total1 at 300 and a bonus of 65, 365 is stored. commit writes synchronously,
     * so the next screen's onCreate reads the new sum.
     */
    public final void addToTotal(int earned) {
        sp = getSharedPreferences("intentData", MODE_PRIVATE);
        int total = sp.getInt("total", 0);

        if (total == 0) {
            if (earned != 0) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("total", earned);
                editor.commit();
            }
        } else {
            if (sp.getInt("total", 0) != 0) {
                // The base is total1, the cached value from onCreate or onResume, not the total
                // just read from preferences.
                int new_total = total1 + earned;

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("total", new_total);
                editor.commit();
            }
        }
    }

    /**
     * Builds the lucky draw picker: a full-width dialog that a touch outside cannot cancel,
     * listing the numbers 0 to 50 (51 items) in a 7-column grid, which makes 8 rows with 2 in the
     * last. This activity is passed to the adapter as its listener, and the picked number comes
     * back through onNumberSelected.
     */
    public void onSelectNumberClick(View view) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.number_select);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent window background lets the dialog layout's own shape and corners show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerview);

        ArrayList<Integer> integers = new ArrayList<>();
        // Inclusive bound, so 50 is one of the choices.
        for (int i = 0; i <= 50; i++) {
            integers.add(i);
        }
        adapter.NumberSelectAdapter positionClickAdapter = new adapter.NumberSelectAdapter(this, integers, this, dialog);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        recyclerView.setAdapter(positionClickAdapter);
        dialog.dismiss();
        dialog.show();
    }

    public void onJoinLuckyClick(View view) {
        Toast.makeText(this, "Joined Successfully", Toast.LENGTH_SHORT).show();

        launchInterstitial(this, new Intent(this, ListActivity.class).putExtra("tracker", "win"));
    }

    public void onJoinParticipateClick(View view) {
        Toast.makeText(this, "Joined Successfully", Toast.LENGTH_SHORT).show();

        launchInterstitial(this, new Intent(this, ListActivity.class).putExtra("tracker", "win"));
    }

    /**
     * The entered ID is joined to the message with no space: "abc" shows "abcId Not Found".
     * Nothing is stored and no screen opens.
     */
    public void onRedeem1Click(View view) {
        Toast.makeText(this, fortnite_id_1.getText().toString() + "Id Not Found", Toast.LENGTH_SHORT).show();
    }

    public void onRedeem2Click(View view) {
        Toast.makeText(this, fortnite_id_2.getText().toString() + "Id Not Found", Toast.LENGTH_SHORT).show();
    }

    /**
     * All-in-one panel targets: a guide in DetailsActivity, the win menu, and the calculator menu.
     */
    public void onAllInOne1Click(View view) {
        ScreenLauncher.open(this, DetailsActivity.class, "tracker", "all_in_one_guide", this);
    }

    public void onAllInOne2Click(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "win", this);
    }

    public void onAllInOne3Click(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "diamond_count", this);
    }

    /**
     * Shows the number picked in the lucky draw dialog as "your pick".
     */
    @Override
    public void onNumberSelected(int number) {
        // Looks the label up in the activity's own layout, not in the dialog, so the pick appears
        // on the lucky draw panel behind it.
        TextView label_your_pick = findViewById(R.id.text_your_pick);
        label_your_pick.setText(String.valueOf(number));
    }

    /**
     * Diamond-option panel targets: DetailsActivity with "get_diamond", then the daily bonus and
     * the wheel screens of this activity.
     */
    public void onDiamondOption1Click(View view) {
        ScreenLauncher.open(this, DetailsActivity.class, "tracker", "get_diamond", this);
    }

    public void onDiamondOption2Click(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "Dialy_bonus", this);
    }

    public void onDiamondOption3Click(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "spin", this);
    }

    /**
     * Screen selector taken from the launching intent; onCreate, onStart and onResume all call
     * equals on it, so every intent that starts this activity must carry a "tracker" string.
     */
    public String tracker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The single layout holds every panel, so all views are looked up here once, before the
        // branch that shows one panel and wires its buttons.
        setContentView(R.layout.activity_list);

        ml_character = findViewById(R.id.tracker_character);
        ml_diamond_count = findViewById(R.id.tracker_diamond_count);
        fortnite_win_layout = findViewById(R.id.tracker_win_diamond);
        geniyus_spin_layout = findViewById(R.id.tracker_spin_earn);
        geniyus_successfully = findViewById(R.id.tracker_successfully_win);
        tracker_daily_bonus = findViewById(R.id.tracker_Daily_bonus);
        participate_now = findViewById(R.id.tracker_participate_Now);
        lucky_draw = findViewById(R.id.tracker_lucky_draw);
        withdrawal_layout = findViewById(R.id.tracker_withdraw);
        all_in_one = findViewById(R.id.tracker_all_in_one);
        // Local because only the diamond_option branch uses this panel.
        LinearLayout ml_option_layout = findViewById(R.id.tracker_diamond_option);

        mlrank = findViewById(R.id.btn_hot_girls_char);
        mlbro = findViewById(R.id.btn_hot_mans_char);
        geniyus = findViewById(R.id.btn_police_char);
        fortnite = findViewById(R.id.btn_trending_char);

        label1 = findViewById(R.id.text_1);
        label2 = findViewById(R.id.text_2);
        label3 = findViewById(R.id.text_3);
        label4 = findViewById(R.id.text_4);

        enter_diamond = findViewById(R.id.edit_enter_diamond);
        diamond_count_now = findViewById(R.id.btn_count_now);

        win_1 = findViewById(R.id.text_win_1);
        win_2 = findViewById(R.id.text_win_2);
        win_3 = findViewById(R.id.text_win_3);
        win_4 = findViewById(R.id.text_win_4);
        win_5 = findViewById(R.id.text_win_5);

        play_now_btn = findViewById(R.id.btn_play_now);
        wheel = findViewById(R.id.wheel);

        win_done = findViewById(R.id.btn_win_done);

        win_bonus_tv = findViewById(R.id.text_win_win_bouns);
        total_bonus_tv = findViewById(R.id.text_win_total_bouns);

        total_diamond = findViewById(R.id.total_diamond);

        daily_bonus_tv = findViewById(R.id.text_dialy_bonus);
        collect_bonus = findViewById(R.id.btn_collect_bonus);

        label_date = findViewById(R.id.text_date);
        payTotalJoin = findViewById(R.id.btn_Joined);

        label_joined = findViewById(R.id.btn_Joined1);
        label_select_btn = findViewById(R.id.btn_select_number);

        enter_id_btn_1 = findViewById(R.id.btn_redeem1);
        enter_id_btn_2 = findViewById(R.id.btn_redeem2);

        fortnite_id_1 = findViewById(R.id.edit_player_id1);
        fortnite_id_2 = findViewById(R.id.edit_player_id2);

        legend = findViewById(R.id.btn_all_1);
        clan_legend = findViewById(R.id.btn_all_2);
        admin = findViewById(R.id.btn_all_3);

        deluxe_available = findViewById(R.id.diamond_option1);
        standard_diamond = findViewById(R.id.diamond_option2);
        diamond_limit = findViewById(R.id.diamond_option3);

        // The back arrow takes the same path as the system back key.
        ImageView back = findViewById(R.id.btn_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });

        tracker = getIntent().getStringExtra("tracker");
        // Only the wheel puts "earned" in the intent, so the other screens see 0.
        earned = getIntent().getIntExtra("earned", 0);

        // Loads the running total before any branch runs, so the win and win_successfully panels
        // can show it.
        sp = getSharedPreferences("intentData", MODE_PRIVATE);
        if (sp != null) {
            total1 = sp.getInt("total", 0);
        } else total1 = 0;

        // One branch per known tracker value; an unknown value shows no panel, and onStart still
        // loads the banner for it.
        if (tracker.equals("character")) {
            ml_character.setVisibility(View.VISIBLE);
            if (ml_character.getVisibility() == View.VISIBLE) {

                mlrank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCharacterHotGirlsClick(v);
                    }
                });

                mlbro.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCharacterHotMansClick(v);
                    }
                });

                geniyus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCharacterPoliceClick(v);
                    }
                });

                fortnite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCharacterTrendingClick(v);
                    }
                });

            }

        } else if (tracker.equals("vehicle")) {
            ml_character.setVisibility(View.VISIBLE);
            if (ml_character.getVisibility() == View.VISIBLE) {

                // The vehicle branch reuses the character cards and only changes their labels and
                // handlers, which open CommonActivity with "vehicle".
                label1.setText("Police Vehicle");
                label2.setText("Milatry Vehicle");
                label3.setText("Tuk Tuk Vehicle");
                label4.setText("Trending Vehicle");

                mlrank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onVehicleHotGirlsClick(v);
                    }
                });

                mlbro.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onVehicleHotMansClick(v);
                    }
                });

                geniyus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onVehiclePoliceClick(v);
                    }
                });

                fortnite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onVehicleTrendingClick(v);
                    }
                });

            }

        } else if (tracker.equals("weapons")) {
            ml_character.setVisibility(View.VISIBLE);
            if (ml_character.getVisibility() == View.VISIBLE) {

                label1.setText("Police Weapons");
                label2.setText("Milatry Weapons");
                label3.setText("fire Weapons");
                label4.setText("Trending Weapons");

                mlrank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onWeaponsHotGirlsClick(v);
                    }
                });

                mlbro.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onWeaponsHotMansClick(v);
                    }
                });

                geniyus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onWeaponsPoliceClick(v);
                    }
                });

                fortnite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onWeaponsTrendingClick(v);
                    }
                });
            }

        } else if (tracker.equals("diamond")) {
            ml_character.setVisibility(View.VISIBLE);
            if (ml_character.getVisibility() == View.VISIBLE) {

                // Only two choices here, so the last two cards are hidden and the first two are
                // relabelled.
                geniyus.setVisibility(View.GONE);
                fortnite.setVisibility(View.GONE);

                label1.setText("Diamond Guide");
                label2.setText("Diamond Count");

                mlrank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDiamondGuideClick(v);
                    }
                });

                mlbro.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDiamondCountClick(v);
                    }
                });

            }

        } else if (tracker.equals("win")) {
            fortnite_win_layout.setVisibility(View.VISIBLE);
            if (fortnite_win_layout.getVisibility() == View.VISIBLE) {

                // Shows the cached total; onResume sets it again later in the same start-up.
                total_diamond.setText(String.valueOf(total1));

                win_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSpinClick(v);
                    }
                });

                win_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDailyBonusClick(v);
                    }
                });

                win_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onParticipateClick(v);
                    }
                });

                win_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onLuckyDrawClick(v);
                    }
                });

                win_5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onWithdrawalClick(v);
                    }
                });

            }

        } else if (tracker.equals("diamond_count")) {
            Log.d("jlkjlkjlkj", "onCreate: " + tracker);
            ml_character.setVisibility(View.VISIBLE);
            if (ml_character.getVisibility() == View.VISIBLE) {

                // Three calculators: the fourth card is hidden. The first two clicks are caught on
                // the text labels rather than the cards, and the third on its card.
                label4.setVisibility(View.GONE);
                fortnite.setVisibility(View.GONE);

                label1.setText("Basic Diamond Calc");
                label2.setText("Normal Diamond Calc");
                label3.setText("Advance Diamond Calc");

                label1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBasicDiamondClick(v);
                    }
                });

                label2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onNormalDiamondClick(v);
                    }
                });

                geniyus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAdvanceDiamondClick(v);
                    }
                });

            }

        } else if (tracker.equals("basic_diamond_count")) {
            Log.d("jlkjlkjlkj", "onCreate: " + tracker);
            // The three calculator values share this input panel and its button; only the click
            // handler differs between them.
            ml_diamond_count.setVisibility(View.VISIBLE);

            enter_diamond.setFocusable(true);
            diamond_count_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBasicCalcClick(v);
                }
            });

        } else if (tracker.equals("normal_diamond_count")) {
            ml_diamond_count.setVisibility(View.VISIBLE);

            enter_diamond.setFocusable(true);
            diamond_count_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNormalCalcClick(v);
                }
            });

        } else if (tracker.equals("advance_diamond_count")) {
            ml_diamond_count.setVisibility(View.VISIBLE);

            enter_diamond.setFocusable(true);
            diamond_count_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAdvanceCalcClick(v);
                }
            });

        } else if (tracker.equals("spin")) {
            // The wheel screen; all spin logic sits in onPlayNowClick.
            geniyus_spin_layout.setVisibility(View.VISIBLE);
            if (geniyus_spin_layout.getVisibility() == View.VISIBLE) {

                play_now_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPlayNowClick(v);
                    }
                });
            }

        } else if (tracker.equals("win_successfully")) {
            geniyus_successfully.setVisibility(View.VISIBLE);
            if (geniyus_successfully.getVisibility() == View.VISIBLE) {

                // Shows the prize passed in "earned" and the total read in onCreate; addToTotal
                // committed before this screen was started, so the total already includes the
                // prize.
                win_bonus_tv.setText(String.valueOf(earned));
                total_bonus_tv.setText(String.valueOf(total1));

                win_done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onWinDoneClick(v);
                    }
                });
            }

        } else if (tracker.equals("Dialy_bonus")) {
            tracker_daily_bonus.setVisibility(View.VISIBLE);
            if (tracker_daily_bonus.getVisibility() == View.VISIBLE) {

                // The format must match the one used when claims are stored, or the contains check
                // below would never match a stored claim.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                system_date = formatter.format(Calendar.getInstance().getTime());

                // Claimed dates are appended to one string, so a contained date means today's bonus was taken.
                String new_date = sp.getString("date", "");

                // Already claimed today: the button becomes OKAY and only returns to the win menu,
                // without adding anything.
                if (new_date.contains(system_date)) {
                    daily_bonus_tv.setText("Your Daily Bounus Finish Please Come back tomorrow");
                    collect_bonus.setText("OKAY");

                    collect_bonus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBonusOkayClick(v);
                        }
                    });

                } else {
                    Random rnd = new Random();
                    // nextInt(15) yields 0 to 14, so the bonus is 65 to 79 diamonds, drawn each
                    // time the panel is built, not when it is collected.
                    int bonus_amount = rnd.nextInt(15) + 65;

                    daily_bonus_tv.setText(String.valueOf(bonus_amount) + " Diamonds");

                    // The listener captures this draw, so the amount shown is the amount added.
                    collect_bonus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sp = getSharedPreferences("intentData", MODE_PRIVATE);

                            String value = sp.getString("date", "");

                            // The first claim stores today's date alone; later claims append it to
                            // the stored string with no separator, giving ten characters per
                            // claimed day.
                            if (value.isEmpty()) {
                                if (!system_date.isEmpty()) {
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.putString("date", system_date);
                                    editor.commit();
                                }
                            } else {
                                if (!sp.getString("date", "").isEmpty()) {
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.putString("date", sp.getString("date", "") + system_date);
                                    editor.commit();
                                }
                            }

                            // The total is updated before the next screen starts, so the win menu
                            // shows the new sum.
                            addToTotal(bonus_amount);

                            launchInterstitial(ListActivity.this, new Intent(ListActivity.this, ListActivity.class).putExtra("tracker", "win"));
                        }
                    });
                }
            }

        } else if (tracker.equals("participate_now")) {
            Log.d("jlkjlkjlkj", "onCreate: " + tracker);
            participate_now.setVisibility(View.VISIBLE);
            if (participate_now.getVisibility() == View.VISIBLE) {

                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                system_date = formatter.format(Calendar.getInstance().getTime());
                // The date label shows today's date in the same dd/MM/yyyy form.
                label_date.setText("Date: " + system_date);

                payTotalJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onJoinClick(v);
                    }
                });
            }

        } else if (tracker.equals("lucky_draw")) {
            Log.d("jlkjlkjlkj", "onCreate: " + tracker);
            lucky_draw.setVisibility(View.VISIBLE);
            if (lucky_draw.getVisibility() == View.VISIBLE) {

                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                system_date = formatter.format(Calendar.getInstance().getTime());

                // The select button opens the number picker; its result only changes the
                // text_your_pick label.
                label_select_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSelectNumberClick(v);
                    }
                });

                label_joined.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onJoinLuckyClick(v);
                    }
                });
            }

        } else if (tracker.equals("participate_now")) {
            Log.d("jlkjlkjlkj", "onCreate: " + tracker);
            participate_now.setVisibility(View.VISIBLE);
            if (participate_now.getVisibility() == View.VISIBLE) {

                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                system_date = formatter.format(Calendar.getInstance().getTime());
                label_date.setText("Date: " + system_date);

                payTotalJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onJoinParticipateClick(v);
                    }
                });
            }

        } else if (tracker.equals("withdrawal")) {
            withdrawal_layout.setVisibility(View.VISIBLE);

            // Makes both ID fields editable so the user can type an ID before tapping redeem.
            fortnite_id_1.setFocusable(true);
            fortnite_id_2.setFocusable(true);

            if (withdrawal_layout.getVisibility() == View.VISIBLE) {

                enter_id_btn_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRedeem1Click(v);
                    }
                });

                enter_id_btn_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRedeem2Click(v);
                    }
                });
            }

        } else if (tracker.equals("all_in_one")) {
            all_in_one.setVisibility(View.VISIBLE);
            if (all_in_one.getVisibility() == View.VISIBLE) {

                legend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAllInOne1Click(v);
                    }
                });

                clan_legend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAllInOne2Click(v);
                    }
                });

                admin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAllInOne3Click(v);
                    }
                });
            }

        } else if (tracker.equals("diamond_option")) {
            // Uses the local panel found earlier, the only panel not kept in a field.
            ml_option_layout.setVisibility(View.VISIBLE);
            if (ml_option_layout.getVisibility() == View.VISIBLE) {

                deluxe_available.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDiamondOption1Click(v);
                    }
                });

                standard_diamond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDiamondOption2Click(v);
                    }
                });

                diamond_limit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDiamondOption3Click(v);
                    }
                });

            }

        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        // Runs on every return to this screen, so a total changed by a screen started from here is
        // shown when the user comes back.
        sp = getSharedPreferences("intentData", MODE_PRIVATE);
        if (sp != null) {
            total1 = sp.getInt("total", 0);
        } else total1 = 0;

        // On the win panel this runs after onCreate and replaces its five listeners with the
        // onResumeWinText handlers, which open the same five screens.
        if (tracker.equals("win")) {
            fortnite_win_layout.setVisibility(View.VISIBLE);
            if (fortnite_win_layout.getVisibility() == View.VISIBLE) {

                total_diamond.setText(String.valueOf(total1));

                win_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onResumeWinText1Click(v);
                    }
                });

                win_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onResumeWinText2Click(v);
                    }
                });

                win_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onResumeWinText3Click(v);
                    }
                });

                win_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onResumeWinText4Click(v);
                    }
                });

                win_5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onResumeWinText5Click(v);
                    }
                });
            }
        }
        // The base onResume is called only after the total and listeners are set.
        super.onResume();
    }

    @Override
    public final void onStart() {
        // Every branch makes the same call, so each tracker value, including unknown ones, loads a
        // banner into frame_banner when the screen starts.
        if (tracker.equals("basic_diamond_count") || tracker.equals("normal_diamond_count") || tracker.equals("advance_diamond_count")) {
            ads.BannerAds.loadBanner(this, findViewById(R.id.frame_banner));
        } else {
            if (tracker.equals("spin")) {
                ads.BannerAds.loadBanner(this, findViewById(R.id.frame_banner));
            } else if (tracker.equals("win_successfully")) {
                ads.BannerAds.loadBanner(this, findViewById(R.id.frame_banner));
            } else if (tracker.equals("Dialy_bonus")) {
                ads.BannerAds.loadBanner(this, findViewById(R.id.frame_banner));
            } else if (tracker.equals("participate_now")) {
                ads.BannerAds.loadBanner(this, findViewById(R.id.frame_banner));
            } else if (tracker.equals("lucky_draw")) {
                ads.BannerAds.loadBanner(this, findViewById(R.id.frame_banner));
            } else {
                ads.BannerAds.loadBanner(this, findViewById(R.id.frame_banner));
            }
        }

        super.onStart();
    }

    /**
     * Spins the wheel once and pays the prize when the animation ends. The button stays disabled
     * for the whole spin, so a second tap cannot start another animation or change selectedIndex
     * mid-spin.
     */
    public void onPlayNowClick(View view) {
        play_now_btn.setEnabled(false);

        Random rnd = new Random();
        // Uniform index 0 to 11, one per entry of wheelValues.
        selectedIndex = rnd.nextInt(wheelValues.length);

        // Twelve wheel segments, 30 degrees each.
        Animation rotateAnimation = new RotateAnimation(0, selectedIndex * 30, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // Keeps the wheel at its final angle after the animation ends; without it the wheel would
        // jump back to 0.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(5000);
        // The wheel slows toward the end of the five seconds.
        rotateAnimation.setInterpolator(new DecelerateInterpolator());

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                play_now_btn.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Re-enabled before the prize is handled, so a zero result lets the user spin
                // again right away.
                play_now_btn.setEnabled(true);

                try {
                    int wheelEarned = Integer.parseInt(wheelValues[selectedIndex]);
                    // The "00" entry gives only a toast: nothing is added and no screen opens.
                    if (wheelEarned == 0) {
                        Toast.makeText(ListActivity.this, "try again!", Toast.LENGTH_LONG).show();
                    } else {
                        addToTotal(wheelEarned);
                        // Passes the prize in "earned" so the win_successfully panel can show it
                        // beside the updated total.
                        launchInterstitial(ListActivity.this, new Intent(ListActivity.this, ListActivity.class).putExtra("tracker", "win_successfully").putExtra("earned", wheelEarned));
                        Log.d("dfdfwerwedvv43", "onAnimationEnd: " + wheelEarned);
                    }
                } catch (NumberFormatException e) {
                    // Shows the same toast as a zero prize if an entry does not parse.
                    Toast.makeText(ListActivity.this, "try again!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        wheel.startAnimation(rotateAnimation);
    }

    /**
     * Win-menu handlers attached by onResume; each opens the same target as its onCreate
     * counterpart.
     */
    public void onResumeWinText1Click(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "spin", this);
    }

    public void onResumeWinText2Click(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "Dialy_bonus", this);
    }

    public void onResumeWinText3Click(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "participate_now", this);
    }

    public void onResumeWinText4Click(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "lucky_draw", this);
    }

    public void onResumeWinText5Click(View view) {
        ScreenLauncher.open(this, ListActivity.class, "tracker", "withdrawal", this);
    }

    /**
     * All four vehicle cards open CommonActivity with the same "vehicle" tracker.
     */
    public void onVehicleHotGirlsClick(View view) {
        ScreenLauncher.open(this, CommonActivity.class, "tracker", "vehicle", this);
    }

    public void onVehicleHotMansClick(View view) {
        ScreenLauncher.open(this, CommonActivity.class, "tracker", "vehicle", this);
    }

    public void onVehiclePoliceClick(View view) {
        ScreenLauncher.open(this, CommonActivity.class, "tracker", "vehicle", this);
    }

    public void onVehicleTrendingClick(View view) {
        ScreenLauncher.open(this, CommonActivity.class, "tracker", "vehicle", this);
    }

    /**
     * Shows a message in the diamond_dialog layout, used by all three calculators. A touch outside
     * does not close it; only the positiveAction button does, through DismissListener, which calls
     * dismiss on this dialog.
     */
    public final void showMessageDialog(String message) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.diamond_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
        TextView text_detail = dialog.findViewById(R.id.text_detail);
        text_detail.setText(message);
        TextView positiveAction = dialog.findViewById(R.id.positiveAction);
        positiveAction.setOnClickListener(new DismissListener(dialog));
        dialog.show();
    }
}
