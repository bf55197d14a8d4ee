package com.tw.evsanix.taiwannearbybike;

import c2.NullChecks;

/**
 * Availability record with the same fields and checks as the other availability classes; all
 * values are strings, with counts and times unparsed.
 */
public final class tainanbike_avail_data {


    public String StationUID;
    public String StationID;
    public String ServiceStatus;

    public String AvailableRentBikes;
    public String AvailableReturnBikes;

    public String SrcUpdateTime;
    public String UpdateTime;

    /**
     * A null argument throws before any field is written.
     */
    public tainanbike_avail_data(String stationUID, String stationID, String serviceStatus, String availableRentBikes, String availableReturnBikes, String srcUpdateTime, String updateTime) {

        NullChecks.checkParameterIsNotNull(stationUID, "StationUID");
        NullChecks.checkParameterIsNotNull(stationID, "StationID");
        NullChecks.checkParameterIsNotNull(serviceStatus, "ServiceStatus");

        // The counts are only null-checked; negative or non-numeric text passes through unchanged.
        NullChecks.checkParameterIsNotNull(availableRentBikes, "AvailableRentBikes");
        NullChecks.checkParameterIsNotNull(availableReturnBikes, "AvailableReturnBikes");
        NullChecks.checkParameterIsNotNull(srcUpdateTime, "SrcUpdateTime");
        NullChecks.checkParameterIsNotNull(updateTime, "UpdateTime");

        setStationUID(stationUID);
        setStationID(stationID);
        setServiceStatus(serviceStatus);
        setAvailableRentBikes(availableRentBikes);
        setAvailableReturnBikes(availableReturnBikes);
        setSrcUpdateTime(srcUpdateTime);
        setUpdateTime(updateTime);
    }

    /**
     * Leaves all fields null, and the getters throw until the setters are called.
     */
    public tainanbike_avail_data() {
    }

    /**
     * Throws if the field was never set, so callers never receive null from this getter.
     */
    public final String getAvailableRentBikes() {
        String value = this.AvailableRentBikes;
        if (value == null) {
            NullChecks.throwUninitializedPropertyAccessException("AvailableRentBikes");
            // Unreachable, since the call above always throws.
            throw null;
        }

        return value;
    }

    public final String getAvailableReturnBikes() {
        String value = this.AvailableReturnBikes;
        if (value == null) {
            NullChecks.throwUninitializedPropertyAccessException("AvailableReturnBikes");
            throw null;
        }

        return value;
    }

    public final String getServiceStatus() {
        String value = this.ServiceStatus;
        if (value == null) {
            NullChecks.throwUninitializedPropertyAccessException("ServiceStatus");
            throw null;
        }

        return value;
    }

    /**
     * Returns the time text exactly as stored, with no parsing or format check.
     */
    public final String getSrcUpdateTime() {
        String value = this.SrcUpdateTime;
        if (value == null) {
            NullChecks.throwUninitializedPropertyAccessException("SrcUpdateTime");
            throw null;
        }

        return value;
    }

    public final String getStationID() {
        String value = this.StationID;
        if (value == null) {
            NullChecks.throwUninitializedPropertyAccessException("StationID");
            throw null;
        }

        return value;
    }

    public final String getStationUID() {
        String value = this.StationUID;
        if (value == null) {
            NullChecks.throwUninitializedPropertyAccessException("StationUID");
            throw null;
        }

        return value;
    }

    public final String getUpdateTime() {
        String value = this.UpdateTime;
        if (value == null) {
            NullChecks.throwUninitializedPropertyAccessException("UpdateTime");
            throw null;
        }

        return value;
    }

    /**
     * A direct write to the public field skips this null check.
     */
    public final void setAvailableRentBikes(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.AvailableRentBikes = value;
    }

    public final void setAvailableReturnBikes(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.AvailableReturnBikes = value;
    }

    public final void setServiceStatus(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.ServiceStatus = value;
    }

    public final void setSrcUpdateTime(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.SrcUpdateTime = value;
    }

    public final void setStationID(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.StationID = value;
    }

    public final void setStationUID(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.StationUID = value;
    }

    public final void setUpdateTime(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.UpdateTime = value;
    }
}
