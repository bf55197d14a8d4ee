/*
 * Holds one availability record as seven text values: StationUID, StationID, ServiceStatus,
 * AvailableRentBikes, AvailableReturnBikes, SrcUpdateTime and UpdateTime. These are the same field
 * names, in the same order, as taichungbike_avail_data. The seven-argument constructor rejects any
 * null before storing each value through its setter. The no-argument constructor leaves every
 * field null. Each getter throws an UninitializedPropertyAccessException while its field is null,
 * so values must be set before they are read.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class tainanbike_avail_data {


    /**
     * These station keys are plain strings with no format check, so any non-null text is accepted
     * as a StationUID or StationID.
     */
    public String StationUID;
    public String StationID;
    public String ServiceStatus;

    /**
     * Counts held as text sort as strings, so "12" orders before "3"; parse them with
     * Integer.parseInt before comparing or summing them.
     */
    public String AvailableRentBikes;
    public String AvailableReturnBikes;

    /**
     * Two independent time strings; the constructor needs both non-null, but nothing here parses,
     * compares or derives one from the other.
     */
    public String SrcUpdateTime;
    public String UpdateTime;

    /**
     * Every null check runs before the first setter, so a null in any argument, for example
     * availableReturnBikes, throws with that field's capitalized name and no instance is returned.
     */
    public tainanbike_avail_data(String stationUID, String stationID, String serviceStatus, String availableRentBikes, String availableReturnBikes, String srcUpdateTime, String updateTime) {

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
     * Leaves all seven fields null, so an instance made this way throws from any getter until the
     * matching setter or a direct field write supplies a value.
     */
    public tainanbike_avail_data() {
    }

    /**
     * Uses a single read of the field, so the value that passes the null test is the value
     * returned, even if another write lands in between.
     */
    public final String getAvailableRentBikes() {
        String value = this.AvailableRentBikes;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AvailableRentBikes");
            // The preceding call always throws; this line only tells Java that the branch cannot
            // fall through to the return.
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
     * Rejects null with an exception that names "<set-?>", then stores the string unchanged in
     * place of any earlier value.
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
