package com.tw.evsanix.taiwannearbybike;

import c2.a_2;

/**
 * Static details for one station. Coordinates and capacity are kept as Strings, so callers must
 * parse them before using them as numbers.
 */
public final class changhuabike_station_data {
    public String AuthorityID;
    public String BikesCapacity;
    public String SrcUpdateTime;
    public String StationAddress;
    public String StationID;
    public String StationName;
    public String StationPosition_lat;
    public String StationPosition_lon;
    public String StationUID;
    public String UpdateTime;

    /**
     * The no-argument constructor leaves all ten fields null, so each getter throws until its
     * field is assigned.
     */
    public changhuabike_station_data() {
    }

    public changhuabike_station_data(String StationUID, String StationID, String AuthorityID, String StationName, String StationPosition_lat, String StationPosition_lon, String StationAddress, String BikesCapacity, String SrcUpdateTime, String UpdateTime) {
        // All ten arguments are checked for null first, so construction either fails before any
        // assignment or sets every field.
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
        // Latitude and longitude are stored exactly as given, with no range or format check.
        setStationPosition_lat(StationPosition_lat);
        setStationPosition_lon(StationPosition_lon);
        setStationAddress(StationAddress);
        setBikesCapacity(BikesCapacity);
        setSrcUpdateTime(SrcUpdateTime);
        setUpdateTime(UpdateTime);
    }

    public final String getAuthorityID() {
        String str = this.AuthorityID;
        if (str != null) {
            return str;
        }
        // Reached only when the field was never set; a_2.h is expected to throw, and the throw
        // null covers the case where it does not.
        a_2.h("AuthorityID");
        throw null;
    }

    public final String getBikesCapacity() {
        String str = this.BikesCapacity;
        if (str != null) {
            return str;
        }
        a_2.h("BikesCapacity");
        throw null;
    }

    public final String getSrcUpdateTime() {
        String str = this.SrcUpdateTime;
        if (str != null) {
            return str;
        }
        a_2.h("SrcUpdateTime");
        throw null;
    }

    public final String getStationAddress() {
        String str = this.StationAddress;
        if (str != null) {
            return str;
        }
        a_2.h("StationAddress");
        throw null;
    }

    public final String getStationID() {
        String str = this.StationID;
        if (str != null) {
            return str;
        }
        a_2.h("StationID");
        throw null;
    }

    public final String getStationName() {
        String str = this.StationName;
        if (str != null) {
            return str;
        }
        a_2.h("StationName");
        throw null;
    }

    public final String getStationPosition_lat() {
        String str = this.StationPosition_lat;
        if (str != null) {
            return str;
        }
        a_2.h("StationPosition_lat");
        throw null;
    }

    public final String getStationPosition_lon() {
        String str = this.StationPosition_lon;
        if (str != null) {
            return str;
        }
        a_2.h("StationPosition_lon");
        throw null;
    }

    public final String getStationUID() {
        String str = this.StationUID;
        if (str != null) {
            return str;
        }
        a_2.h("StationUID");
        throw null;
    }

    public final String getUpdateTime() {
        String str = this.UpdateTime;
        if (str != null) {
            return str;
        }
        a_2.h("UpdateTime");
        throw null;
    }

    public final void setAuthorityID(String str) {
        // Setters reject null, so a set field stays non-null.
        a_2.d(str, "<set-?>");
        this.AuthorityID = str;
    }

    /**
     * Capacity is stored as text without checking that it is numeric.
     */
    public final void setBikesCapacity(String str) {
        a_2.d(str, "<set-?>");
        this.BikesCapacity = str;
    }

    public final void setSrcUpdateTime(String str) {
        a_2.d(str, "<set-?>");
        this.SrcUpdateTime = str;
    }

    public final void setStationAddress(String str) {
        a_2.d(str, "<set-?>");
        this.StationAddress = str;
    }

    public final void setStationID(String str) {
        a_2.d(str, "<set-?>");
        this.StationID = str;
    }

    public final void setStationName(String str) {
        a_2.d(str, "<set-?>");
        this.StationName = str;
    }

    public final void setStationPosition_lat(String str) {
        a_2.d(str, "<set-?>");
        this.StationPosition_lat = str;
    }

    public final void setStationPosition_lon(String str) {
        a_2.d(str, "<set-?>");
        this.StationPosition_lon = str;
    }

    public final void setStationUID(String str) {
        a_2.d(str, "<set-?>");
        this.StationUID = str;
    }

    public final void setUpdateTime(String str) {
        a_2.d(str, "<set-?>");
        this.UpdateTime = str;
    }
}
