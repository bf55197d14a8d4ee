/*
 * Holds one station's details and availability together as twelve String values, with the same
 * Kotlin-style null rules as the other record classes. The twelve-argument constructor checks
 * every value before storing any; the empty constructor leaves all fields null for setters or
 * direct writes to fill. Each getter throws while its field is null, so a field must be set before
 * it is read. Counts, capacity, coordinates and time are all kept as unparsed text, and the
 * station name and address each have a second field beside them.
 */
package com.tw.evsanix.taiwannearbybike;

import kotlin.jvm.internal.Intrinsics;

public final class tbike_data {
    /**
     * Fields are public and writable, so a direct assignment can put null here past the setter;
     * getAddress then throws.
     */
    public String address;

    /**
     * Kept as text; nothing checks that either count is a number or relates the counts to
     * capacity.
     */
    public String avaliableBikeCount;

    public String avaliableSpaceCount;

    public String capacity;

    public String englishAddress;

    public String englishStationName;

    public String id;

    /**
     * Latitude and longitude are separate unchecked Strings, so non-numeric or out-of-range values
     * are stored as given.
     */
    public String latitude;

    public String longitude;

    public String stationName;

    public String updateTime;

    /**
     * Capitalised, unlike the other fields. The constructor parameter and the message passed to
     * Intrinsics.throwUninitializedPropertyAccessException use the same spelling.
     */
    public String District;

    /**
     * Leaves all twelve fields null; any getter called before its field is set throws.
     */
    public  tbike_data() {

    }

    /**
     * Every argument goes through Intrinsics.checkNotNullParameter under its own name before any field is written. Argument
     * order differs from the field order, so check positions when calling.
     */
    public tbike_data(String id, String stationName, String address, String englishStationName, String englishAddress, String capacity, String avaliableBikeCount, String avaliableSpaceCount, String updateTime, String latitude, String longitude, String District) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(stationName, "stationName");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(englishStationName, "englishStationName");
        Intrinsics.checkNotNullParameter(englishAddress, "englishAddress");
        Intrinsics.checkNotNullParameter(capacity, "capacity");
        Intrinsics.checkNotNullParameter(avaliableBikeCount, "avaliableBikeCount");
        Intrinsics.checkNotNullParameter(avaliableSpaceCount, "avaliableSpaceCount");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(District, "District");
        // All twelve checks have passed here, so the null checks repeated inside these setters
        // cannot fail.
        setId(id);
        setStationName(stationName);
        setAddress(address);
        setEnglishStationName(englishStationName);
        setEnglishAddress(englishAddress);
        setCapacity(capacity);
        setAvaliableBikeCount(avaliableBikeCount);
        setAvaliableSpaceCount(avaliableSpaceCount);
        setUpdateTime(updateTime);
        setLatitude(latitude);
        setLongitude(longitude);
        setDistrict(District);
        return;
    }

    /**
     * Never returns null. A null field leads to Intrinsics.throwUninitializedPropertyAccessException and then "throw null", which raises a
     * NullPointerException.
     */
    public final String getAddress() {
        // The local str holds the single read of the field, so the null test and the return see
        // the same value.
        String str = this.address;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("address");
            // The Java compiler sees the Intrinsics call as returning normally, so this throw is
            // what ends the branch.
            throw null;
        }
        return str;
    }

    /**
     * Returns the count as stored text; for example "7" comes back as the String "7", so
     * arithmetic needs parsing first.
     */
    public final String getAvaliableBikeCount() {
        String str = this.avaliableBikeCount;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avaliableBikeCount");
            throw null;
        }
        return str;
    }

    public final String getAvaliableSpaceCount() {
        String str = this.avaliableSpaceCount;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avaliableSpaceCount");
            throw null;
        }
        return str;
    }

    public final String getCapacity() {
        String str = this.capacity;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("capacity");
            throw null;
        }
        return str;
    }

    public final String getDistrict() {
        String str = this.District;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("District");
            throw null;
        }
        return str;
    }

    public final String getEnglishAddress() {
        String str = this.englishAddress;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("englishAddress");
            throw null;
        }
        return str;
    }

    public final String getEnglishStationName() {
        String str = this.englishStationName;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("englishStationName");
            throw null;
        }
        return str;
    }

    public final String getId() {
        String str = this.id;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
            throw null;
        }
        return str;
    }

    /**
     * Latitude and longitude getters each throw independently, so reading a position needs both
     * fields set.
     */
    public final String getLatitude() {
        String str = this.latitude;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("latitude");
            throw null;
        }
        return str;
    }

    public final String getLongitude() {
        String str = this.longitude;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longitude");
            throw null;
        }
        return str;
    }

    public final String getStationName() {
        String str = this.stationName;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stationName");
            throw null;
        }
        return str;
    }

    public final String getUpdateTime() {
        String str = this.updateTime;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateTime");
            throw null;
        }
        return str;
    }

    /**
     * Rejects null under the generic name "<set-?>", so the error does not name the field; an
     * empty string is stored.
     */
    public final void setAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.address = address;
    }

    public final void setAvaliableBikeCount(String avaliableBikeCount) {
        Intrinsics.checkNotNullParameter(avaliableBikeCount, "<set-?>");
        this.avaliableBikeCount = avaliableBikeCount;
    }

    public final void setAvaliableSpaceCount(String avaliableSpaceCount) {
        Intrinsics.checkNotNullParameter(avaliableSpaceCount, "<set-?>");
        this.avaliableSpaceCount = avaliableSpaceCount;
    }

    public final void setCapacity(String capacity) {
        Intrinsics.checkNotNullParameter(capacity, "<set-?>");
        this.capacity = capacity;
    }

    /**
     * The lowercase parameter district is stored in the capitalised field District, the one
     * getDistrict reads.
     */
    public final void setDistrict(String district) {
        Intrinsics.checkNotNullParameter(district, "<set-?>");
        this.District = district;
    }

    public final void setEnglishAddress(String englishAddress) {
        Intrinsics.checkNotNullParameter(englishAddress, "<set-?>");
        this.englishAddress = englishAddress;
    }

    public final void setEnglishStationName(String englishStationName) {
        Intrinsics.checkNotNullParameter(englishStationName, "<set-?>");
        this.englishStationName = englishStationName;
    }

    /**
     * Overwrites any earlier id without checking uniqueness, so two records may share one.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setLatitude(String latitude) {
        Intrinsics.checkNotNullParameter(latitude, "<set-?>");
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        Intrinsics.checkNotNullParameter(longitude, "<set-?>");
        this.longitude = longitude;
    }

    public final void setStationName(String stationName) {
        Intrinsics.checkNotNullParameter(stationName, "<set-?>");
        this.stationName = stationName;
    }

    public final void setUpdateTime(String updateTime) {
        Intrinsics.checkNotNullParameter(updateTime, "<set-?>");
        this.updateTime = updateTime;
    }
}
