/*
 * Holds one station's availability record as seven text fields with null-guarded accessors. Each
 * getter returns its field, or throws through Intrinsics.throwUninitializedPropertyAccessException
 * when the field is null. Each setter rejects null through Intrinsics.checkNotNullParameter. The
 * full constructor validates all seven arguments and then stores them through the setters. The
 * empty constructor leaves every field null until it is set.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class changhuabike_avail_data {
    /**
     * The fields are public and non-final, so direct assignment skips the setter's null check; a
     * null written this way makes the matching getter throw.
     */
    public String AvailableRentBikes;
    public String AvailableReturnBikes;
    public String ServiceStatus;
    public String SrcUpdateTime;
    public String StationID;
    public String StationUID;
    public String UpdateTime;

    /**
     * Every getter throws on an instance made here until its field is assigned.
     */
    public changhuabike_avail_data() {
    }

    /**
     * All seven checks run before any field is written, so a null argument throws while no field
     * is set. Every parameter is a String, so callers must keep this order.
     */
    public changhuabike_avail_data(String StationUID, String StationID, String ServiceStatus, String AvailableRentBikes, String AvailableReturnBikes, String SrcUpdateTime, String UpdateTime) {
        Intrinsics.checkNotNullParameter(StationUID, "StationUID");
        Intrinsics.checkNotNullParameter(StationID, "StationID");
        Intrinsics.checkNotNullParameter(ServiceStatus, "ServiceStatus");
        Intrinsics.checkNotNullParameter(AvailableRentBikes, "AvailableRentBikes");
        Intrinsics.checkNotNullParameter(AvailableReturnBikes, "AvailableReturnBikes");
        Intrinsics.checkNotNullParameter(SrcUpdateTime, "SrcUpdateTime");
        Intrinsics.checkNotNullParameter(UpdateTime, "UpdateTime");
        // Each setter checks for null again, so all fields hold non-null values after
        // construction.
        setStationUID(StationUID);
        setStationID(StationID);
        setServiceStatus(ServiceStatus);
        setAvailableRentBikes(AvailableRentBikes);
        setAvailableReturnBikes(AvailableReturnBikes);
        setSrcUpdateTime(SrcUpdateTime);
        setUpdateTime(UpdateTime);
    }

    /**
     * Counts stay as text: "12" comes back as the string "12", and no parsing happens here.
     */
    public final String getAvailableRentBikes() {
        String str = this.AvailableRentBikes;
        if (str != null) {
            return str;
        }
        // Reached only when the field was never set, as after the no-argument constructor; Intrinsics.throwUninitializedPropertyAccessException
        // is expected to throw, and the throw null covers the case where it does not.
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

    /**
     * SrcUpdateTime and UpdateTime are separate fields, with no check of format or order between
     * them.
     */
    public final String getSrcUpdateTime() {
        String str = this.SrcUpdateTime;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("SrcUpdateTime");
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
     * On null, the reported argument name is "<set-?>", not the field name.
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

    public final void setSrcUpdateTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.SrcUpdateTime = str;
    }

    public final void setStationID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.StationID = str;
    }

    public final void setStationUID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.StationUID = str;
    }

    public final void setUpdateTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.UpdateTime = str;
    }
}
