package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {
    /**
     * Receives the configuration object for this mediation adapter.
     */
    void e(@RecentlyNonNull MediationAdConfiguration configuration);
}
