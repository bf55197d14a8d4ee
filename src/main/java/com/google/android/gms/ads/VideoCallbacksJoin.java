/*
 * Keeps a Callbacks object and a zzxj controller under one lock, and once both are present passes
 * the callbacks, wrapped in a zzzd, to controller.zza, whichever setter runs first. A
 * RemoteException from that call is logged through zzazh.zzc and not rethrown.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.zzazh;

import javax.annotation.concurrent.GuardedBy;

import com.google.android.gms.internal.ads.zzxj;
import com.google.android.gms.internal.ads.zzzd;

public final class VideoCallbacksJoin {
    @GuardedBy("lock")
    public Callbacks callbacks;

    @GuardedBy("lock")
    public zzxj controller;
    public final Object lock = new Object();

    public void setVideoLifecycleCallbacks(@RecentlyNonNull Callbacks callbacks) {
        synchronized (lock) {
            this.callbacks = callbacks;
            if (controller != null) {
                try {
                    controller.zza(new zzzd(callbacks));
                } catch (RemoteException re) {
                    zzazh.zzc("Unable to call setVideoLifecycleCallbacks on video controller.", re);
                }
            }
        }
    }

    public final void setController(zzxj controller) {
        synchronized (lock) {
            this.controller = controller;
            if (callbacks != null) {
                // This re-enters the monitor already held in this method, which Java allows, so
                // stored callbacks reach a newly set controller.
                setVideoLifecycleCallbacks(callbacks);
            }
        }
    }

    /**
     * a, b and c have empty bodies, so a subclass overrides only the ones it needs.
     */
    public static abstract class Callbacks extends VideoController.VideoLifecycleCallbacks {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }

    }
}
