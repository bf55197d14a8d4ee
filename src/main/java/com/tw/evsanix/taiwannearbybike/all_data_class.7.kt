package com.tw.evsanix.taiwannearbybike

/**
 * Used only as a namespace: the nested data classes carry no reference to an outer instance, so
 * they can be built without creating an all_data_class.
 */
class all_data_class {

    /**
     * Unlike the Pingtung station record, this one also carries SrcUpdateTime alongside
     * UpdateTime.
     */
    data class HsinchuStationbikeinfo(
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
     * Availability and station records share StationUID and StationID, either of which can pair
     * them. Counts arrive as String, so they must be parsed before any arithmetic.
     */
    data class PingtungAvailbikeinfo(
        var StationUID: String,
        var StationID: String,
        var ServiceStatus: String,
        var AvailableRentBikes: String,
        var AvailableReturnBikes: String,
        var UpdateTime: String
    )


    data class PingtungStationbikeinfo(
        var StationUID: String,
        var StationID: String,
        var AuthorityID: String,
        var StationName: nStationName,
        var StationPosition: nStationPosition,
        var StationAddress: nStationAddress,
        var BikesCapacity: String,
        var UpdateTime: String
    )

}
