/*
 * Sends a View click to one of three static MainActivity handlers, chosen by the which code given
 * at construction, and passes the stored activity and the clicked view.
 */
package com.tw.evsanix.taiwannearbybike;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final int which;
    public final MainActivity activity;

    public ActivityClickListener(MainActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                MainActivity.onUnlockImageClick(this.activity, view);
                return;
            case 1:
                MainActivity.onMyLocationActionClick(this.activity, view);
                return;
            // Any which other than 0 or 1, such as 2, runs the update handler.
            default:
                MainActivity.onUpdateActionClick(this.activity, view);
                return;
        }
    }
}
