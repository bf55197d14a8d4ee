package com.tw.evsanix.taiwannearbybike;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless listener shared through INSTANCE; its one member from the interface does nothing when
 * MobileAds finishes initializing.
 */
public final class SharedCallback implements OnInitializationCompleteListener {
    public static final SharedCallback INSTANCE = new SharedCallback();

    @Override public void onInitializationComplete(InitializationStatus status) {
    }
}
