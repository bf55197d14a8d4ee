package com.tw.evsanix.taiwannearbybike;

import c2.a_2;

/**
 * Holds one station's availability fields, all as Strings. Rent and return counts are not parsed
 * or checked against each other.
 */
public final class taipeibike_avail_data {
    public String AvailableRentBikes;

    public String AvailableReturnBikes;

    public String ServiceStatus;

    public String SrcUpdateTime;

    public String StationID;

    public String StationUID;

    public String UpdateTime;

    /**
     * Leaves every field null, so each getter throws until its field is set.
     */
    public taipeibike_avail_data() {

    }

    public taipeibike_avail_data(String StationUID, String StationID, String ServiceStatus, String AvailableRentBikes, String AvailableReturnBikes, String SrcUpdateTime, String UpdateTime) {
        // Every argument goes through a_2.d under its own name before any field is written.
        a_2.d(StationUID, "StationUID");
        a_2.d(StationID, "StationID");
        a_2.d(ServiceStatus, "ServiceStatus");
        a_2.d(AvailableRentBikes, "AvailableRentBikes");
        a_2.d(AvailableReturnBikes, "AvailableReturnBikes");
        a_2.d(SrcUpdateTime, "SrcUpdateTime");
        a_2.d(UpdateTime, "UpdateTime");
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
     * Never returns null. A null field leads to a_2.h and then "throw null", which raises a
     * NullPointerException.
     */
    public final String getAvailableRentBikes() {
        String availableRentBikes = this.AvailableRentBikes;
        if (availableRentBikes == null) {
            a_2.h("AvailableRentBikes");
            throw null;
        }
        return availableRentBikes;
    }

    public final String getAvailableReturnBikes() {
        String availableReturnBikes = this.AvailableReturnBikes;
        if (availableReturnBikes == null) {
            a_2.h("AvailableReturnBikes");
            throw null;
        }
        return availableReturnBikes;
    }

    public final String getServiceStatus() {
        String serviceStatus = this.ServiceStatus;
        if (serviceStatus == null) {
            a_2.h("ServiceStatus");
            throw null;
        }
        return serviceStatus;
    }

    public final String getSrcUpdateTime() {
        String srcUpdateTime = this.SrcUpdateTime;
        if (srcUpdateTime == null) {
            a_2.h("SrcUpdateTime");
            throw null;
        }
        return srcUpdateTime;
    }

    public final String getStationID() {
        String stationID = this.StationID;
        if (stationID == null) {
            a_2.h("StationID");
            throw null;
        }
        return stationID;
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
     * The public field can be assigned null directly without passing through here.
     */
    public final void setAvailableRentBikes(String availableRentBikes) {
        a_2.d(availableRentBikes, "<set-?>");
        this.AvailableRentBikes = availableRentBikes;
    }

    public final void setAvailableReturnBikes(String availableReturnBikes) {
        a_2.d(availableReturnBikes, "<set-?>");
        this.AvailableReturnBikes = availableReturnBikes;
    }

    public final void setServiceStatus(String serviceStatus) {
        a_2.d(serviceStatus, "<set-?>");
        this.ServiceStatus = serviceStatus;
    }

    public final void setSrcUpdateTime(String srcUpdateTime) {
        a_2.d(srcUpdateTime, "<set-?>");
        this.SrcUpdateTime = srcUpdateTime;
    }

    public final void setStationID(String stationID) {
        a_2.d(stationID, "<set-?>");
        this.StationID = stationID;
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
