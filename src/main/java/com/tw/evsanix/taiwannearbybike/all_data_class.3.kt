package com.tw.evsanix.taiwannearbybike

/**
 * Holds only nested data classes; nesting them inside a plain class means callers refer to them as
 * all_data_class.NewTaipeiStationbikeinfo and so on.
 */
class all_data_class {
    data class TaoStationbikeinfo(
            var StationUID:String,
            var StationID:String,
            var AuthorityID:String,
            var StationName: nStationName,
            var StationPosition: nStationPosition,
            var StationAddress: nStationAddress,
            var BikesCapacity:String,
            var SrcUpdateTime:String,
            var UpdateTime:String)

    /**
     * Rent and return counts are kept as String, so arithmetic or comparisons need an explicit
     * conversion first.
     */
    data class NewTaipeiAvailbikeinfo(
            var StationUID:String,
            var StationID:String,
            var ServiceStatus:String,
            var AvailableRentBikes:String,
            var AvailableReturnBikes:String,
            var SrcUpdateTime:String,
            var UpdateTime:String
    )

    /**
     * Unlike TaoStationbikeinfo, this shape also carries ServiceType and OperatorInfo.
     */
    data class NewTaipeiStationbikeinfo(
            var StationUID:String,
            var StationID:String,
            var AuthorityID:String,
            var StationName: nStationName,
            var StationPosition: nStationPosition,
            var ServiceType:String,
            var StationAddress: nStationAddress,
            var BikesCapacity:String,
            var SrcUpdateTime:String,
            var UpdateTime:String,
            var OperatorInfo: nOperatorInfo)

}
