/*
 * Holds one station's availability record as seven text fields: identifiers, a service status,
 * counts of bikes to rent and return, and two update times. A record is made empty and filled
 * afterwards, or made complete by the seven-argument constructor at the end of the class. Writes
 * through the constructor or setters refuse null via Intrinsics.checkNotNullParameter. Reads
 * through the getters throw UninitializedPropertyAccessException for a field still null. Values
 * are never parsed, so a count like "3" stays the string "3".
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class newtaipeibike_avail_data {
    /**
     * The public fields accept direct assignment, which skips the setters' null check; a getter on
     * a field left null throws. All seven begin null.
     */
    public String StationUID, StationID, ServiceStatus, AvailableRentBikes, AvailableReturnBikes, SrcUpdateTime, UpdateTime;

    /**
     * No field is set, so every getter throws until a setter or direct write supplies a value.
     */
    public newtaipeibike_avail_data(){

    }

    /**
     * A null field goes to Intrinsics.throwUninitializedPropertyAccessException with the field name; the throw after it is reached only if Intrinsics.throwUninitializedPropertyAccessException
     * returns.
     */
    public final String getAvailableRentBikes() {
        // The single read into a local makes the null test and the return refer to the same value.
        String str = AvailableRentBikes;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("AvailableRentBikes");
            throw null;
        }
    }

    /**
     * Returns the stored text as is; an empty string is accepted, since only null is treated as
     * unset.
     */
    public final String getAvailableReturnBikes() {
        String str = AvailableReturnBikes;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("AvailableReturnBikes");
            throw null;
        }
    }

    public final String getServiceStatus() {
        String str = ServiceStatus;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ServiceStatus");
            throw null;
        }
    }

    public final String getSrcUpdateTime() {
        String str = SrcUpdateTime;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("SrcUpdateTime");
            throw null;
        }
    }

    public final String getStationID() {
        String str = StationID;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("StationID");
            throw null;
        }
    }

    public final String getStationUID() {
        String str = StationUID;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("StationUID");
            throw null;
        }
    }

    public final String getUpdateTime() {
        String str = UpdateTime;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("UpdateTime");
            throw null;
        }
    }

    /**
     * Each setter passes its value to Intrinsics.checkNotNullParameter before storing it.
     */
    public final void setAvailableRentBikes(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        AvailableRentBikes = str;
    }

    /**
     * A repeated call overwrites the field; the earlier value is not kept.
     */
    public final void setAvailableReturnBikes(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        AvailableReturnBikes = str;
    }

    public final void setServiceStatus(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        ServiceStatus = str;
    }

    /**
     * SrcUpdateTime and UpdateTime are held as separate strings and are never parsed or compared
     * here.
     */
    public final void setSrcUpdateTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        SrcUpdateTime = str;
    }

    public final void setStationID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        StationID = str;
    }

    public final void setStationUID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        StationUID = str;
    }

    public final void setUpdateTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        UpdateTime = str;
    }

    public newtaipeibike_avail_data(String StationUID, String StationID, String ServiceStatus, String AvailableRentBikes, String AvailableReturnBikes, String SrcUpdateTime, String UpdateTime) {
        // Every argument is passed to Intrinsics.checkNotNullParameter under its own name before the setters run, and each
        // setter passes it to Intrinsics.checkNotNullParameter again.
        Intrinsics.checkNotNullParameter(StationUID, "StationUID");
        Intrinsics.checkNotNullParameter(StationID, "StationID");
        Intrinsics.checkNotNullParameter(ServiceStatus, "ServiceStatus");
        Intrinsics.checkNotNullParameter(AvailableRentBikes, "AvailableRentBikes");
        Intrinsics.checkNotNullParameter(AvailableReturnBikes, "AvailableReturnBikes");
        Intrinsics.checkNotNullParameter(SrcUpdateTime, "SrcUpdateTime");
        Intrinsics.checkNotNullParameter(UpdateTime, "UpdateTime");
        // Because the checks above have already run, a null is reported under the argument's own
        // name, for example "ServiceStatus", not under "<set-?>".
        setStationUID(StationUID);
        setStationID(StationID);
        setServiceStatus(ServiceStatus);
        setAvailableRentBikes(AvailableRentBikes);
        setAvailableReturnBikes(AvailableReturnBikes);
        setSrcUpdateTime(SrcUpdateTime);
        setUpdateTime(UpdateTime);
    }
}
