package com.tw.evsanix.taiwannearbybike;

import c2.a_2;

/**
 * Holds one station's static description; coordinates and capacity stay as Strings, so callers
 * must parse them before using them as numbers.
 */
public final class kinmenbike_station_data {
    public String StationUID, StationID, AuthorityID, StationName, StationPosition_lat, StationPosition_lon, BikesCapacity, SrcUpdateTime, UpdateTime;

    /**
     * Leaves all nine fields null, and each getter fails on a field not yet set.
     */
    public kinmenbike_station_data(){

    }

    /**
     * A null field goes to a_2.h with the field name; the throw after it is reached only if a_2.h
     * returns, so null is never returned.
     */
    public final String getAuthorityID() {
        String str = AuthorityID;
        if (str != null) {
            return str;
        } else {
            a_2.h("AuthorityID");
            throw null;
        }
    }

    public final String getBikesCapacity() {
        String str = BikesCapacity;
        if (str != null) {
            return str;
        } else {
            a_2.h("BikesCapacity");
            throw null;
        }
    }

    public final String getSrcUpdateTime() {
        String str = SrcUpdateTime;
        if (str != null) {
            return str;
        } else {
            a_2.h("SrcUpdateTime");
            throw null;
        }
    }

    public final String getStationID() {
        String str = StationID;
        if (str != null) {
            return str;
        } else {
            a_2.h("StationID");
            throw null;
        }
    }

    public final String getStationName() {
        String str = StationName;
        if (str != null) {
            return str;
        } else {
            a_2.h("StationName");
            throw null;
        }
    }

    public final String getStationPosition_lat() {
        String str = StationPosition_lat;
        if (str != null) {
            return str;
        } else {
            a_2.h("StationPosition_lat");
            throw null;
        }
    }

    public final String getStationPosition_lon() {
        String str = StationPosition_lon;
        if (str != null) {
            return str;
        } else {
            a_2.h("StationPosition_lon");
            throw null;
        }
    }

    public final String getStationUID() {
        String str = StationUID;
        if (str != null) {
            return str;
        } else {
            a_2.h("StationUID");
            throw null;
        }
    }

    public final String getUpdateTime() {
        String str = UpdateTime;
        if (str != null) {
            return str;
        } else {
            a_2.h("UpdateTime");
            throw null;
        }
    }

    /**
     * The value is passed to a_2.d before it is stored, so a value that reaches this field has
     * passed that call.
     */
    public final void setAuthorityID(String str) {
        a_2.d(str, "<set-?>");
        AuthorityID = str;
    }

    public final void setBikesCapacity(String str) {
        a_2.d(str, "<set-?>");
        BikesCapacity = str;
    }

    public final void setSrcUpdateTime(String str) {
        a_2.d(str, "<set-?>");
        SrcUpdateTime = str;
    }

    public final void setStationID(String str) {
        a_2.d(str, "<set-?>");
        StationID = str;
    }

    public final void setStationName(String str) {
        a_2.d(str, "<set-?>");
        StationName = str;
    }

    public final void setStationPosition_lat(String str) {
        a_2.d(str, "<set-?>");
        StationPosition_lat = str;
    }

    public final void setStationPosition_lon(String str) {
        a_2.d(str, "<set-?>");
        StationPosition_lon = str;
    }

    public final void setStationUID(String str) {
        a_2.d(str, "<set-?>");
        StationUID = str;
    }

    public final void setUpdateTime(String str) {
        a_2.d(str, "<set-?>");
        UpdateTime = str;
    }

    /**
     * Unlike the availability class, this full constructor sits after the accessors; the parameter
     * order differs from the field-declaration order only in where it is placed in the file, not
     * in the sequence of values.
     */
    public kinmenbike_station_data(String StationUID, String StationID, String AuthorityID, String StationName, String StationPosition_lat, String StationPosition_lon, String BikesCapacity, String SrcUpdateTime, String UpdateTime){
        // All nine arguments are passed to a_2.d before any setter runs.
        a_2.d(StationUID, "StationUID");
        a_2.d(StationID, "StationID");
        a_2.d(AuthorityID, "AuthorityID");
        a_2.d(StationName, "StationName");
        a_2.d(StationPosition_lat, "StationPosition_lat");
        a_2.d(StationPosition_lon, "StationPosition_lon");
        a_2.d(BikesCapacity, "BikesCapacity");
        a_2.d(SrcUpdateTime, "SrcUpdateTime");
        a_2.d(UpdateTime, "UpdateTime");
        setStationUID(StationUID);
        setStationID(StationID);
        setAuthorityID(AuthorityID);
        setStationName(StationName);
        setStationPosition_lat(StationPosition_lat);
        setStationPosition_lon(StationPosition_lon);
        setBikesCapacity(BikesCapacity);
        setSrcUpdateTime(SrcUpdateTime);
        setUpdateTime(UpdateTime);
    }
}
