/*
 * Carries the settings for a native mediation request and passes the ten shared values through to
 * MediationAdConfiguration in the order that class declares them.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.internal.ads.zzach;

@ParametersAreNonnullByDefault
public class NativeAdConfiguration extends MediationAdConfiguration {

    public NativeAdConfiguration(Context context,
               String adUnitId,
               Bundle serverParameters,
               Bundle networkExtras,
               boolean isTesting,
               Location location,
               int gender,
               int fidelity,
               String privacyPolicy, String extra,
               zzach nativeAdOptions) {
        // Here extra sits right after privacyPolicy in the parameter list, so the two reach the
        // superclass in that order.
        super(context, adUnitId, serverParameters, networkExtras, isTesting, location, gender, fidelity, privacyPolicy, extra);
    }
}
