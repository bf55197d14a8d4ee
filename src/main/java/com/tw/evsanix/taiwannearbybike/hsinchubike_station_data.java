package com.tw.evsanix.taiwannearbybike;

import checks.NullChecks;

/**
 * Like the Chiayi station record but with an added SrcUpdateTime, so the two types cannot be
 * swapped even though most field names match.
 */
public final class hsinchubike_station_data
{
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
     * Ten required strings. Passing arguments out of order, such as lon before lat, is not caught
     * because every type is String.
     */
    public hsinchubike_station_data(String stationUID, String stationID, String authorityID, String stationName,
    String stationPosition_lat, String stationPosition_lon, String stationAddress, String bikesCapacity,
    String srcUpdateTime, String updateTime)
    {
        NullChecks.checkParameter(stationUID, "StationUID");
        NullChecks.checkParameter(stationID, "StationID");
        NullChecks.checkParameter(authorityID, "AuthorityID");
        NullChecks.checkParameter(stationName, "StationName");
        NullChecks.checkParameter(stationPosition_lat, "StationPosition_lat");
        NullChecks.checkParameter(stationPosition_lon, "StationPosition_lon");
        NullChecks.checkParameter(stationAddress, "StationAddress");
        NullChecks.checkParameter(bikesCapacity, "BikesCapacity");
        NullChecks.checkParameter(srcUpdateTime, "SrcUpdateTime");
        NullChecks.checkParameter(updateTime, "UpdateTime");

        // Stores through the setters, so any rule added to a setter also applies during
        // construction.
        setStationUID(stationUID);
        setStationID(stationID);
        setAuthorityID(authorityID);
        setStationName(stationName);
        setStationPosition_lat(stationPosition_lat);
        setStationPosition_lon(stationPosition_lon);
        setStationAddress(stationAddress);
        setBikesCapacity(bikesCapacity);
        setSrcUpdateTime(srcUpdateTime);
        setUpdateTime(updateTime);
    }

    /**
     * Getters throw if the field is null, so readers never see a half-filled record as empty
     * strings.
     */
    public final String getAuthorityID()
    {
        String value = AuthorityID;

        if (value == null) {
            NullChecks.throwUninitialized("AuthorityID");
            // The throw after the call is there so the method never returns null even if the call
            // returns.
            throw null;
        }

        return value;
    }

    public final String getBikesCapacity()
    {
        String value = BikesCapacity;

        if (value == null) {
            NullChecks.throwUninitialized("BikesCapacity");
            throw null;
        }

        return value;
    }

    public final String getSrcUpdateTime()
    {
        String value = SrcUpdateTime;

        if (value == null) {
            NullChecks.throwUninitialized("SrcUpdateTime");
            throw null;
        }

        return value;
    }

    public final String getStationAddress()
    {
        String value = StationAddress;

        if (value == null) {
            NullChecks.throwUninitialized("StationAddress");
            throw null;
        }

        return value;
    }

    public final String getStationID()
    {
        String value = StationID;

        if (value == null) {
            NullChecks.throwUninitialized("StationID");
            throw null;
        }

        return value;
    }

    public final String getStationName()
    {
        String value = StationName;

        if (value == null) {
            NullChecks.throwUninitialized("StationName");
            throw null;
        }

        return value;
    }

    public final String getStationPosition_lat()
    {
        String value = StationPosition_lat;

        if (value == null) {
            NullChecks.throwUninitialized("StationPosition_lat");
            throw null;
        }

        return value;
    }

    public final String getStationPosition_lon()
    {
        String value = StationPosition_lon;

        if (value == null) {
            NullChecks.throwUninitialized("StationPosition_lon");
            throw null;
        }

        return value;
    }

    public final String getStationUID()
    {
        String value = StationUID;

        if (value == null) {
            NullChecks.throwUninitialized("StationUID");
            throw null;
        }

        return value;
    }

    public final String getUpdateTime()
    {
        String value = UpdateTime;

        if (value == null) {
            NullChecks.throwUninitialized("UpdateTime");
            throw null;
        }

        return value;
    }

    /**
     * Setters reject null, which keeps the getter check from failing for values set this way.
     */
    public final void setAuthorityID(String value)
    {
        NullChecks.checkParameter(value, "<set-?>");
        AuthorityID = value;
    }

    public final void setBikesCapacity(String value)
    {
        NullChecks.checkParameter(value, "<set-?>");
        BikesCapacity = value;
    }

    public final void setSrcUpdateTime(String value)
    {
        NullChecks.checkParameter(value, "<set-?>");
        SrcUpdateTime = value;
    }

    public final void setStationAddress(String value)
    {
        NullChecks.checkParameter(value, "<set-?>");
        StationAddress = value;
    }

    public final void setStationID(String value)
    {
        NullChecks.checkParameter(value, "<set-?>");
        StationID = value;
    }

    public final void setStationName(String value)
    {
        NullChecks.checkParameter(value, "<set-?>");
        StationName = value;
    }

    public final void setStationPosition_lat(String value)
    {
        NullChecks.checkParameter(value, "<set-?>");
        StationPosition_lat = value;
    }

    public final void setStationPosition_lon(String value)
    {
        NullChecks.checkParameter(value, "<set-?>");
        StationPosition_lon = value;
    }

    public final void setStationUID(String value)
    {
        NullChecks.checkParameter(value, "<set-?>");
        StationUID = value;
    }

    public final void setUpdateTime(String value)
    {
        NullChecks.checkParameter(value, "<set-?>");
        UpdateTime = value;
    }

    /**
     * The no-argument form leaves every field null; the getters throw until each public field has
     * been assigned.
     */
    public hsinchubike_station_data() {}
}
