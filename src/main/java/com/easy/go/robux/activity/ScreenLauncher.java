package com.easy.go.robux.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens a screen with one string extra, through the interstitial.
 */
public final class ScreenLauncher {

    /**
     * Starts target with key set to value through ListActivity.launchInterstitial.
     */
    public static void open(Context context, Class<?> target, String key, String value, Activity activity) {
        // The context builds the intent and the activity starts it. Callers here pass the same
        // activity for both.
        ListActivity.launchInterstitial(activity, new Intent(context, target).putExtra(key, value));
    }
}
