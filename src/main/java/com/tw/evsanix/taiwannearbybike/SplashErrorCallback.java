package com.tw.evsanix.taiwannearbybike;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Start-up twin of SplashResultCallback; a MainActivity instance fails the cast in onSuccess.
 */
public final class SplashErrorCallback implements OnSuccessListener<AppUpdateInfo> {
    public final Object activity2;
    public SplashErrorCallback(MainActivity ma2){this.activity2 = ma2;}
    public SplashErrorCallback(SplashActivity sa2){this.activity2 = sa2;}

    @Override public void onSuccess(AppUpdateInfo result) {
        // Unlike the resume path, this goes to onUpdateInfo; both callbacks pass the
        // AppUpdateInfo on.
        SplashActivity.onUpdateInfo((SplashActivity)activity2, result);
    }
}
