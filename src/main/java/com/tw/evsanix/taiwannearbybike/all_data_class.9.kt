package com.tw.evsanix.taiwannearbybike

/**
 * Kotlin nested classes here are not inner, so each data class is created without an
 * all_data_class instance, as all_data_class.KinmenStationbikeinfo(...).
 */
class all_data_class {
    data class KinmenStationbikeinfo(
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
     * Counts are kept as String, not Int, so callers must parse AvailableRentBikes and
     * AvailableReturnBikes before doing arithmetic.
     */
    data class ChiayiAvailbikeinfo(
        var StationUID: String,
        var StationID: String,
        var ServiceStatus: String,
        var AvailableRentBikes: String,
        var AvailableReturnBikes: String,
        var UpdateTime: String
    )

    /**
     * Every field is var, so equals and hashCode change if a field is reassigned while the object
     * sits in a set or map key.
     */
    data class ChiayiStationbikeinfo(var StationUID: String,
                                     var StationID: String,
                                     var AuthorityID: String,
                                     var StationName: nStationName,
                                     var StationPosition: nStationPosition,
                                     var StationAddress: nStationAddress,
                                     var BikesCapacity: String,
                                     var UpdateTime: String)

}
