/*
 * Holds one bike-station record as ten String values with Kotlin-style null checks on every entry
 * and exit. A record is filled either by the ten-argument constructor, which checks every argument
 * before any field is written, or by the empty constructor and later setters or field writes.
 * Getters throw while their field is null, so each field must be set before it is read. No value
 * is parsed; position, capacity and times stay text.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class taipeibike_station_data {
    /**
     * Fields are public, so a direct assignment can store null without the setter's check; the
     * matching getter reports it later.
     */
    public String AuthorityID;

    /**
     * Text, not a number, so "30" and "abc" are stored alike and parsing is left to the caller.
     */
    public String BikesCapacity;

    public String SrcUpdateTime;

    public String StationAddress;

    public String StationID;

    public String StationName;

    /**
     * Coordinates are two independent Strings with no numeric or range check, and nothing requires
     * both to be set together.
     */
    public String StationPosition_lat;

    public String StationPosition_lon;

    public String StationUID;

    public String UpdateTime;

    /**
     * Leaves every field null; any getter called before its field is set throws, so a record made
     * here is usable only once the needed fields are filled.
     */
    public taipeibike_station_data() {

    }

    /**
     * Every parameter is a String passed by position, so two swapped arguments, such as StationID
     * and StationUID, compile and are stored without error.
     */
    public taipeibike_station_data(String StationUID, String StationID, String AuthorityID, String StationName, String StationPosition_lat, String StationPosition_lon, String StationAddress, String BikesCapacity, String SrcUpdateTime, String UpdateTime) {
        // Every argument goes through Intrinsics.checkNotNullParameter under its own name before any field is written.
        Intrinsics.checkNotNullParameter(StationUID, "StationUID");
        Intrinsics.checkNotNullParameter(StationID, "StationID");
        Intrinsics.checkNotNullParameter(AuthorityID, "AuthorityID");
        Intrinsics.checkNotNullParameter(StationName, "StationName");
        Intrinsics.checkNotNullParameter(StationPosition_lat, "StationPosition_lat");
        Intrinsics.checkNotNullParameter(StationPosition_lon, "StationPosition_lon");
        Intrinsics.checkNotNullParameter(StationAddress, "StationAddress");
        Intrinsics.checkNotNullParameter(BikesCapacity, "BikesCapacity");
        Intrinsics.checkNotNullParameter(SrcUpdateTime, "SrcUpdateTime");
        Intrinsics.checkNotNullParameter(UpdateTime, "UpdateTime");
        // The checks above have already passed, so the setters' own null checks cannot fail here;
        // fields are written in parameter order.
        setStationUID(StationUID);
        setStationID(StationID);
        setAuthorityID(AuthorityID);
        setStationName(StationName);
        setStationPosition_lat(StationPosition_lat);
        setStationPosition_lon(StationPosition_lon);
        setStationAddress(StationAddress);
        setBikesCapacity(BikesCapacity);
        setSrcUpdateTime(SrcUpdateTime);
        setUpdateTime(UpdateTime);
        return;
    }

    /**
     * Never returns null. A null field leads to Intrinsics.throwUninitializedPropertyAccessException and then "throw null", which raises a
     * NullPointerException.
     */
    public final String getAuthorityID() {
        // Copying the field into a local before testing it makes the null check and the return use
        // one read.
        String authorityID = this.AuthorityID;
        if (authorityID == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AuthorityID");
            // The Java compiler sees the Intrinsics call as returning normally, so this throw is
            // what closes the branch without a return value.
            throw null;
        }
        return authorityID;
    }

    public final String getBikesCapacity() {
        String bikesCapacity = this.BikesCapacity;
        if (bikesCapacity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("BikesCapacity");
            throw null;
        }
        return bikesCapacity;
    }

    public final String getSrcUpdateTime() {
        String srcUpdateTime = this.SrcUpdateTime;
        if (srcUpdateTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("SrcUpdateTime");
            throw null;
        }
        return srcUpdateTime;
    }

    public final String getStationAddress() {
        String stationAddress = this.StationAddress;
        if (stationAddress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationAddress");
            throw null;
        }
        return stationAddress;
    }

    public final String getStationID() {
        String stationID = this.StationID;
        if (stationID == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationID");
            throw null;
        }
        return stationID;
    }

    public final String getStationName() {
        String stationName = this.StationName;
        if (stationName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationName");
            throw null;
        }
        return stationName;
    }

    /**
     * Latitude and longitude have separate getters that can each throw, so a caller building a
     * position needs both fields set.
     */
    public final String getStationPosition_lat() {
        String stationPosition_lat = this.StationPosition_lat;
        if (stationPosition_lat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationPosition_lat");
            throw null;
        }
        return stationPosition_lat;
    }

    public final String getStationPosition_lon() {
        String stationPosition_lon = this.StationPosition_lon;
        if (stationPosition_lon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationPosition_lon");
            throw null;
        }
        return stationPosition_lon;
    }

    public final String getStationUID() {
        String stationUID = this.StationUID;
        if (stationUID == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationUID");
            throw null;
        }
        return stationUID;
    }

    public final String getUpdateTime() {
        String updateTime = this.UpdateTime;
        if (updateTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("UpdateTime");
            throw null;
        }
        return updateTime;
    }

    /**
     * Rejects null under the generic name "<set-?>", so the error text does not identify the
     * field; an empty string is accepted.
     */
    public final void setAuthorityID(String authorityID) {
        Intrinsics.checkNotNullParameter(authorityID, "<set-?>");
        this.AuthorityID = authorityID;
    }

    public final void setBikesCapacity(String bikesCapacity) {
        Intrinsics.checkNotNullParameter(bikesCapacity, "<set-?>");
        this.BikesCapacity = bikesCapacity;
    }

    public final void setSrcUpdateTime(String srcUpdateTime) {
        Intrinsics.checkNotNullParameter(srcUpdateTime, "<set-?>");
        this.SrcUpdateTime = srcUpdateTime;
    }

    public final void setStationAddress(String stationAddress) {
        Intrinsics.checkNotNullParameter(stationAddress, "<set-?>");
        this.StationAddress = stationAddress;
    }

    public final void setStationID(String stationID) {
        Intrinsics.checkNotNullParameter(stationID, "<set-?>");
        this.StationID = stationID;
    }

    public final void setStationName(String stationName) {
        Intrinsics.checkNotNullParameter(stationName, "<set-?>");
        this.StationName = stationName;
    }

    public final void setStationPosition_lat(String stationPosition_lat) {
        Intrinsics.checkNotNullParameter(stationPosition_lat, "<set-?>");
        this.StationPosition_lat = stationPosition_lat;
    }

    public final void setStationPosition_lon(String stationPosition_lon) {
        Intrinsics.checkNotNullParameter(stationPosition_lon, "<set-?>");
        this.StationPosition_lon = stationPosition_lon;
    }

    /**
     * Overwrites any previous value; no uniqueness is checked, so two records may carry the same
     * StationUID.
     */
    public final void setStationUID(String stationUID) {
        Intrinsics.checkNotNullParameter(stationUID, "<set-?>");
        this.StationUID = stationUID;
    }

    public final void setUpdateTime(String updateTime) {
        Intrinsics.checkNotNullParameter(updateTime, "<set-?>");
        this.UpdateTime = updateTime;
    }
}
