package com.tw.evsanix.taiwannearbybike;

import c2.a_2;

/**
 * Adds StationAddress to the station fields used by kinmenbike_station_data, giving ten String
 * fields.
 */
public final class miaolibike_station_data {
    public String StationUID, StationID, AuthorityID, StationName, StationPosition_lat, StationPosition_lon, StationAddress, BikesCapacity, SrcUpdateTime, UpdateTime;

    /**
     * Leaves all ten fields null, so a record built this way must have each field set before its
     * getter is used.
     */
    public miaolibike_station_data(){

    }

    /**
     * A null field goes to a_2.h with the field name; the throw after it is reached only if a_2.h
     * returns, so no getter returns null.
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

    /**
     * Returns StationAddress only when set; this field appears in this class but not in
     * kinmenbike_station_data.
     */
    public final String getStationAddress() {
        String str = StationAddress;
        if (str != null) {
            return str;
        } else {
            a_2.h("StationAddress");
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
     * Every setter passes its value to a_2.d before assigning the field.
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

    public final void setStationAddress(String str) {
        a_2.d(str, "<set-?>");
        StationAddress = str;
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
     * StationAddress comes seventh, between the longitude and BikesCapacity, so callers must pass
     * the values in exactly this order because every parameter is a String and a swap will not be
     * caught at compile time.
     */
    public miaolibike_station_data(String StationUID, String StationID, String AuthorityID, String StationName, String StationPosition_lat, String StationPosition_lon, String StationAddress, String BikesCapacity, String SrcUpdateTime, String UpdateTime) {
        // All ten arguments are passed to a_2.d before any field is written.
        a_2.d(StationUID, "StationUID");
        a_2.d(StationID, "StationID");
        a_2.d(AuthorityID, "AuthorityID");
        a_2.d(StationName, "StationName");
        a_2.d(StationPosition_lat, "StationPosition_lat");
        a_2.d(StationPosition_lon, "StationPosition_lon");
        a_2.d(StationAddress, "StationAddress");
        a_2.d(BikesCapacity, "BikesCapacity");
        a_2.d(SrcUpdateTime, "SrcUpdateTime");
        a_2.d(UpdateTime, "UpdateTime");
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
    }
}
