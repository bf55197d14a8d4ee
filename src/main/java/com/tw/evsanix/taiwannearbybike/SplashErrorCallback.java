package com.tw.evsanix.taiwannearbybike;

import callbacks.Callbacks;
import handlers.ResultHandler;
import results.ResultInfo;

/**
 * Failure-side twin of SplashResultCallback; a MainActivity instance fails the cast in onResult.
 */
public final class SplashErrorCallback implements Callbacks.FailureListener, ResultHandler {
    public final Object activity2;
    public SplashErrorCallback(MainActivity ma2){this.activity2 = ma2;}
    public SplashErrorCallback(SplashActivity sa2){this.activity2 = sa2;}

    @Override public void onResult(Object result) {
        // Unlike the success path, this goes to onUpdateInfo; both callbacks pass the result cast
        // to ResultInfo.
        SplashActivity.onUpdateInfo((SplashActivity)activity2, (ResultInfo)result);
    }
}
