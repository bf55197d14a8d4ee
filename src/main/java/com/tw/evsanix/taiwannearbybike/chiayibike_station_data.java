/*
 * Holds one station record as nine non-null String fields, with a guard on every access. The full
 * constructor checks every argument for null and then stores each one through its setter. Each
 * setter rejects null, and each getter throws UninitializedPropertyAccessException if its field is
 * still null. The no-argument constructor sets nothing, so with it each field must be set before
 * its getter is called. Coordinates, capacity and time are all kept as text, so a reader must
 * parse them before doing any arithmetic.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class chiayibike_station_data
{
    /**
     * The fields are public, so code may write them directly, null included, past the setter
     * check; the getters still refuse a null.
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
     * Order matters here. All nine null checks run before any setter, so a null argument fails
     * before any field is written. The error names the constructor parameter rather than the
     * setters' generic "<set-?>" label.
     */
    public chiayibike_station_data(String stationUID, String stationID, String authorityID, String stationName,
    String stationPosition_lat, String stationPosition_lon, String stationAddress, String bikesCapacity, String updateTime)
    {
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
     * Each getter copies the field to a local first, so the value tested for null is the one
     * returned. Example: on an object built with the no-argument constructor, getAuthorityID()
     * throws naming "AuthorityID"; after setAuthorityID("x") it returns "x".
     */
    public final String getAuthorityID()
    {
        String value = AuthorityID;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AuthorityID");
            // Reached only if Intrinsics.throwUninitializedPropertyAccessException returns normally; the throw keeps the method from
            // ever returning null.
            throw null;
        }

        return value;
    }

    /**
     * BikesCapacity is text; a number such as "20" must be parsed by the reader, and no range is
     * checked here.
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
     * Latitude is returned as the text it was given, with no format or range check, so both
     * "23.48" and malformed text are kept.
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
     * Works the same as the latitude getter. The two fields are independent, so one can be set
     * while the other still throws.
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
     * Setters accept any non-null text and replace the old value. A null throws before the field
     * changes, so a failed call leaves the previous value in place.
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
     * Leaves all nine fields null; every getter throws until the matching setter or a direct field
     * write supplies a value.
     */
    public chiayibike_station_data() {}
}
