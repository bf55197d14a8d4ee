/*
 * Holds one station description as ten text values, including two update times. The ten-argument
 * constructor null-checks every value and then stores each through its setter. The no-argument
 * constructor at the end leaves all ten fields null. Any getter throws an
 * UninitializedPropertyAccessException while its field is null, so fields must be set before they
 * are read. The fields are public, so direct writes skip the setters' checks and can put null
 * back.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class taichungbike_station_data {

    /**
     * StationUID and StationID are the field names this class shares with taichungbike_avail_data,
     * along with SrcUpdateTime and UpdateTime.
     */
    public String StationUID;
    public String StationID;
    public String AuthorityID;
    public String StationName;
    /**
     * Coordinates are strings here, so distance or map code must parse them, for example with
     * Double.parseDouble, which throws NumberFormatException on non-numeric text.
     */
    public String StationPosition_lat;
    public String StationPosition_lon;
    public String StationAddress;
    /**
     * BikesCapacity is text as well; for example, subtracting an availability value from it needs
     * both strings parsed as integers first.
     */
    public String BikesCapacity;
    /**
     * Kept alongside UpdateTime as an independent string; the constructor requires both to be
     * non-null, but no code here compares or orders them.
     */
    public String SrcUpdateTime;
    public String UpdateTime;

    /**
     * The arguments stationPositionLat and stationPositionLon are checked under the names
     * StationPosition_lat and StationPosition_lon, which appear in the exception message. All ten
     * checks run before any field is set, so one null leaves nothing partly built.
     */
    public taichungbike_station_data(String stationUID, String stationID, String authorityID, String stationName, String stationPositionLat, String stationPositionLon, String stationAddress, String bikesCapacity, String srcUpdateTime, String updateTime) {

        Intrinsics.checkNotNullParameter(stationUID, "StationUID");
        Intrinsics.checkNotNullParameter(stationID, "StationID");
        Intrinsics.checkNotNullParameter(authorityID, "AuthorityID");
        Intrinsics.checkNotNullParameter(stationName, "StationName");
        Intrinsics.checkNotNullParameter(stationPositionLat, "StationPosition_lat");
        Intrinsics.checkNotNullParameter(stationPositionLon, "StationPosition_lon");
        Intrinsics.checkNotNullParameter(stationAddress, "StationAddress");

        Intrinsics.checkNotNullParameter(bikesCapacity, "BikesCapacity");
        Intrinsics.checkNotNullParameter(srcUpdateTime, "SrcUpdateTime");
        Intrinsics.checkNotNullParameter(updateTime, "UpdateTime");

        // Each setter repeats the null check and touches a single field, so reordering these calls
        // does not change the object.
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
     * Takes the field into a local once, so a write to the public field between the null test and
     * the return cannot produce a null result.
     */
    public final String getAuthorityID() {
        String value = this.AuthorityID;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AuthorityID");
            // Never reached, because throwUninitializedPropertyAccessException always throws; it
            // closes the branch for Java.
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

    public final String getSrcUpdateTime() {
        String value = this.SrcUpdateTime;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("SrcUpdateTime");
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
     * Throws on null, naming the parameter "<set-?>"; a non-null value overwrites the field with
     * no other validation.
     */
    public final void setAuthorityID(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.AuthorityID = value;
    }

    public final void setBikesCapacity(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.BikesCapacity = value;
    }

    public final void setSrcUpdateTime(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.SrcUpdateTime = value;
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
     * Creates an instance with all ten fields null, so getBikesCapacity(), for example, throws
     * until setBikesCapacity runs.
     */
    public taichungbike_station_data() {
    }
}
