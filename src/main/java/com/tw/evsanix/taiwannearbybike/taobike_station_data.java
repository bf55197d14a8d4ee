package com.tw.evsanix.taiwannearbybike;

import c2.a_2;

/**
 * Has the same fields as the other *_station_data classes, but the types are unrelated.
 */
public final class taobike_station_data {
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
     * Leaves every field null, so each getter throws until its field is set.
     */
    public taobike_station_data() {

    }

    public taobike_station_data(String StationUID, String StationID, String AuthorityID, String StationName, String StationPosition_lat, String StationPosition_lon, String StationAddress, String BikesCapacity, String SrcUpdateTime, String UpdateTime) {
        // Every argument goes through a_2.d under its own name before any field is written.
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
        return;
    }

    /**
     * Never returns null. A null field leads to a_2.h and then "throw null", which raises a
     * NullPointerException.
     */
    public final String getAuthorityID() {
        String authorityID = this.AuthorityID;
        if (authorityID == null) {
            a_2.h("AuthorityID");
            throw null;
        }
        return authorityID;
    }

    public final String getBikesCapacity() {
        String bikesCapacity = this.BikesCapacity;
        if (bikesCapacity == null) {
            a_2.h("BikesCapacity");
            throw null;
        }
        return bikesCapacity;
    }

    public final String getSrcUpdateTime() {
        String srcUpdateTime = this.SrcUpdateTime;
        if (srcUpdateTime == null) {
            a_2.h("SrcUpdateTime");
            throw null;
        }
        return srcUpdateTime;
    }

    public final String getStationAddress() {
        String stationAddress = this.StationAddress;
        if (stationAddress == null) {
            a_2.h("StationAddress");
            throw null;
        }
        return stationAddress;
    }

    public final String getStationID() {
        String stationID = this.StationID;
        if (stationID == null) {
            a_2.h("StationID");
            throw null;
        }
        return stationID;
    }

    public final String getStationName() {
        String stationName = this.StationName;
        if (stationName == null) {
            a_2.h("StationName");
            throw null;
        }
        return stationName;
    }

    public final String getStationPosition_lat() {
        String stationPosition_lat = this.StationPosition_lat;
        if (stationPosition_lat == null) {
            a_2.h("StationPosition_lat");
            throw null;
        }
        return stationPosition_lat;
    }

    public final String getStationPosition_lon() {
        String stationPosition_lon = this.StationPosition_lon;
        if (stationPosition_lon == null) {
            a_2.h("StationPosition_lon");
            throw null;
        }
        return stationPosition_lon;
    }

    public final String getStationUID() {
        String stationUID = this.StationUID;
        if (stationUID == null) {
            a_2.h("StationUID");
            throw null;
        }
        return stationUID;
    }

    public final String getUpdateTime() {
        String updateTime = this.UpdateTime;
        if (updateTime == null) {
            a_2.h("UpdateTime");
            throw null;
        }
        return updateTime;
    }

    /**
     * The public field can be assigned null directly, bypassing this setter.
     */
    public final void setAuthorityID(String authorityID) {
        a_2.d(authorityID, "<set-?>");
        this.AuthorityID = authorityID;
    }

    public final void setBikesCapacity(String bikesCapacity) {
        a_2.d(bikesCapacity, "<set-?>");
        this.BikesCapacity = bikesCapacity;
    }

    public final void setSrcUpdateTime(String srcUpdateTime) {
        a_2.d(srcUpdateTime, "<set-?>");
        this.SrcUpdateTime = srcUpdateTime;
    }

    public final void setStationAddress(String stationAddress) {
        a_2.d(stationAddress, "<set-?>");
        this.StationAddress = stationAddress;
    }

    public final void setStationID(String stationID) {
        a_2.d(stationID, "<set-?>");
        this.StationID = stationID;
    }

    public final void setStationName(String stationName) {
        a_2.d(stationName, "<set-?>");
        this.StationName = stationName;
    }

    public final void setStationPosition_lat(String stationPosition_lat) {
        a_2.d(stationPosition_lat, "<set-?>");
        this.StationPosition_lat = stationPosition_lat;
    }

    public final void setStationPosition_lon(String stationPosition_lon) {
        a_2.d(stationPosition_lon, "<set-?>");
        this.StationPosition_lon = stationPosition_lon;
    }

    public final void setStationUID(String stationUID) {
        a_2.d(stationUID, "<set-?>");
        this.StationUID = stationUID;
    }

    public final void setUpdateTime(String updateTime) {
        a_2.d(updateTime, "<set-?>");
        this.UpdateTime = updateTime;
    }
}
