/*
 * Holds one availability record in six non-null String fields, the same as hsinchubike_avail_data
 * but without SrcUpdateTime. The full constructor null-checks each argument and then stores it
 * through its setter. Setters reject null, and getters throw UninitializedPropertyAccessException
 * while a field is unset. The no-argument constructor leaves every field null, so each must be
 * assigned before it is read.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class kaobike_avail_data
{
    /**
     * The fields are public, so they can be assigned directly, null included, past the setter
     * checks; the getters still catch it.
     */
    public String StationUID;
    public String StationID;
    public String ServiceStatus;
    public String AvailableRentBikes;
    public String AvailableReturnBikes;
    public String UpdateTime;

    /**
     * All six checks come before the setters, so a null argument is reported under its parameter
     * label and nothing is stored.
     */
    public kaobike_avail_data(String stationUID, String stationID, String serviceStatus, String availableRentBikes,
    String availableReturnBikes, String updateTime)
    {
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
     * Copies the field to a local first, so the value tested is the one returned. The count is
     * text, such as "3", and is not parsed here.
     */
    public final String getAvailableRentBikes()
    {
        String value = AvailableRentBikes;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AvailableRentBikes");
            // Keeps the getter from falling through with a null if Intrinsics.throwUninitializedPropertyAccessException returns.
            throw null;
        }

        return value;
    }

    public final String getAvailableReturnBikes()
    {
        String value = AvailableReturnBikes;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AvailableReturnBikes");
            throw null;
        }

        return value;
    }

    /**
     * ServiceStatus is returned exactly as stored; nothing checks it against a set of allowed
     * values.
     */
    public final String getServiceStatus()
    {
        String value = ServiceStatus;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ServiceStatus");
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
     * Any non-null text replaces the old value. A null throws before the write, so the old value
     * remains.
     */
    public final void setAvailableRentBikes(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        AvailableRentBikes = value;
    }

    public final void setAvailableReturnBikes(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        AvailableReturnBikes = value;
    }

    public final void setServiceStatus(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        ServiceStatus = value;
    }

    public final void setStationID(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        StationID = value;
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
     * Fields start null; getUpdateTime() throws naming "UpdateTime" until setUpdateTime runs.
     */
    public kaobike_avail_data() {}
}
