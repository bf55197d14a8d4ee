/*
 * Holds one station's descriptive record as nine text fields, including a name, a latitude and
 * longitude pair, a capacity and two update times. A record is built either empty, to be filled
 * later through the setters or the public fields, or through the nine-argument constructor, which
 * rejects null arguments before storing anything. Getters hand back the stored text and throw
 * UninitializedPropertyAccessException for a field that is still null. Coordinates and capacity
 * stay strings, so any conversion to numbers happens outside this class.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class kinmenbike_station_data {
    /**
     * Public fields can be written directly, bypassing the null check in the setters, and a field
     * left null this way makes its getter throw. StationPosition_lat and StationPosition_lon are
     * stored independently, so nothing keeps the pair in step.
     */
    public String StationUID, StationID, AuthorityID, StationName, StationPosition_lat, StationPosition_lon, BikesCapacity, SrcUpdateTime, UpdateTime;

    /**
     * All nine fields stay null here, so reading any of them through a getter before it is set
     * throws.
     */
    public kinmenbike_station_data(){

    }

    /**
     * A null field goes to Intrinsics.throwUninitializedPropertyAccessException with the field name; the throw after it is reached only if Intrinsics.throwUninitializedPropertyAccessException
     * returns, so null is never returned.
     */
    public final String getAuthorityID() {
        // The field is read once into a local, so the null test and the returned value are the
        // same reference.
        String str = AuthorityID;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("AuthorityID");
            throw null;
        }
    }

    /**
     * Capacity comes back as the stored text, such as "12", with no conversion. An empty string
     * also passes, because only null counts as unset.
     */
    public final String getBikesCapacity() {
        String str = BikesCapacity;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("BikesCapacity");
            throw null;
        }
    }

    public final String getSrcUpdateTime() {
        String str = SrcUpdateTime;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("SrcUpdateTime");
            throw null;
        }
    }

    public final String getStationID() {
        String str = StationID;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("StationID");
            throw null;
        }
    }

    public final String getStationName() {
        String str = StationName;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("StationName");
            throw null;
        }
    }

    /**
     * Latitude is returned as text; no numeric conversion or range check happens here.
     */
    public final String getStationPosition_lat() {
        String str = StationPosition_lat;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("StationPosition_lat");
            throw null;
        }
    }

    public final String getStationPosition_lon() {
        String str = StationPosition_lon;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("StationPosition_lon");
            throw null;
        }
    }

    public final String getStationUID() {
        String str = StationUID;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("StationUID");
            throw null;
        }
    }

    public final String getUpdateTime() {
        String str = UpdateTime;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("UpdateTime");
            throw null;
        }
    }

    /**
     * The value is passed to Intrinsics.checkNotNullParameter before it is stored, so a value that reaches this field has
     * passed that call.
     */
    public final void setAuthorityID(String str) {
        // Setting a field again replaces the previous value without keeping it.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        AuthorityID = str;
    }

    public final void setBikesCapacity(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        BikesCapacity = str;
    }

    public final void setSrcUpdateTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        SrcUpdateTime = str;
    }

    public final void setStationID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        StationID = str;
    }

    public final void setStationName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        StationName = str;
    }

    public final void setStationPosition_lat(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        StationPosition_lat = str;
    }

    public final void setStationPosition_lon(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        StationPosition_lon = str;
    }

    public final void setStationUID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        StationUID = str;
    }

    /**
     * UpdateTime and SrcUpdateTime are separate strings; nothing here compares them.
     */
    public final void setUpdateTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        UpdateTime = str;
    }

    public kinmenbike_station_data(String StationUID, String StationID, String AuthorityID, String StationName, String StationPosition_lat, String StationPosition_lon, String BikesCapacity, String SrcUpdateTime, String UpdateTime){
        // All nine arguments are passed to Intrinsics.checkNotNullParameter before any setter runs.
        Intrinsics.checkNotNullParameter(StationUID, "StationUID");
        Intrinsics.checkNotNullParameter(StationID, "StationID");
        Intrinsics.checkNotNullParameter(AuthorityID, "AuthorityID");
        Intrinsics.checkNotNullParameter(StationName, "StationName");
        Intrinsics.checkNotNullParameter(StationPosition_lat, "StationPosition_lat");
        Intrinsics.checkNotNullParameter(StationPosition_lon, "StationPosition_lon");
        Intrinsics.checkNotNullParameter(BikesCapacity, "BikesCapacity");
        Intrinsics.checkNotNullParameter(SrcUpdateTime, "SrcUpdateTime");
        Intrinsics.checkNotNullParameter(UpdateTime, "UpdateTime");
        // The setters check each value again under the label "<set-?>", but a null can no longer
        // reach them. Any null is therefore reported under the argument's own name, for example
        // "BikesCapacity".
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
