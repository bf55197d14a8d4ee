/*
 * Holds one availability record as six text values: StationUID, StationID, ServiceStatus,
 * AvailableRentBikes, AvailableReturnBikes and UpdateTime. The six-argument constructor
 * null-checks every value before storing each one through its setter. The no-argument constructor,
 * placed at the end, leaves all six fields null. Each getter throws an
 * UninitializedPropertyAccessException while its field is null, so a value must be set before it
 * is read.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class pingtungbike_avail_data {

    /**
     * StationUID, StationID and UpdateTime are the only field names this class shares with
     * pingtungbike_station_data.
     */
    public String StationUID;
    public String StationID;
    public String ServiceStatus;
    /**
     * Both bike values are stored as text, so comparing them as strings gives the wrong order:
     * "10" sorts before "9" because '1' precedes '9'. Parse them to integers first.
     */
    public String AvailableRentBikes;
    public String AvailableReturnBikes;
    public String UpdateTime;

    /**
     * A null in any of the six arguments throws before the first setter runs, so no instance with
     * only some fields set is ever returned. Each exception names the capitalized field given in
     * its check.
     */
    public pingtungbike_avail_data(String stationUID, String stationID, String serviceStatus, String availableRentBikes, String availableReturnBikes, String updateTime) {

        Intrinsics.checkNotNullParameter(stationUID, "StationUID");
        Intrinsics.checkNotNullParameter(stationID, "StationID");
        Intrinsics.checkNotNullParameter(serviceStatus, "ServiceStatus");

        Intrinsics.checkNotNullParameter(availableRentBikes, "AvailableRentBikes");
        Intrinsics.checkNotNullParameter(availableReturnBikes, "AvailableReturnBikes");
        Intrinsics.checkNotNullParameter(updateTime, "UpdateTime");

        setStationUID(stationUID);
        setStationID(stationID);
        setServiceStatus(serviceStatus);
        setAvailableRentBikes(availableRentBikes);
        setAvailableReturnBikes(availableReturnBikes);
        setUpdateTime(updateTime);
    }

    /**
     * Returns the field as stored, without trimming or conversion. If the field is still null, for
     * example after the no-argument constructor, it throws instead of returning null.
     */
    public final String getAvailableRentBikes() {
        String value = this.AvailableRentBikes;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AvailableRentBikes");
            // Unreachable, because throwUninitializedPropertyAccessException always throws; the
            // statement tells Java that this branch ends here.
            throw null;
        }

        return value;
    }

    public final String getAvailableReturnBikes() {
        String value = this.AvailableReturnBikes;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AvailableReturnBikes");
            throw null;
        }

        return value;
    }

    public final String getServiceStatus() {
        String value = this.ServiceStatus;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ServiceStatus");
            throw null;
        }

        return value;
    }

    public final String getStationID() {
        String value = this.StationID;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationID");
            throw null;
        }

        return value;
    }

    public final String getStationUID() {
        String value = this.StationUID;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationUID");
            throw null;
        }

        return value;
    }

    public final String getUpdateTime() {
        String value = this.UpdateTime;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("UpdateTime");
            throw null;
        }

        return value;
    }

    /**
     * Rejects null with an exception naming "<set-?>", so this setter can never bring a field back
     * to null; only a direct write to the public field can do that.
     */
    public final void setAvailableRentBikes(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.AvailableRentBikes = value;
    }

    public final void setAvailableReturnBikes(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.AvailableReturnBikes = value;
    }

    public final void setServiceStatus(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.ServiceStatus = value;
    }

    public final void setStationID(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationID = value;
    }

    public final void setStationUID(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationUID = value;
    }

    public final void setUpdateTime(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.UpdateTime = value;
    }

    public pingtungbike_avail_data() {
    }
}
