package com.tw.evsanix.taiwannearbybike

/**
 * Holder for the bike-station data classes. The class itself has no members, so it is only used as
 * a namespace for the nested types, e.g. all_data_class.TaichungAvailbikeinfo.
 */
class all_data_class {

    //The data class for Taipei bike stations.
    data class TaipeiStationbikeinfo(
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

    //The data classes for Taichung bike stations. There are two parts:Station and Station available bike condition.
    data class TaichungStationbikeinfo(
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
     * StationUID and StationID are repeated here so availability records can be matched to
     * TaichungStationbikeinfo entries. Counts are kept as String, not Int, so they must be parsed
     * before doing any arithmetic.
     */
    data class TaichungAvailbikeinfo(
        var StationUID: String,
        var StationID: String,
        var ServiceStatus: String,
        var AvailableRentBikes: String,
        var AvailableReturnBikes: String,
        var SrcUpdateTime: String,
        var UpdateTime: String
    )
}
