/*
 * Holds one station's availability record as six text fields, the Changhua availability fields
 * without SrcUpdateTime. Getters return the field, or throw through
 * Intrinsics.throwUninitializedPropertyAccessException when it is null. Setters reject null
 * through Intrinsics.checkNotNullParameter. The six-argument constructor validates every argument
 * before storing them through the setters. The empty constructor leaves all fields null.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class chiayibike_avail_data {
    /**
     * These fields are public and non-final, so they can be set to null directly, bypassing the
     * setters; the matching getter then throws.
     */
    public String AvailableRentBikes;
    public String AvailableReturnBikes;
    public String ServiceStatus;
    public String StationID;
    public String StationUID;
    public String UpdateTime;

    /**
     * Any getter called on an instance made here throws until its field is assigned.
     */
    public chiayibike_avail_data() {
    }

    /**
     * With six String parameters, a swapped pair such as the rent and return counts compiles and
     * stores the wrong values, so keep this order.
     */
    public chiayibike_avail_data(String StationUID, String StationID, String ServiceStatus, String AvailableRentBikes, String AvailableReturnBikes, String UpdateTime) {
        Intrinsics.checkNotNullParameter(StationUID, "StationUID");
        Intrinsics.checkNotNullParameter(StationID, "StationID");
        Intrinsics.checkNotNullParameter(ServiceStatus, "ServiceStatus");
        Intrinsics.checkNotNullParameter(AvailableRentBikes, "AvailableRentBikes");
        Intrinsics.checkNotNullParameter(AvailableReturnBikes, "AvailableReturnBikes");
        Intrinsics.checkNotNullParameter(UpdateTime, "UpdateTime");
        // Runs only after all six checks pass; each setter repeats its own null check.
        setStationUID(StationUID);
        setStationID(StationID);
        setServiceStatus(ServiceStatus);
        setAvailableRentBikes(AvailableRentBikes);
        setAvailableReturnBikes(AvailableReturnBikes);
        setUpdateTime(UpdateTime);
    }

    /**
     * The count is returned as stored text, e.g. "7"; nothing here converts or validates it.
     */
    public final String getAvailableRentBikes() {
        String str = this.AvailableRentBikes;
        if (str != null) {
            return str;
        }
        // Reached only when the field is null; Intrinsics.throwUninitializedPropertyAccessException is expected to throw, and the throw null
        // covers the case where it does not.
        Intrinsics.throwUninitializedPropertyAccessException("AvailableRentBikes");
        throw null;
    }

    public final String getAvailableReturnBikes() {
        String str = this.AvailableReturnBikes;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("AvailableReturnBikes");
        throw null;
    }

    public final String getServiceStatus() {
        String str = this.ServiceStatus;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ServiceStatus");
        throw null;
    }

    public final String getStationID() {
        String str = this.StationID;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("StationID");
        throw null;
    }

    public final String getStationUID() {
        String str = this.StationUID;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("StationUID");
        throw null;
    }

    public final String getUpdateTime() {
        String str = this.UpdateTime;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("UpdateTime");
        throw null;
    }

    /**
     * A null value throws here before the field changes, so the earlier value stays in place.
     */
    public final void setAvailableRentBikes(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.AvailableRentBikes = str;
    }

    public final void setAvailableReturnBikes(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.AvailableReturnBikes = str;
    }

    public final void setServiceStatus(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.ServiceStatus = str;
    }

    public final void setStationID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.StationID = str;
    }

    public final void setStationUID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.StationUID = str;
    }

    /**
     * UpdateTime is the only timestamp this type keeps.
     */
    public final void setUpdateTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.UpdateTime = str;
    }
}
