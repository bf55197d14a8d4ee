/*
 * Holds one station's descriptive record in ten strings: identifiers, an authority, a name,
 * latitude and longitude, an address, a capacity and two update times. Construction is either
 * empty, leaving fields to be filled through the setters or public fields, or complete through the
 * ten-argument constructor. That constructor checks every argument for null before any assignment.
 * Each getter returns the stored text, or throws UninitializedPropertyAccessException while its
 * field is still null. Nothing is converted, so coordinates and capacity stay in whatever text
 * form they were given.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class newtaipeibike_station_data {
    /**
     * Being public, these fields can be written directly, null included, without the setters'
     * check, which leaves the getter to throw. The two coordinate fields are independent, so one
     * can change without the other.
     */
    public String StationUID, StationID, AuthorityID, StationName, StationPosition_lat, StationPosition_lon, StationAddress, BikesCapacity, SrcUpdateTime, UpdateTime;

    /**
     * Leaves all ten fields null, so any getter called before assignment throws.
     */
    public newtaipeibike_station_data(){

    }

    /**
     * A null field goes to Intrinsics.throwUninitializedPropertyAccessException with the field name; the throw after it is reached only if Intrinsics.throwUninitializedPropertyAccessException
     * returns, so null is never returned.
     */
    public final String getAuthorityID() {
        // The field is copied to a local once, so the value checked for null is the value
        // returned.
        String str = AuthorityID;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("AuthorityID");
            throw null;
        }
    }

    /**
     * Capacity is handed back as the stored text, for example "15", with no conversion. An empty
     * string is accepted, because only null is refused.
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

    /**
     * The address is returned exactly as stored; an empty address passes the null-only test.
     */
    public final String getStationAddress() {
        String str = StationAddress;
        if (str != null) {
            return str;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("StationAddress");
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
     * Latitude is returned as a string, and no numeric conversion or range check is done here.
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
     * Each setter passes its value to Intrinsics.checkNotNullParameter before assigning the field.
     */
    public final void setAuthorityID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        AuthorityID = str;
    }

    /**
     * Setting again overwrites the previous value, which is not retained.
     */
    public final void setBikesCapacity(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        BikesCapacity = str;
    }

    public final void setSrcUpdateTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        SrcUpdateTime = str;
    }

    public final void setStationAddress(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        StationAddress = str;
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
     * UpdateTime and SrcUpdateTime are separate strings that this class never parses or compares.
     */
    public final void setUpdateTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        UpdateTime = str;
    }

    public newtaipeibike_station_data(String StationUID, String StationID, String AuthorityID, String StationName, String StationPosition_lat, String StationPosition_lon, String StationAddress, String BikesCapacity, String SrcUpdateTime, String UpdateTime) {
        // All ten arguments are passed to Intrinsics.checkNotNullParameter before any setter runs.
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
        // All arguments have already been checked above, so a null surfaces under its own name,
        // such as "StationName", rather than under the setters' "<set-?>" label.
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
