package com.tw.evsanix.taiwannearbybike;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Start-up twin of SplashResultCallback; only the SplashActivity form starts an update.
 */
public final class SplashErrorCallback implements OnSuccessListener<AppUpdateInfo> {
    public final Object activity2;
    public SplashErrorCallback(MainActivity ma2){this.activity2 = ma2;}
    public SplashErrorCallback(SplashActivity sa2){this.activity2 = sa2;}

    @Override public void onSuccess(AppUpdateInfo result) {
        // Unlike the resume path, this goes to onUpdateInfo; both callbacks pass the
        // AppUpdateInfo on.
        if (activity2 instanceof SplashActivity) SplashActivity.onUpdateInfo((SplashActivity)activity2, result);
    }
}
