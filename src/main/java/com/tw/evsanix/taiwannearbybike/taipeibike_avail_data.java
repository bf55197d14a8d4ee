/*
 * Holds one availability reading as seven String values under the same null rules as the station
 * records: the seven-argument constructor checks every value before writing, setters reject null,
 * and each getter throws when its field was never set. Rent and return counts and the service
 * status are stored as text, so no count is checked against a range or against the other.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class taipeibike_avail_data {
    /**
     * Public and not final, so a direct write can put null here past the setter;
     * getAvailableRentBikes then throws on the next read.
     */
    public String AvailableRentBikes;

    public String AvailableReturnBikes;

    /**
     * Any text is accepted; this class enforces no set of allowed status values.
     */
    public String ServiceStatus;

    public String SrcUpdateTime;

    public String StationID;

    public String StationUID;

    public String UpdateTime;

    /**
     * Creates a record whose seven fields are all null, so each must be set before its getter is
     * called.
     */
    public taipeibike_avail_data() {

    }

    /**
     * Parameters are all Strings taken by position, so passing the rent count where the return
     * count goes compiles and is stored silently.
     */
    public taipeibike_avail_data(String StationUID, String StationID, String ServiceStatus, String AvailableRentBikes, String AvailableReturnBikes, String SrcUpdateTime, String UpdateTime) {
        // Every argument goes through Intrinsics.checkNotNullParameter under its own name before any field is written.
        Intrinsics.checkNotNullParameter(StationUID, "StationUID");
        Intrinsics.checkNotNullParameter(StationID, "StationID");
        Intrinsics.checkNotNullParameter(ServiceStatus, "ServiceStatus");
        Intrinsics.checkNotNullParameter(AvailableRentBikes, "AvailableRentBikes");
        Intrinsics.checkNotNullParameter(AvailableReturnBikes, "AvailableReturnBikes");
        Intrinsics.checkNotNullParameter(SrcUpdateTime, "SrcUpdateTime");
        Intrinsics.checkNotNullParameter(UpdateTime, "UpdateTime");
        // Fields are written in parameter order; since the checks above already passed, none of
        // these setters can fail here.
        setStationUID(StationUID);
        setStationID(StationID);
        setServiceStatus(ServiceStatus);
        setAvailableRentBikes(AvailableRentBikes);
        setAvailableReturnBikes(AvailableReturnBikes);
        setSrcUpdateTime(SrcUpdateTime);
        setUpdateTime(UpdateTime);
        return;
    }

    /**
     * Never returns null. A null field leads to Intrinsics.throwUninitializedPropertyAccessException and then "throw null", which raises a
     * NullPointerException.
     */
    public final String getAvailableRentBikes() {
        // The single read into a local keeps the null test and the returned value tied to the same
        // field read.
        String availableRentBikes = this.AvailableRentBikes;
        if (availableRentBikes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AvailableRentBikes");
            // This throw ends the branch for the Java compiler, which treats the Intrinsics call
            // as returning normally.
            throw null;
        }
        return availableRentBikes;
    }

    /**
     * Returns the text unchanged, e.g. a stored "5" comes back as "5"; parsing and checking it is
     * up to the caller.
     */
    public final String getAvailableReturnBikes() {
        String availableReturnBikes = this.AvailableReturnBikes;
        if (availableReturnBikes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AvailableReturnBikes");
            throw null;
        }
        return availableReturnBikes;
    }

    public final String getServiceStatus() {
        String serviceStatus = this.ServiceStatus;
        if (serviceStatus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ServiceStatus");
            throw null;
        }
        return serviceStatus;
    }

    public final String getSrcUpdateTime() {
        String srcUpdateTime = this.SrcUpdateTime;
        if (srcUpdateTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("SrcUpdateTime");
            throw null;
        }
        return srcUpdateTime;
    }

    public final String getStationID() {
        String stationID = this.StationID;
        if (stationID == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationID");
            throw null;
        }
        return stationID;
    }

    public final String getStationUID() {
        String stationUID = this.StationUID;
        if (stationUID == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationUID");
            throw null;
        }
        return stationUID;
    }

    public final String getUpdateTime() {
        String updateTime = this.UpdateTime;
        if (updateTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("UpdateTime");
            throw null;
        }
        return updateTime;
    }

    /**
     * Null is rejected with the generic name "<set-?>", so the error does not name the field;
     * empty and non-numeric text are accepted.
     */
    public final void setAvailableRentBikes(String availableRentBikes) {
        Intrinsics.checkNotNullParameter(availableRentBikes, "<set-?>");
        this.AvailableRentBikes = availableRentBikes;
    }

    public final void setAvailableReturnBikes(String availableReturnBikes) {
        Intrinsics.checkNotNullParameter(availableReturnBikes, "<set-?>");
        this.AvailableReturnBikes = availableReturnBikes;
    }

    public final void setServiceStatus(String serviceStatus) {
        Intrinsics.checkNotNullParameter(serviceStatus, "<set-?>");
        this.ServiceStatus = serviceStatus;
    }

    public final void setSrcUpdateTime(String srcUpdateTime) {
        Intrinsics.checkNotNullParameter(srcUpdateTime, "<set-?>");
        this.SrcUpdateTime = srcUpdateTime;
    }

    public final void setStationID(String stationID) {
        Intrinsics.checkNotNullParameter(stationID, "<set-?>");
        this.StationID = stationID;
    }

    public final void setStationUID(String stationUID) {
        Intrinsics.checkNotNullParameter(stationUID, "<set-?>");
        this.StationUID = stationUID;
    }

    public final void setUpdateTime(String updateTime) {
        Intrinsics.checkNotNullParameter(updateTime, "<set-?>");
        this.UpdateTime = updateTime;
    }
}
