package com.tw.evsanix.taiwannearbybike;

import c2.a_2;

/**
 * Combines station and availability fields in one record, all as Strings. The field names
 * "avaliable..." must stay spelled as they are, or code matching on these names will break.
 */
public final class tbike_data {
    public String address;

    public String avaliableBikeCount;

    public String avaliableSpaceCount;

    public String capacity;

    public String englishAddress;

    public String englishStationName;

    public String id;

    public String latitude;

    public String longitude;

    public String stationName;

    public String updateTime;

    /**
     * Capitalised, unlike the other fields. The constructor parameter and the message passed to
     * a_2.h use the same spelling.
     */
    public String District;

    /**
     * Leaves every field null, so each getter throws until its field is set.
     */
    public  tbike_data() {

    }

    /**
     * Every argument goes through a_2.d under its own name before any field is written. Argument
     * order differs from the field order, so check positions when calling.
     */
    public tbike_data(String id, String stationName, String address, String englishStationName, String englishAddress, String capacity, String avaliableBikeCount, String avaliableSpaceCount, String updateTime, String latitude, String longitude, String District) {
        a_2.d(id, "id");
        a_2.d(stationName, "stationName");
        a_2.d(address, "address");
        a_2.d(englishStationName, "englishStationName");
        a_2.d(englishAddress, "englishAddress");
        a_2.d(capacity, "capacity");
        a_2.d(avaliableBikeCount, "avaliableBikeCount");
        a_2.d(avaliableSpaceCount, "avaliableSpaceCount");
        a_2.d(updateTime, "updateTime");
        a_2.d(latitude, "latitude");
        a_2.d(longitude, "longitude");
        a_2.d(District, "District");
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
     * Never returns null. A null field leads to a_2.h and then "throw null", which raises a
     * NullPointerException.
     */
    public final String getAddress() {
        String str = this.address;
        if (str == null) {
            a_2.h("address");
            throw null;
        }
        return str;
    }

    /**
     * Returned unparsed. A count such as "0" is still a non-null String.
     */
    public final String getAvaliableBikeCount() {
        String str = this.avaliableBikeCount;
        if (str == null) {
            a_2.h("avaliableBikeCount");
            throw null;
        }
        return str;
    }

    public final String getAvaliableSpaceCount() {
        String str = this.avaliableSpaceCount;
        if (str == null) {
            a_2.h("avaliableSpaceCount");
            throw null;
        }
        return str;
    }

    public final String getCapacity() {
        String str = this.capacity;
        if (str == null) {
            a_2.h("capacity");
            throw null;
        }
        return str;
    }

    public final String getDistrict() {
        String str = this.District;
        if (str == null) {
            a_2.h("District");
            throw null;
        }
        return str;
    }

    public final String getEnglishAddress() {
        String str = this.englishAddress;
        if (str == null) {
            a_2.h("englishAddress");
            throw null;
        }
        return str;
    }

    public final String getEnglishStationName() {
        String str = this.englishStationName;
        if (str == null) {
            a_2.h("englishStationName");
            throw null;
        }
        return str;
    }

    public final String getId() {
        String str = this.id;
        if (str == null) {
            a_2.h("id");
            throw null;
        }
        return str;
    }

    public final String getLatitude() {
        String str = this.latitude;
        if (str == null) {
            a_2.h("latitude");
            throw null;
        }
        return str;
    }

    public final String getLongitude() {
        String str = this.longitude;
        if (str == null) {
            a_2.h("longitude");
            throw null;
        }
        return str;
    }

    public final String getStationName() {
        String str = this.stationName;
        if (str == null) {
            a_2.h("stationName");
            throw null;
        }
        return str;
    }

    public final String getUpdateTime() {
        String str = this.updateTime;
        if (str == null) {
            a_2.h("updateTime");
            throw null;
        }
        return str;
    }

    public final void setAddress(String address) {
        a_2.d(address, "<set-?>");
        this.address = address;
    }

    public final void setAvaliableBikeCount(String avaliableBikeCount) {
        a_2.d(avaliableBikeCount, "<set-?>");
        this.avaliableBikeCount = avaliableBikeCount;
    }

    public final void setAvaliableSpaceCount(String avaliableSpaceCount) {
        a_2.d(avaliableSpaceCount, "<set-?>");
        this.avaliableSpaceCount = avaliableSpaceCount;
    }

    public final void setCapacity(String capacity) {
        a_2.d(capacity, "<set-?>");
        this.capacity = capacity;
    }

    /**
     * The lower-case parameter name is stored in the capitalised field District.
     */
    public final void setDistrict(String district) {
        a_2.d(district, "<set-?>");
        this.District = district;
    }

    public final void setEnglishAddress(String englishAddress) {
        a_2.d(englishAddress, "<set-?>");
        this.englishAddress = englishAddress;
    }

    public final void setEnglishStationName(String englishStationName) {
        a_2.d(englishStationName, "<set-?>");
        this.englishStationName = englishStationName;
    }

    public final void setId(String id) {
        a_2.d(id, "<set-?>");
        this.id = id;
    }

    public final void setLatitude(String latitude) {
        a_2.d(latitude, "<set-?>");
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        a_2.d(longitude, "<set-?>");
        this.longitude = longitude;
    }

    public final void setStationName(String stationName) {
        a_2.d(stationName, "<set-?>");
        this.stationName = stationName;
    }

    public final void setUpdateTime(String updateTime) {
        a_2.d(updateTime, "<set-?>");
        this.updateTime = updateTime;
    }
}
