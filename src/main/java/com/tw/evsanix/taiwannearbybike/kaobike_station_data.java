/*
 * Holds one station record in nine non-null String fields, the same set as
 * chiayibike_station_data. The full constructor null-checks all nine arguments, then stores each
 * one through its setter. Setters reject null, and getters throw
 * UninitializedPropertyAccessException while a field is still null. With the no-argument
 * constructor nothing is set, so each field must be written before it is read. Coordinates,
 * capacity and time stay as text for the reader to parse.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class kaobike_station_data {
    /**
     * The fields are public, so they allow direct writes, null included, that skip the setter
     * checks; the getters still refuse null.
     */
    public String StationUID;
    public String StationID;
    public String AuthorityID;
    public String StationName;
    public String StationPosition_lat;
    public String StationPosition_lon;
    public String StationAddress;
    public String BikesCapacity;
    public String UpdateTime;

    /**
     * The checks come before all the setters, so a null in any position throws naming that
     * parameter, such as "BikesCapacity", and no field is assigned.
     */
    public kaobike_station_data(String stationUID, String stationID,
                             String authorityID, String stationName,
                             String stationPosition_lat, String stationPosition_lon,
                             String stationAddress, String bikesCapacity,
                             String updateTime) {
        Intrinsics.checkNotNullParameter(stationUID, "StationUID");
        Intrinsics.checkNotNullParameter(stationID, "StationID");
        Intrinsics.checkNotNullParameter(authorityID, "AuthorityID");
        Intrinsics.checkNotNullParameter(stationName, "StationName");
        Intrinsics.checkNotNullParameter(stationPosition_lat, "StationPosition_lat");
        Intrinsics.checkNotNullParameter(stationPosition_lon, "StationPosition_lon");
        Intrinsics.checkNotNullParameter(stationAddress, "StationAddress");
        Intrinsics.checkNotNullParameter(bikesCapacity, "BikesCapacity");
        Intrinsics.checkNotNullParameter(updateTime, "UpdateTime");
        setStationUID(stationUID);
        setStationID(stationID);
        setAuthorityID(authorityID);
        setStationName(stationName);
        setStationPosition_lat(stationPosition_lat);
        setStationPosition_lon(stationPosition_lon);
        setStationAddress(stationAddress);
        setBikesCapacity(bikesCapacity);
        setUpdateTime(updateTime);
    }

    /**
     * Copies this.AuthorityID to a local, so the value tested for null is the same value returned.
     */
    public final String getAuthorityID() {
        String value = this.AuthorityID;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AuthorityID");
            // The throw is reached only if Intrinsics.throwUninitializedPropertyAccessException returns, and keeps null from being
            // returned.
            throw null;
        }
        return value;
    }

    /**
     * Capacity is stored as text, such as "15"; no parsing or range check happens here.
     */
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

    /**
     * Latitude and longitude are separate text fields with no format check. On a partly filled
     * object, one getter may succeed while the other throws.
     */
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

    /**
     * Time is returned as stored text; no parsing or ordering check is done.
     */
    public final String getUpdateTime() {
        String value = this.UpdateTime;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("UpdateTime");
            throw null;
        }
        return value;
    }

    /**
     * Each setter stores any non-null text as given. A null throws before assignment, so the
     * previous value stays.
     */
    public final void setAuthorityID(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.AuthorityID = string;
    }

    public final void setBikesCapacity(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.BikesCapacity = string;
    }

    public final void setStationAddress(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.StationAddress = string;
    }

    public final void setStationID(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.StationID = string;
    }

    public final void setStationName(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.StationName = string;
    }

    public final void setStationPosition_lat(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.StationPosition_lat = string;
    }

    public final void setStationPosition_lon(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.StationPosition_lon = string;
    }

    public final void setStationUID(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.StationUID = string;
    }

    public final void setUpdateTime(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.UpdateTime = string;
    }

    /**
     * Assigns nothing. For example, getStationName() throws naming "StationName" until
     * setStationName("x") runs, and then it returns "x".
     */
    public kaobike_station_data() {
    }
}
