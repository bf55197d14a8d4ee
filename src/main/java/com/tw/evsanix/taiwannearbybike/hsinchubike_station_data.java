/*
 * Holds one station record in ten non-null String fields: ids, authority, name, two coordinates,
 * address, capacity and two update times. It has the fields of kaobike_station_data and
 * chiayibike_station_data, plus SrcUpdateTime. The full constructor null-checks all ten arguments,
 * then stores each one through its setter. Setters reject null, and getters throw
 * UninitializedPropertyAccessException while a field is still null. With the no-argument
 * constructor, every field must be set before it is read.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class hsinchubike_station_data
{
    /**
     * The fields are public, so they may be written directly, null included, bypassing the setter
     * checks; the getters still refuse null on read.
     */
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
     * The checks come first so that a null argument throws under its own parameter label, such as
     * "StationAddress", before any field is assigned. A failing setter would name only "<set-?>".
     */
    public hsinchubike_station_data(String stationUID, String stationID, String authorityID, String stationName,
    String stationPosition_lat, String stationPosition_lon, String stationAddress, String bikesCapacity,
    String srcUpdateTime, String updateTime)
    {
        Intrinsics.checkNotNullParameter(stationUID, "StationUID");
        Intrinsics.checkNotNullParameter(stationID, "StationID");
        Intrinsics.checkNotNullParameter(authorityID, "AuthorityID");
        Intrinsics.checkNotNullParameter(stationName, "StationName");
        Intrinsics.checkNotNullParameter(stationPosition_lat, "StationPosition_lat");
        Intrinsics.checkNotNullParameter(stationPosition_lon, "StationPosition_lon");
        Intrinsics.checkNotNullParameter(stationAddress, "StationAddress");
        Intrinsics.checkNotNullParameter(bikesCapacity, "BikesCapacity");
        Intrinsics.checkNotNullParameter(srcUpdateTime, "SrcUpdateTime");
        Intrinsics.checkNotNullParameter(updateTime, "UpdateTime");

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
     * Copies the field into a local before testing it, so the checked value is exactly the one
     * returned.
     */
    public final String getAuthorityID()
    {
        String value = AuthorityID;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AuthorityID");
            throw null;
        }

        return value;
    }

    /**
     * Capacity is text, such as "30"; it is not parsed or range-checked here.
     */
    public final String getBikesCapacity()
    {
        String value = BikesCapacity;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("BikesCapacity");
            throw null;
        }

        return value;
    }

    /**
     * Separate from UpdateTime. Each time field can be set or unset on its own, and a getter
     * throws only for its own null field.
     */
    public final String getSrcUpdateTime()
    {
        String value = SrcUpdateTime;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("SrcUpdateTime");
            throw null;
        }

        return value;
    }

    public final String getStationAddress()
    {
        String value = StationAddress;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationAddress");
            throw null;
        }

        return value;
    }

    public final String getStationID()
    {
        String value = StationID;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationID");
            throw null;
        }

        return value;
    }

    public final String getStationName()
    {
        String value = StationName;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationName");
            throw null;
        }

        return value;
    }

    /**
     * Coordinates come back as the stored text with no format check, so a value like "24.80" must
     * be parsed by the reader.
     */
    public final String getStationPosition_lat()
    {
        String value = StationPosition_lat;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationPosition_lat");
            throw null;
        }

        return value;
    }

    /**
     * Independent of the latitude field, so on a partly filled object this may throw while
     * getStationPosition_lat succeeds.
     */
    public final String getStationPosition_lon()
    {
        String value = StationPosition_lon;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationPosition_lon");
            throw null;
        }

        return value;
    }

    public final String getStationUID()
    {
        String value = StationUID;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationUID");
            throw null;
        }

        return value;
    }

    public final String getUpdateTime()
    {
        String value = UpdateTime;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("UpdateTime");
            throw null;
        }

        return value;
    }

    /**
     * Each setter accepts any non-null text and replaces the old value. A null throws first,
     * leaving the previous value in place.
     */
    public final void setAuthorityID(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        AuthorityID = value;
    }

    public final void setBikesCapacity(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        BikesCapacity = value;
    }

    public final void setSrcUpdateTime(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        SrcUpdateTime = value;
    }

    public final void setStationAddress(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        StationAddress = value;
    }

    public final void setStationID(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        StationID = value;
    }

    public final void setStationName(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        StationName = value;
    }

    public final void setStationPosition_lat(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        StationPosition_lat = value;
    }

    public final void setStationPosition_lon(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        StationPosition_lon = value;
    }

    public final void setStationUID(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        StationUID = value;
    }

    public final void setUpdateTime(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        UpdateTime = value;
    }

    /**
     * Sets nothing. For example, getStationUID() throws naming "StationUID" until
     * setStationUID("x") runs, after which it returns "x".
     */
    public hsinchubike_station_data() {}
}
