package com.google.android.gms.ads;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.zzazh;

import javax.annotation.concurrent.GuardedBy;

import com.google.android.gms.internal.ads.zzxj;
import com.google.android.gms.internal.ads.zzzd;

/**
 * Holds the video controller and lifecycle callbacks, whichever arrives first, and joins them once
 * both are set.
 */
public final class c_2 {
    @GuardedBy("lock")
    public a_2 c;

    @GuardedBy("lock")
    public zzxj b;
    public final Object a = new Object();

    public void a(@RecentlyNonNull a_2 callbacks) {
        // The same lock guards both fields so the callbacks are attached exactly once when the
        // second of the pair arrives.
        synchronized (a) {
            this.c = callbacks;
            if (b != null) {
                try {
                    b.zza(new zzzd(callbacks));
                } catch (RemoteException re) {
                    zzazh.zzc("Unable to call setVideoLifecycleCallbacks on video controller.", re);
                }
            }
        }
    }

    public final void b(zzxj controller) {
        synchronized (a) {
            this.b = controller;
            if (c != null) {
                // Callbacks set before the controller existed are attached now.
                a(c);
            }
        }
    }

    /**
     * All methods are empty so subclasses override only the events they need.
     */
    public static abstract class a_2 extends VideoController.VideoLifecycleCallbacks {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }

    }
}
