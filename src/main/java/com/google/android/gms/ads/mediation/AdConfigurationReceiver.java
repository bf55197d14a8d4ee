/*
 * Declares one callback, receiveConfiguration, through which an implementer is handed a non-null
 * MediationAdConfiguration.
 */
package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface AdConfigurationReceiver<MediationAdT, MediationAdCallbackT> {
    void receiveConfiguration(@RecentlyNonNull MediationAdConfiguration configuration);
}
