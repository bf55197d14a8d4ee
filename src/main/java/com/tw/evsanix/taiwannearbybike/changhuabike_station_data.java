/*
 * Holds one station's static record as ten text fields, including name, address, coordinates and
 * capacity, with null-guarded accessors. Getters return the field, or throw through
 * Intrinsics.throwUninitializedPropertyAccessException when it is null. Setters reject null
 * through Intrinsics.checkNotNullParameter. The ten-argument constructor checks every argument
 * before storing any of them through the setters. The empty constructor leaves all fields null, so
 * every getter throws until its field is assigned.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class changhuabike_station_data {
    /**
     * Public and non-final, so code may write these directly, null included, skipping the setter
     * check; the getter then throws instead of returning null.
     */
    public String AuthorityID;
    public String BikesCapacity;
    public String SrcUpdateTime;
    public String StationAddress;
    public String StationID;
    public String StationName;
    /**
     * Latitude and longitude are kept as text, and nothing here parses or range-checks them, so
     * "24.08" and "abc" are stored alike.
     */
    public String StationPosition_lat;
    public String StationPosition_lon;
    public String StationUID;
    public String UpdateTime;

    /**
     * Leaves all ten fields null; any getter called before its field is assigned throws.
     */
    public changhuabike_station_data() {
    }

    /**
     * Every parameter is a String, so swapping lat and lon, or name and address, compiles and
     * stores wrong values. The order is UID, ID, authority, name, lat, lon, address, capacity,
     * source time, update time.
     */
    public changhuabike_station_data(String StationUID, String StationID, String AuthorityID, String StationName, String StationPosition_lat, String StationPosition_lon, String StationAddress, String BikesCapacity, String SrcUpdateTime, String UpdateTime) {
        Intrinsics.checkNotNullParameter(StationUID, "StationUID");
        Intrinsics.checkNotNullParameter(StationID, "StationID");
        Intrinsics.checkNotNullParameter(AuthorityID, "AuthorityID");
        Intrinsics.checkNotNullParameter(StationName, "StationName");
        Intrinsics.checkNotNullParameter(StationPosition_lat, "StationPosition_lat");
        Intrinsics.checkNotNullParameter(StationPosition_lon, "StationPosition_lon");
        Intrinsics.checkNotNullParameter(StationAddress, "StationAddress");
        Intrinsics.checkNotNullParameter(BikesCapacity, "BikesCapacity");
        Intrinsics.checkNotNullParameter(SrcUpdateTime, "SrcUpdateTime");
        Intrinsics.checkNotNullParameter(UpdateTime, "UpdateTime");
        // Reached only after all ten checks pass, so a null argument never yields a partly filled
        // object; each setter then checks its value again.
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

    public final String getAuthorityID() {
        String str = this.AuthorityID;
        if (str != null) {
            return str;
        }
        // Reached only when the field was never set; Intrinsics.throwUninitializedPropertyAccessException is expected to throw, and the throw
        // null covers the case where it does not.
        Intrinsics.throwUninitializedPropertyAccessException("AuthorityID");
        throw null;
    }

    /**
     * Capacity comes back as the stored text, e.g. "20", not as a number.
     */
    public final String getBikesCapacity() {
        String str = this.BikesCapacity;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("BikesCapacity");
        throw null;
    }

    public final String getSrcUpdateTime() {
        String str = this.SrcUpdateTime;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("SrcUpdateTime");
        throw null;
    }

    public final String getStationAddress() {
        String str = this.StationAddress;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("StationAddress");
        throw null;
    }

    public final String getStationID() {
        String str = this.StationID;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("StationID");
        throw null;
    }

    public final String getStationName() {
        String str = this.StationName;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("StationName");
        throw null;
    }

    /**
     * Returns the raw latitude text; no numeric conversion happens here.
     */
    public final String getStationPosition_lat() {
        String str = this.StationPosition_lat;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("StationPosition_lat");
        throw null;
    }

    public final String getStationPosition_lon() {
        String str = this.StationPosition_lon;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("StationPosition_lon");
        throw null;
    }

    public final String getStationUID() {
        String str = this.StationUID;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("StationUID");
        throw null;
    }

    public final String getUpdateTime() {
        String str = this.UpdateTime;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("UpdateTime");
        throw null;
    }

    /**
     * On null, the reported argument name is "<set-?>", so the message does not name the field.
     */
    public final void setAuthorityID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.AuthorityID = str;
    }

    public final void setBikesCapacity(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.BikesCapacity = str;
    }

    public final void setSrcUpdateTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.SrcUpdateTime = str;
    }

    public final void setStationAddress(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.StationAddress = str;
    }

    public final void setStationID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.StationID = str;
    }

    public final void setStationName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.StationName = str;
    }

    public final void setStationPosition_lat(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.StationPosition_lat = str;
    }

    public final void setStationPosition_lon(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.StationPosition_lon = str;
    }

    /**
     * StationUID and StationID are stored independently; no check ties one to the other.
     */
    public final void setStationUID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.StationUID = str;
    }

    public final void setUpdateTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.UpdateTime = str;
    }
}
