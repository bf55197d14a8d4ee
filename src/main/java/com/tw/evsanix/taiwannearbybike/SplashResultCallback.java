package com.tw.evsanix.taiwannearbybike;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Accepts a MainActivity too; only the SplashActivity form has an update to resume.
 */
public final class SplashResultCallback implements OnSuccessListener<AppUpdateInfo> {
    public final Object activity;
    public SplashResultCallback(MainActivity ma){this.activity = ma;}
    public SplashResultCallback(SplashActivity sa){this.activity = sa;}

    @Override public void onSuccess(AppUpdateInfo result) {
        // Forwards the AppUpdateInfo to the resume check.
        if (activity instanceof SplashActivity) SplashActivity.onResumeUpdate((SplashActivity)activity, result);
    }
}
