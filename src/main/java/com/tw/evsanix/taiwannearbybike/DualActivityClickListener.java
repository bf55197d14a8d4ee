/*
 * Sends a View click to a static handler of MainActivity or SplashActivity. Each constructor
 * overload sets both which and target together, so the cast in onClick always matches the stored
 * object.
 */
package com.tw.evsanix.taiwannearbybike;

import android.view.View;

public final class DualActivityClickListener implements View.OnClickListener {
    // 0 targets MainActivity, 1 targets SplashActivity
    public final int which;
    public final Object target;

    public DualActivityClickListener(MainActivity target) {
        this.which = 0;
        this.target = target;
    }

    public DualActivityClickListener(SplashActivity target) {
        this.which = 1;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                MainActivity.onTaiwanActionClick((MainActivity) this.target, view);
                return;
            // Only 1 reaches here, because the constructors set no other value.
            default:
                SplashActivity.onRestartClick((SplashActivity) this.target, view);
                return;
        }
    }
}
