package com.tw.evsanix.taiwannearbybike

/**
 * Only groups nested data classes; they are not inner, so creating them needs no all_data_class
 * instance.
 */
class all_data_class {

    //新北市 站點資料
    data class NewTaipeiStationbikeinfo(
        var StationUID: String,
        var StationID: String,
        var AuthorityID: String,
        var StationName: nStationName,
        var StationPosition: nStationPosition,
        var StationAddress: nStationAddress,
        var BikesCapacity: String,

        var SrcUpdateTime: String,
        var UpdateTime: String
    )





    /**
     * Rent and return counts are kept as String, so they must be parsed to numbers before
     * comparing or adding them.
     */
    data class TaipeiAvailbikeinfo(
        var StationUID: String,
        var StationID: String,
        var ServiceStatus: String,

        var AvailableRentBikes: String, //剩餘車數量
        var AvailableReturnBikes: String, //空架數目

        var SrcUpdateTime: String,
        var UpdateTime: String
    )



}
