package com.tw.evsanix.taiwannearbybike

/**
 * Holder that only groups the bike data classes. It has no state, so the nested classes can be
 * built without an instance of it.
 */
class all_data_class {

    /**
     * equals, hashCode and copy are still generated from both constructor properties. Only
     * toString is overridden.
     */
    data class nStationAddress(
        var Zh_tw: String,
        var En: String
    ){
        override fun toString(): String{
            val nStationAddress: StringBuilder = StringBuilder()
            nStationAddress.append("nStationAddress(Zh_tw=")
            nStationAddress.append(Zh_tw)
            nStationAddress.append(", Zh_tw=").append(En)
            nStationAddress.append(")")
            return nStationAddress.toString()
        }
    }
    data class nStationName(
        var Zh_tw: String,
        var En: String
    ){
        override fun toString(): String{
            val nStationName: StringBuilder = StringBuilder()
            nStationName.append("nStationAddress(Zh_tw=")
            nStationName.append(Zh_tw)
            nStationName.append(", Zh_tw=").append(En)
            nStationName.append(")")
            return nStationName.toString()
        }
    }
    /**
     * Coordinates are kept as text, so distance or map use must parse PositionLat and PositionLon
     * first. A non-numeric value fails only at that point.
     */
    data class nStationPosition(
        var PositionLat: String,
        var PositionLon: String,
        var GeoHash: String
    ){
        override fun toString(): String{
            val nStationPosition: StringBuilder = StringBuilder()
            nStationPosition.append("nStationPosition(PositionLat=")
            nStationPosition.append(PositionLat)
            nStationPosition.append(", PositionLot=").append(PositionLon)
            nStationPosition.append(", GeoHash=").append(GeoHash)
            nStationPosition.append(")")
            return nStationPosition.toString()
        }
    }


    /**
     * Bike counts are Strings, so they compare as text: "10" sorts before "9". Parse them before
     * doing any arithmetic or ordering.
     */
    data class KaoAvailbikeinfo(
        var StationUID: String,
        var StationID: String,
        var ServiceStatus: String,
        var AvailableRentBikes: String,
        var AvailableReturnBikes: String,
        var UpdateTime: String
    ){
        override fun toString(): String {
            val KaoAvail: StringBuilder = StringBuilder()
            KaoAvail.append("KaoAvailbikeinfo(StationUID=")
            KaoAvail.append(this.StationUID)
            KaoAvail.append(", StationID=").append(this.StationID)
                .append(", ServiceStatus=").append(this.ServiceStatus)
                .append(", AvailableRentBikes=").append(this.AvailableRentBikes)
                .append(", AvailableReturnBikes=").append(this.AvailableReturnBikes)
                .append(", UpdateTime=").append(UpdateTime).append(')')
            return KaoAvail.toString()
        }

    }
    /**
     * StationName, StationPosition and StationAddress are nested data classes. They take part in
     * equals, and their own toString output is inlined into this one.
     */
    data class KaoStationbikeinfo(
        var StationUID: String,
        var StationID: String,
        var AuthorityID: String,
        var StationName: nStationName,
        var StationPosition: nStationPosition,
        var StationAddress: nStationAddress,
        var BikesCapacity: String,
        var UpdateTime: String
    ){
        override fun toString(): String {
            val KaoStation: StringBuilder = StringBuilder()
            KaoStation.append("KaoStationbikeinfo(StationUID=")
            KaoStation.append(this.StationUID)
            KaoStation.append(", StationID=").append(this.StationID)
                .append(", AuthorityID=").append(this.AuthorityID)
                .append(", StationName=").append(this.StationName)
                .append(", StationPosition=").append(this.StationPosition)
                .append(", StationAddress=").append(this.StationAddress)
                .append(", BikesCapacity=").append(this.BikesCapacity)
                .append(", UpdateTime=").append(UpdateTime).append(')')
            return KaoStation.toString()
        }
    }

    /**
     * Matches KaoAvailbikeinfo plus SrcUpdateTime, so the two types are not interchangeable when
     * parsing.
     */
    data class KinmenAvailbikeinfo(
        var StationUID: String,
        var StationID: String,
        var ServiceStatus: String,
        var AvailableRentBikes: String,
        var AvailableReturnBikes: String,
        var SrcUpdateTime: String,
        var UpdateTime: String
    ){
        override fun toString(): String {
            val KinmenAvail: StringBuilder = StringBuilder()

            KinmenAvail.append("KinmenAvailbikeinfo(StationUID=").append(this.StationUID)
                .append(", StationID=").append(this.StationID)
                .append(", ServiceStatus=").append(this.ServiceStatus)
                .append(", AvailableRentBikes=").append(this.AvailableRentBikes)
                .append(", AvailableReturnBikes=").append(this.AvailableReturnBikes)
                .append(", SrcUpdateTime=").append(this.SrcUpdateTime)
                .append(", UpdateTime=").append(this.UpdateTime).append(')')

            return KinmenAvail.toString()
        }
    }
}
