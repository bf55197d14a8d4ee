/*
 * Holds one availability record in seven non-null String fields: identifiers, a service status,
 * rent and return counts, and two update times. The full constructor null-checks each argument
 * before storing it through its setter. Setters reject null, and getters throw
 * UninitializedPropertyAccessException while a field is unset. It carries SrcUpdateTime as well as
 * UpdateTime, which kaobike_avail_data lacks. The no-argument constructor sets nothing, so each
 * field needs a setter call or a direct write before its getter is used.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class hsinchubike_avail_data
{
    /**
     * The fields are public, so direct writes, null included, skip the setter check; the getters
     * still catch a null.
     */
    public String StationUID;
    public String StationID;
    public String ServiceStatus;
    public String AvailableRentBikes;
    public String AvailableReturnBikes;
    public String SrcUpdateTime;
    public String UpdateTime;
    
    /**
     * Every null check runs before the first setter, so a bad argument is named by its parameter
     * label and no field is written.
     */
    public hsinchubike_avail_data(String stationUID, String stationID, String serviceStatus, String availableRentBikes,
    String availableReturnBikes, String srcUpdateTime, String updateTime)
    {
        Intrinsics.checkNotNullParameter(stationUID, "StationUID");
        Intrinsics.checkNotNullParameter(stationID, "StationID");
        Intrinsics.checkNotNullParameter(serviceStatus, "ServiceStatus");
        Intrinsics.checkNotNullParameter(availableRentBikes, "AvailableRentBikes");
        Intrinsics.checkNotNullParameter(availableReturnBikes, "AvailableReturnBikes");
        Intrinsics.checkNotNullParameter(srcUpdateTime, "SrcUpdateTime");
        Intrinsics.checkNotNullParameter(updateTime, "UpdateTime");

        setStationUID(stationUID);
        setStationID(stationID);
        setServiceStatus(serviceStatus);
        setAvailableRentBikes(availableRentBikes);
        setAvailableReturnBikes(availableReturnBikes);
        setSrcUpdateTime(srcUpdateTime);
        setUpdateTime(updateTime);
    }

    /**
     * Counts are text, so a value like "5" must be parsed before use. Nothing here checks that it
     * is numeric or not negative.
     */
    public final String getAvailableRentBikes()
    {
        String value = AvailableRentBikes;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AvailableRentBikes");
            // Only reached if Intrinsics.throwUninitializedPropertyAccessException returns, so the getter still cannot return null.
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

    public final String getServiceStatus()
    {
        String value = ServiceStatus;

        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ServiceStatus");
            throw null;
        }

        return value;
    }

    /**
     * SrcUpdateTime and UpdateTime are independent fields; setting one leaves the other unset, and
     * its getter still throws.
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

    /**
     * Reads through a local copy, so the value tested is the one returned.
     */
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
     * Stores any non-null text unchanged. A null throws before the write, so the previous value
     * stays.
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

    public final void setSrcUpdateTime(String value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        SrcUpdateTime = value;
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
     * All fields start null. For example, getServiceStatus() throws naming "ServiceStatus" until
     * setServiceStatus is called.
     */
    public hsinchubike_avail_data() {}
}
