package com.tw.evsanix.taiwannearbybike;

import callbacks.Callbacks;
import handlers.ResultHandler;
import results.ResultInfo;

/**
 * Accepts a MainActivity too, but onResult casts to SplashActivity, so only the SplashActivity
 * form works there.
 */
public final class SplashResultCallback implements Callbacks.SuccessListener, ResultHandler {
    public final Object activity;
    public SplashResultCallback(MainActivity ma){this.activity = ma;}
    public SplashResultCallback(SplashActivity sa){this.activity = sa;}

    @Override public void onResult(Object result) {
        // Forwards the result cast to ResultInfo; a result of any other type throws
        // ClassCastException.
        SplashActivity.onResumeUpdate((SplashActivity)activity, (ResultInfo)result);
    }
}
