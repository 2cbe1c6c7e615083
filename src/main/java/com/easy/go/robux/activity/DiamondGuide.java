package com.easy.go.robux.activity;

/**
 * Guide screen for diamonds. It is opened with no extra.
 */
public class DiamondGuide extends CommonActivity {

    @Override
    public String guideName() {
        // The name is fixed, so any "tracker" extra is ignored.
        return "diamond_guide";
    }
}
