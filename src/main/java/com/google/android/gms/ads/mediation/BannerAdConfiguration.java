/*
 * Carries the settings for a banner mediation request. The constructor forwards context, ad unit
 * id, both bundles, the test flag, location, gender, fidelity, privacy policy and extra to
 * MediationAdConfiguration unchanged.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class BannerAdConfiguration extends MediationAdConfiguration {

    public BannerAdConfiguration(@RecentlyNonNull Context context,
               @RecentlyNonNull String adUnitId,
               @RecentlyNonNull Bundle serverParameters,
               @RecentlyNonNull Bundle networkExtras,
               boolean isTesting,
               Location location,
               int gender,
               int fidelity,
               @RecentlyNonNull String privacyPolicy,
               com.google.android.gms.ads.AdSize options, @RecentlyNonNull String extra) {
        // Several neighbouring parameters share a type (Strings, ints), so a swapped order still
        // compiles; keep it matching the superclass.
        super(context, adUnitId, serverParameters, networkExtras, isTesting, location, gender, fidelity, privacyPolicy, extra);
    }
}
