package com.easy.go.robux.activity;

import android.app.Dialog;
import android.view.View;

/**
 * A {@link View.OnClickListener} that simply dismisses a dialog when clicked.
 */
public final class DismissListener implements View.OnClickListener {

    /**
     * The dialog this listener closes. It is fixed at construction.
     */
    public final Dialog dialog;

    public DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismisses only this dialog, not the activity.
        dialog.dismiss();
    }

}
