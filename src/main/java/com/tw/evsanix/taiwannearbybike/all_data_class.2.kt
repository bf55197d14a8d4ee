package com.tw.evsanix.taiwannearbybike

/**
 * Holds only data classes, so it is never instantiated for state. Bike counts and timestamps are
 * kept as String, so callers must parse them and handle non-numeric or empty values before doing
 * arithmetic or comparisons.
 */
object all_data_class{
    //=========Miaoli city data==========
    //Miaoli available bike
    data class MiaoliAvailbikeinfo(var StationUID:String,var StationID:String,var ServiceStatus:String,
        var AvailableRentBikes:String,var AvailableReturnBikes:String,
        var SrcUpdateTime:String,var UpdateTime:String)
    //Miaoli station information data
    data class MiaoliStationbikeinfo(var StationUID:String,var StationID:String,var AuthorityID:String, var StationName: nStationName,
                                     var StationPosition: nStationPosition, var StationAddress: nStationAddress,
                                     var BikesCapacity:String,
                                     var SrcUpdateTime:String,var UpdateTime:String)
    //Tao available bike
    data class TaoAvailbikeinfo(var StationUID:String,var StationID:String,var ServiceStatus:String,
                                  var AvailableRentBikes:String,var AvailableReturnBikes:String,
                                  var SrcUpdateTime:String,var UpdateTime:String)

}
