package com.tw.evsanix.taiwannearbybike;

import c2.NullChecks;

/**
 * Station record with ten string fields, including both SrcUpdateTime and UpdateTime; nothing is
 * parsed or range-checked here.
 */
public final class taichungbike_station_data {

    public String StationUID;
    public String StationID;
    public String AuthorityID;
    public String StationName;
    public String StationPosition_lat;
    public String StationPosition_lon;
    public String StationAddress;
    public String BikesCapacity;
    public String SrcUpdateTime;
    public String UpdateTime;

    /**
     * Argument order matters, and every value is a string, so the compiler cannot catch mixed-up
     * lat and lon or a swapped pair of times.
     */
    public taichungbike_station_data(String stationUID, String stationID, String authorityID, String stationName, String stationPositionLat, String stationPositionLon, String stationAddress, String bikesCapacity, String srcUpdateTime, String updateTime) {

        // All ten checks complete before the first assignment, so a null throws before any field
        // is set.
        NullChecks.checkParameterIsNotNull(stationUID, "StationUID");
        NullChecks.checkParameterIsNotNull(stationID, "StationID");
        NullChecks.checkParameterIsNotNull(authorityID, "AuthorityID");
        NullChecks.checkParameterIsNotNull(stationName, "StationName");
        NullChecks.checkParameterIsNotNull(stationPositionLat, "StationPosition_lat");
        NullChecks.checkParameterIsNotNull(stationPositionLon, "StationPosition_lon");
        NullChecks.checkParameterIsNotNull(stationAddress, "StationAddress");

        NullChecks.checkParameterIsNotNull(bikesCapacity, "BikesCapacity");
        NullChecks.checkParameterIsNotNull(srcUpdateTime, "SrcUpdateTime");
        NullChecks.checkParameterIsNotNull(updateTime, "UpdateTime");

        // The setters repeat the null checks; the checks above give errors that name the field.
        setStationUID(stationUID);
        setStationID(stationID);
        setAuthorityID(authorityID);
        setStationName(stationName);
        setStationPosition_lat(stationPositionLat);
        setStationPosition_lon(stationPositionLon);
        setStationAddress(stationAddress);
        setBikesCapacity(bikesCapacity);
        setSrcUpdateTime(srcUpdateTime);
        setUpdateTime(updateTime);

    }


    /**
     * Throws rather than returning null when the field was never set, for example after the
     * no-argument constructor.
     */
    public final String getAuthorityID() {
        String value = this.AuthorityID;
        if (value == null) {
            NullChecks.throwUninitializedPropertyAccessException("AuthorityID");
            // Never reached; the call above always throws, and this only ends the branch for the
            // compiler.
            throw null;
        }

        return value;
    }

    /**
     * The capacity is the raw string; callers must parse it and handle text that is not a number.
     */
    public final String getBikesCapacity() {
        String value = this.BikesCapacity;
        if (value == null) {
            NullChecks.throwUninitializedPropertyAccessException("BikesCapacity");
            throw null;
        }

        return value;
    }

    public final String getSrcUpdateTime() {
        String value = this.SrcUpdateTime;
        if (value == null) {
            NullChecks.throwUninitializedPropertyAccessException("SrcUpdateTime");
            throw null;
        }

        return value;
    }

    public final String getStationAddress() {
        String value = this.StationAddress;
        if (value == null) {
            NullChecks.throwUninitializedPropertyAccessException("StationAddress");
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

    public final String getStationName() {
        String value = this.StationName;
        if (value == null) {
            NullChecks.throwUninitializedPropertyAccessException("StationName");
            throw null;
        }

        return value;
    }

    /**
     * The latitude is returned unparsed; no range or format is enforced here.
     */
    public final String getStationPosition_lat() {
        String value = this.StationPosition_lat;
        if (value == null) {
            NullChecks.throwUninitializedPropertyAccessException("StationPosition_lat");
            throw null;
        }

        return value;
    }

    public final String getStationPosition_lon() {
        String value = this.StationPosition_lon;
        if (value == null) {
            NullChecks.throwUninitializedPropertyAccessException("StationPosition_lon");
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

    public final void setAuthorityID(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.AuthorityID = value;
    }

    public final void setBikesCapacity(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.BikesCapacity = value;
    }

    public final void setSrcUpdateTime(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.SrcUpdateTime = value;
    }

    public final void setStationAddress(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.StationAddress = value;
    }

    public final void setStationID(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.StationID = value;
    }

    public final void setStationName(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.StationName = value;
    }

    /**
     * Null is rejected, but text outside the valid latitude range is still accepted.
     */
    public final void setStationPosition_lat(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.StationPosition_lat = value;
    }

    public final void setStationPosition_lon(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.StationPosition_lon = value;
    }

    public final void setStationUID(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.StationUID = value;
    }

    public final void setUpdateTime(String value) {
        NullChecks.checkParameterIsNotNull(value, "<set-?>");
        this.UpdateTime = value;
    }

    /**
     * Leaves every field null, so each getter throws until its setter has run.
     */
    public taichungbike_station_data() {
    }
}
