/*
 * Holds one station record as nine text values and enforces Kotlin-style null rules through
 * Intrinsics. The nine-argument constructor rejects any null argument and then stores each value
 * through its setter. The empty constructor leaves every field null. Each getter returns its
 * field, but throws an UninitializedPropertyAccessException naming the property while that field
 * is still null, so an instance built empty must have a field set before it is read. Setters
 * reject null, yet the fields are public and can be assigned directly, including to null, which
 * makes the matching getter throw again.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class pbike_data {

    /**
     * Every value is kept as a String, including StationLat, StationLon and the two Nums fields,
     * so a caller must parse any of them it uses as a number.
     */
    public String StationID;
    public String StationNO;
    public String StationName;
    public String StationAddress;
    public String StationLat;
    public String StationLon;
    public String StationDesc;
    public String StationNums1;
    public String StationNums2;
    /**
     * All nine null checks run before the first assignment. A null in any position, for example
     * stationDesc, therefore throws before any field is written, and no instance is returned. Each
     * exception names the lowercase parameter given in its check.
     */
    public pbike_data(String stationID, String stationNO, String stationName, String stationAddress, String stationLat, String stationLon, String stationDesc, String stationNums1, String stationNums2) {

        Intrinsics.checkNotNullParameter(stationID, "stationID");
        Intrinsics.checkNotNullParameter(stationNO, "stationNO");
        Intrinsics.checkNotNullParameter(stationName, "stationName");
        Intrinsics.checkNotNullParameter(stationAddress, "stationAddress");
        Intrinsics.checkNotNullParameter(stationLat, "stationLat");
        Intrinsics.checkNotNullParameter(stationLon, "stationLon");
        Intrinsics.checkNotNullParameter(stationDesc, "stationDesc");
        Intrinsics.checkNotNullParameter(stationNums1, "stationNums1");
        Intrinsics.checkNotNullParameter(stationNums2, "stationNums2");
        // Each setter writes only its own field, so the order of these calls does not affect the
        // result; each one checks its value for null again.
        setStationID(stationID);
        setStationNO(stationNO);
        setStationName(stationName);
        setStationAddress(stationAddress);
        setStationLat(stationLat);
        setStationLon(stationLon);
        setStationDesc(stationDesc);
        setStationNums1(stationNums1);
        setStationNums2(stationNums2);
    }

    /**
     * Leaves all nine fields null, so getStationLat() on a fresh instance throws instead of
     * returning null until setStationLat has been called.
     */
    public pbike_data() {
    }

    /**
     * Reads the field once into a local, so the null test and the returned value refer to the same
     * string even if the public field is reassigned between them.
     */
    public final String getStationAddress() {
        String value = this.StationAddress;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationAddress");
            // The call above always throws; this statement only lets Java see that the branch
            // cannot fall through to the return.
            throw null;
        }

        return value;
    }

    public final String getStationDesc() {
        String value = this.StationDesc;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationDesc");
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

    public final String getStationLat() {
        String value = this.StationLat;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationLat");
            throw null;
        }

        return value;
    }

    public final String getStationLon() {
        String value = this.StationLon;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationLon");
            throw null;
        }

        return value;
    }

    public final String getStationNO() {
        String value = this.StationNO;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationNO");
            throw null;
        }

        return value;
    }

    public final String getStationName() {
        String value = this.StationName;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationName");
            throw null;
        }

        return value;
    }

    public final String getStationNums1() {
        String value = this.StationNums1;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationNums1");
            throw null;
        }

        return value;
    }

    public final String getStationNums2() {
        String value = this.StationNums2;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("StationNums2");
            throw null;
        }

        return value;
    }

    /**
     * Rejects null with an exception that names the parameter "<set-?>"; any non-null string is
     * stored unchanged and replaces the previous value.
     */
    public final void setStationAddress(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationAddress = value;
    }

    public final void setStationDesc(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationDesc = value;
    }

    public final void setStationID(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationID = value;
    }

    public final void setStationLat(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationLat = value;
    }

    public final void setStationLon(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationLon = value;
    }

    public final void setStationNO(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationNO = value;
    }

    public final void setStationName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationName = value;
    }

    public final void setStationNums1(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationNums1 = value;
    }

    public final void setStationNums2(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.StationNums2 = value;
    }
}
