package com.tw.evsanix.taiwannearbybike;

import checks.NullChecks;

/**
 * Same field set as chiayibike_station_data, but a separate type, so values of one cannot be
 * passed where the other is expected.
 */
public final class kaobike_station_data {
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
     * Nine required strings. Coordinate order is not checked, since lat and lon are both plain
     * String.
     */
    public kaobike_station_data(String stationUID, String stationID,
                             String authorityID, String stationName,
                             String stationPosition_lat, String stationPosition_lon,
                             String stationAddress, String bikesCapacity,
                             String updateTime) {
        NullChecks.checkParameter(stationUID, "StationUID");
        NullChecks.checkParameter(stationID, "StationID");
        NullChecks.checkParameter(authorityID, "AuthorityID");
        NullChecks.checkParameter(stationName, "StationName");
        NullChecks.checkParameter(stationPosition_lat, "StationPosition_lat");
        NullChecks.checkParameter(stationPosition_lon, "StationPosition_lon");
        NullChecks.checkParameter(stationAddress, "StationAddress");
        NullChecks.checkParameter(bikesCapacity, "BikesCapacity");
        NullChecks.checkParameter(updateTime, "UpdateTime");
        // Assigning through the setters repeats the null checks after the explicit checks above.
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
     * Getters throw on null, so a missing field shows up at read time, not later at use.
     */
    public final String getAuthorityID() {
        String value = this.AuthorityID;
        if (value == null) {
            NullChecks.throwUninitialized("AuthorityID");
            // The throw is reached only if throwUninitialized returns, and keeps null from being
            // returned.
            throw null;
        }
        return value;
    }

    public final String getBikesCapacity() {
        String value = this.BikesCapacity;
        if (value == null) {
            NullChecks.throwUninitialized("BikesCapacity");
            throw null;
        }
        return value;
    }

    public final String getStationAddress() {
        String value = this.StationAddress;
        if (value == null) {
            NullChecks.throwUninitialized("StationAddress");
            throw null;
        }
        return value;
    }

    public final String getStationID() {
        String value = this.StationID;
        if (value == null) {
            NullChecks.throwUninitialized("StationID");
            throw null;
        }
        return value;
    }

    public final String getStationName() {
        String value = this.StationName;
        if (value == null) {
            NullChecks.throwUninitialized("StationName");
            throw null;
        }
        return value;
    }

    public final String getStationPosition_lat() {
        String value = this.StationPosition_lat;
        if (value == null) {
            NullChecks.throwUninitialized("StationPosition_lat");
            throw null;
        }
        return value;
    }

    public final String getStationPosition_lon() {
        String value = this.StationPosition_lon;
        if (value == null) {
            NullChecks.throwUninitialized("StationPosition_lon");
            throw null;
        }
        return value;
    }

    public final String getStationUID() {
        String value = this.StationUID;
        if (value == null) {
            NullChecks.throwUninitialized("StationUID");
            throw null;
        }
        return value;
    }

    public final String getUpdateTime() {
        String value = this.UpdateTime;
        if (value == null) {
            NullChecks.throwUninitialized("UpdateTime");
            throw null;
        }
        return value;
    }

    /**
     * Null input throws and the field keeps its previous value.
     */
    public final void setAuthorityID(String string) {
        NullChecks.checkParameter(string, "<set-?>");
        this.AuthorityID = string;
    }

    public final void setBikesCapacity(String string) {
        NullChecks.checkParameter(string, "<set-?>");
        this.BikesCapacity = string;
    }

    public final void setStationAddress(String string) {
        NullChecks.checkParameter(string, "<set-?>");
        this.StationAddress = string;
    }

    public final void setStationID(String string) {
        NullChecks.checkParameter(string, "<set-?>");
        this.StationID = string;
    }

    public final void setStationName(String string) {
        NullChecks.checkParameter(string, "<set-?>");
        this.StationName = string;
    }

    public final void setStationPosition_lat(String string) {
        NullChecks.checkParameter(string, "<set-?>");
        this.StationPosition_lat = string;
    }

    public final void setStationPosition_lon(String string) {
        NullChecks.checkParameter(string, "<set-?>");
        this.StationPosition_lon = string;
    }

    public final void setStationUID(String string) {
        NullChecks.checkParameter(string, "<set-?>");
        this.StationUID = string;
    }

    public final void setUpdateTime(String string) {
        NullChecks.checkParameter(string, "<set-?>");
        this.UpdateTime = string;
    }

    /**
     * Creates an empty record with null fields; any getter throws until its field is assigned.
     */
    public kaobike_station_data() {
    }
}
