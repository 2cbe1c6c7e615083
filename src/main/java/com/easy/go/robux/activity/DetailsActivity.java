package com.easy.go.robux.activity;

/**
 * Guide screen for the "all_in_one_guide" and "get_diamond" trackers.
 */
public class DetailsActivity extends CommonActivity {
}
