package com.tw.evsanix.taiwannearbybike;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Start-up twin of SplashResultCallback; only the SplashActivity form starts an update.
 */
public final class SplashUpdateInfoCallback implements OnSuccessListener<AppUpdateInfo> {
    public final Object activity;
    public SplashUpdateInfoCallback(MainActivity ma){this.activity = ma;}
    public SplashUpdateInfoCallback(SplashActivity sa){this.activity = sa;}

    @Override public void onSuccess(AppUpdateInfo result) {
        // Unlike the resume path, this goes to onUpdateInfo; both callbacks pass the
        // AppUpdateInfo on.
        if (activity instanceof SplashActivity) SplashActivity.onUpdateInfo((SplashActivity)activity, result);
    }
}
