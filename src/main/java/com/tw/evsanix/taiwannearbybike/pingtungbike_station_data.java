/*
 * Holds one station description as nine text values: two station keys, AuthorityID, name,
 * position, address, BikesCapacity and UpdateTime. The nine-argument constructor null-checks every
 * argument before storing each one through its setter. The empty constructor at the end leaves all
 * fields null. Every getter returns its field, or throws an UninitializedPropertyAccessException
 * naming the property while the field is null, so values must be set before they are read. The
 * public fields can still be written directly, which bypasses the setters' null checks.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class pingtungbike_station_data {

    /**
     * These fields share the names StationUID, StationID and UpdateTime with
     * pingtungbike_avail_data; the remaining six appear only here.
     */
    public String StationUID;
    public String StationID;
    public String AuthorityID;
    public String StationName;
    /**
     * Latitude and longitude are kept as strings. Turning them into coordinates needs
     * Double.parseDouble, which throws NumberFormatException on text that is not a number.
     */
    public String StationPosition_lat;
    public String StationPosition_lon;
    public String StationAddress;
    /**
     * Stored as text like every other field, so arithmetic or numeric comparison with an
     * availability value requires parsing both.
     */
    public String BikesCapacity;
    public String UpdateTime;

    /**
     * The position arguments are named stationPositionLat and stationPositionLon, but their null
     * checks report StationPosition_lat and StationPosition_lon. All nine checks finish before any
     * setter is called, so a single null aborts construction with no field written.
     */
    public pingtungbike_station_data(String stationUID, String stationID, String authorityID, String stationName, String stationPositionLat, String stationPositionLon, String stationAddress, String bikesCapacity, String updateTime) {

        Intrinsics.checkNotNullParameter(stationUID, "StationUID");
        Intrinsics.checkNotNullParameter(stationID, "StationID");
        Intrinsics.checkNotNullParameter(authorityID, "AuthorityID");
        Intrinsics.checkNotNullParameter(stationName, "StationName");
        Intrinsics.checkNotNullParameter(stationPositionLat, "StationPosition_lat");
        Intrinsics.checkNotNullParameter(stationPositionLon, "StationPosition_lon");
        Intrinsics.checkNotNullParameter(stationAddress, "StationAddress");

        Intrinsics.checkNotNullParameter(bikesCapacity, "BikesCapacity");
        Intrinsics.checkNotNullParameter(updateTime, "UpdateTime");

        // Each setter checks its value for null again and writes a single field, so the order of
        // these calls has no effect on the resulting object.
        setStationUID(stationUID);
        setStationID(stationID);
        setAuthorityID(authorityID);
        setStationName(stationName);
        setStationPosition_lat(stationPositionLat);
        setStationPosition_lon(stationPositionLon);
        setStationAddress(stationAddress);
        setBikesCapacity(bikesCapacity);
        setUpdateTime(updateTime);

    }


    /**
     * Reading the field into a local first means a concurrent write to the public field cannot
     * make this method pass the null test and then return null.
     */
    public final String getAuthorityID() {
        String value = this.AuthorityID;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AuthorityID");
            // Never executed, because the call above always throws; it only marks the end of the
            // branch for Java.
            throw null;
        }

        return value;
    }

    public final String getBikesCapacity() {
        String value = this.BikesCapacity;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("BikesCapacity");
            throw null;
        }

        return value;
    }

    public final String getStationAddress() {
        String value = this.StationAddress;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationAddress");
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

    public final String getStationName() {
        String value = this.StationName;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationName");
            throw null;
        }

        return value;
    }

    public final String getStationPosition_lat() {
        String value = this.StationPosition_lat;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationPosition_lat");
            throw null;
        }

        return value;
    }

    public final String getStationPosition_lon() {
        String value = this.StationPosition_lon;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationPosition_lon");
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
     * Rejects null with an exception naming "<set-?>"; a non-null value overwrites the earlier one
     * with no further validation.
     */
    public final void setAuthorityID(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.AuthorityID = value;
    }

    public final void setBikesCapacity(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.BikesCapacity = value;
    }

    public final void setStationAddress(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationAddress = value;
    }

    public final void setStationID(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationID = value;
    }

    public final void setStationName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationName = value;
    }

    public final void setStationPosition_lat(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationPosition_lat = value;
    }

    public final void setStationPosition_lon(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationPosition_lon = value;
    }

    public final void setStationUID(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationUID = value;
    }

    public final void setUpdateTime(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.UpdateTime = value;
    }

    /**
     * Creates an instance with all nine fields null, so each getter throws until the matching
     * setter, or a direct field write, supplies a value.
     */
    public pingtungbike_station_data() {
    }
}
