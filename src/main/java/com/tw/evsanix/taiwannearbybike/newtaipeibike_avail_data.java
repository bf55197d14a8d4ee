package com.tw.evsanix.taiwannearbybike;

import c2.a_2;

/**
 * Has the same seven String availability fields as the other availability classes.
 */
public final class newtaipeibike_avail_data {
    public String StationUID, StationID, ServiceStatus, AvailableRentBikes, AvailableReturnBikes, SrcUpdateTime, UpdateTime;

    /**
     * Leaves every field null; the getters fail until the fields are assigned.
     */
    public newtaipeibike_avail_data(){

    }

    /**
     * A null field goes to a_2.h with the field name; the throw after it is reached only if a_2.h
     * returns.
     */
    public final String getAvailableRentBikes() {
        String str = AvailableRentBikes;
        if (str != null) {
            return str;
        } else {
            a_2.h("AvailableRentBikes");
            throw null;
        }
    }

    public final String getAvailableReturnBikes() {
        String str = AvailableReturnBikes;
        if (str != null) {
            return str;
        } else {
            a_2.h("AvailableReturnBikes");
            throw null;
        }
    }

    public final String getServiceStatus() {
        String str = ServiceStatus;
        if (str != null) {
            return str;
        } else {
            a_2.h("ServiceStatus");
            throw null;
        }
    }

    public final String getSrcUpdateTime() {
        String str = SrcUpdateTime;
        if (str != null) {
            return str;
        } else {
            a_2.h("SrcUpdateTime");
            throw null;
        }
    }

    public final String getStationID() {
        String str = StationID;
        if (str != null) {
            return str;
        } else {
            a_2.h("StationID");
            throw null;
        }
    }

    public final String getStationUID() {
        String str = StationUID;
        if (str != null) {
            return str;
        } else {
            a_2.h("StationUID");
            throw null;
        }
    }

    public final String getUpdateTime() {
        String str = UpdateTime;
        if (str != null) {
            return str;
        } else {
            a_2.h("UpdateTime");
            throw null;
        }
    }

    /**
     * Each setter passes its value to a_2.d before storing it.
     */
    public final void setAvailableRentBikes(String str) {
        a_2.d(str, "<set-?>");
        AvailableRentBikes = str;
    }

    public final void setAvailableReturnBikes(String str) {
        a_2.d(str, "<set-?>");
        AvailableReturnBikes = str;
    }

    public final void setServiceStatus(String str) {
        a_2.d(str, "<set-?>");
        ServiceStatus = str;
    }

    public final void setSrcUpdateTime(String str) {
        a_2.d(str, "<set-?>");
        SrcUpdateTime = str;
    }

    public final void setStationID(String str) {
        a_2.d(str, "<set-?>");
        StationID = str;
    }

    public final void setStationUID(String str) {
        a_2.d(str, "<set-?>");
        StationUID = str;
    }

    public final void setUpdateTime(String str) {
        a_2.d(str, "<set-?>");
        UpdateTime = str;
    }

    /**
     * All seven parameters are Strings, so swapping two arguments, such as the rent and return
     * counts, compiles without error.
     */
    public newtaipeibike_avail_data(String StationUID, String StationID, String ServiceStatus, String AvailableRentBikes, String AvailableReturnBikes, String SrcUpdateTime, String UpdateTime) {
        // Every argument is passed to a_2.d under its own name before the setters run, and each
        // setter passes it to a_2.d again.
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
    }
}
