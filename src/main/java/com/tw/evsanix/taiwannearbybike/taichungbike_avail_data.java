/*
 * Holds one availability record as seven text values, the same data as a six-value record plus a
 * separate SrcUpdateTime. The seven-argument constructor rejects any null before storing each
 * value through its setter. The no-argument constructor leaves all seven fields null. Each getter
 * throws an UninitializedPropertyAccessException while its field is null, so every field read
 * later must be set first.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class taichungbike_avail_data {
    /**
     * StationUID and StationID match field names in taichungbike_station_data. Both time fields
     * are also present there, so the two classes share four field names.
     */
    public String StationUID;
    public String StationID;
    public String ServiceStatus;
    /**
     * Stored as text, so a numeric check such as "any bikes left" needs Integer.parseInt first,
     * which throws NumberFormatException on non-numeric text.
     */
    public String AvailableRentBikes;
    public String AvailableReturnBikes;
    /**
     * SrcUpdateTime and UpdateTime are separate strings with separate checks; a record built with
     * the constructor must carry both, and neither is derived from the other here.
     */
    public String SrcUpdateTime;
    public String UpdateTime;

    /**
     * All seven null checks precede the first assignment, so a null anywhere, for example
     * srcUpdateTime, throws before any field is written and no instance is returned.
     */
    public taichungbike_avail_data(String stationUID, String stationID, String serviceStatus, String availableRentBikes, String availableReturnBikes, String srcUpdateTime, String updateTime) {

        Intrinsics.checkNotNullParameter(stationUID, "StationUID");
        Intrinsics.checkNotNullParameter(stationID, "StationID");
        Intrinsics.checkNotNullParameter(serviceStatus, "ServiceStatus");

        Intrinsics.checkNotNullParameter(availableRentBikes, "AvailableRentBikes");
        Intrinsics.checkNotNullParameter(availableReturnBikes, "AvailableReturnBikes");
        Intrinsics.checkNotNullParameter(srcUpdateTime, "SrcUpdateTime");
        Intrinsics.checkNotNullParameter(updateTime, "UpdateTime");

        setStationUID(stationUID);
        setStationID(stationID);
        setServiceStatus(serviceStatus);
        setAvailableRentBikes(availableRentBikes);
        setAvailableReturnBikes(availableReturnBikes);
        setSrcUpdateTime(srcUpdateTime);
        setUpdateTime(updateTime);
    }

    /**
     * Leaves all seven fields null; getSrcUpdateTime() on such an instance throws until
     * setSrcUpdateTime has been called.
     */
    public taichungbike_avail_data() {
    }

    /**
     * Copies the field to a local once, so the null test and the returned value cannot disagree if
     * the public field is reassigned between them.
     */
    public final String getAvailableRentBikes() {
        String value = this.AvailableRentBikes;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AvailableRentBikes");
            // The call above always throws, so this line never runs; it lets Java see that the
            // method cannot reach the return with a null value.
            throw null;
        }

        return value;
    }

    public final String getAvailableReturnBikes() {
        String value = this.AvailableReturnBikes;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AvailableReturnBikes");
            throw null;
        }

        return value;
    }

    public final String getServiceStatus() {
        String value = this.ServiceStatus;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ServiceStatus");
            throw null;
        }

        return value;
    }

    public final String getSrcUpdateTime() {
        String value = this.SrcUpdateTime;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("SrcUpdateTime");
            throw null;
        }

        return value;
    }

    public final String getStationID() {
        String value = this.StationID;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationID");
            throw null;
        }

        return value;
    }

    public final String getStationUID() {
        String value = this.StationUID;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationUID");
            throw null;
        }

        return value;
    }

    public final String getUpdateTime() {
        String value = this.UpdateTime;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("UpdateTime");
            throw null;
        }

        return value;
    }

    /**
     * Throws on null with the parameter reported as "<set-?>"; otherwise it replaces the stored
     * string as is.
     */
    public final void setAvailableRentBikes(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.AvailableRentBikes = value;
    }

    public final void setAvailableReturnBikes(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.AvailableReturnBikes = value;
    }

    public final void setServiceStatus(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.ServiceStatus = value;
    }

    public final void setSrcUpdateTime(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.SrcUpdateTime = value;
    }

    public final void setStationID(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationID = value;
    }

    public final void setStationUID(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationUID = value;
    }

    public final void setUpdateTime(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.UpdateTime = value;
    }
}
