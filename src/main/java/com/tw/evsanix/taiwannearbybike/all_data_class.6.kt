package com.tw.evsanix.taiwannearbybike

/**
 * Holds the bike data models as nested data classes; the outer class has no members of its own, so
 * instantiating it gives nothing.
 */
class all_data_class {
    // 台南市資訊

    data class TainanAvailbikeinfo(
        var StationUID: String,
        var StationID: String,
        var ServiceStatus: String,
        var AvailableRentBikes: String,
        var AvailableReturnBikes: String,
        var SrcUpdateTime: String,
        var UpdateTime: String
    )

    /**
     * Counts such as BikesCapacity stay String, so comparing or adding them needs an explicit
     * parse first.
     */
    data class TainanStationbikeinfo(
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


    // 新竹市資訊
    data class HsinchuAvailbikeinfo(
        var StationUID: String,
        var StationID: String,
        var ServiceStatus: String,
        var AvailableRentBikes: String,
        var AvailableReturnBikes: String,
        var SrcUpdateTime: String,
        var UpdateTime: String
    )


}
