/*
 * Declares the data shapes for public bike stations grouped per city, plus a weather response. Two
 * top-level Room entities store shape points as float arrays, keyed by bike name and UID or by
 * station UID. Inside all_data_class, each city has an availability type with rent and return
 * counts and a station type with name, position, address and capacity. The two share StationUID
 * and StationID, which can pair a station with its availability. They reuse the nested
 * nStationName, nStationPosition and nStationAddress types, while the weather types nest under
 * Json4KotlinBase.
 */
package com.tw.evsanix.taiwannearbybike

import android.annotation.SuppressLint
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The annotation binds to nShapePoint below despite the blank line, so it only silences the
 * MissingPermission lint check for that class. Room identifies a row by the BikeName and BikeUID
 * pair, so two objects with the same pair map to one row. The defaults allow a no-argument
 * constructor. Data class equality compares the FloatArray fields by reference, so equal contents
 * in distinct arrays still compare unequal.
 */
@SuppressLint("MissingPermission")

@Entity(primaryKeys = arrayOf("BikeName", "BikeUID"))
data class nShapePoint(
    val BikeName: String = "",
    val BikeUID: String = "",

    val MultiPointWGS84_xy_: FloatArray? = floatArrayOf(),

    val MultiPointTWD97_xy_: FloatArray? = floatArrayOf(),

    )

/**
 * Room keys this table on one column named BikeStation_UID, which the _UID property fills, so
 * there is one row per station UID. An object built without arguments carries the empty default as
 * its key, and equality on shapePoint compares array identity, not contents.
 */
@Entity
data class nChanghua_shapePoint(

    @ColumnInfo(name = "BikeStation_UID") @PrimaryKey val _UID: String = "",

    val shapePoint: FloatArray? = floatArrayOf()

    )


/**
 * Holds the model types as nested, not inner, classes, so they are built and referenced as
 * all_data_class.Name without an all_data_class instance. The container itself keeps no state.
 */
class all_data_class {












    /**
     * Every field is a String, counts included, so readers convert before doing arithmetic:
     * AvailableRentBikes "7" becomes 7 via toInt(), and a blank or non-numeric value makes toInt()
     * throw. With no SerializedName, a Gson mapping matches each property name to the response key
     * exactly, capitals included.
     */
    data class ChanghuaAvailbikeinfo(

        var StationUID: String,
        var StationID: String,
        var ServiceStatus: String, // 站點服務狀態
        var AvailableRentBikes: String,
        var AvailableReturnBikes: String,
        var SrcUpdateTime: String,
        var UpdateTime: String

    )

    /**
     * Describes the fixed side of a station, while the Avail type carries the changing counts.
     * Coordinates and the text fields live in the shared nested types declared further down, and
     * BikesCapacity is text like the counts.
     */
    data class ChanghuaStationbikeinfo(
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

    /**
     * Same field set as the Taipei and Taichung station types, so code handling several cities can
     * read these fields uniformly.
     */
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
     * Same field set and String counts as the other availability types that include SrcUpdateTime.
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
     * Differs from the other station types by ServiceType and OperatorInfo. OperatorInfo is the
     * empty nOperatorInfo class, so nothing inside that object is kept after mapping.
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







    data class TaipeiAvailbikeinfo(
        var StationUID: String,
        var StationID: String,
        var ServiceStatus: String,

        var AvailableRentBikes: String, //剩餘車數量
        var AvailableReturnBikes: String, //空架數目

        var SrcUpdateTime: String,
        var UpdateTime: String
    )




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
     * Pairs with TaichungStationbikeinfo above through StationUID and StationID.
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
     * Matches the Taipei station field set, including SrcUpdateTime.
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



    /**
     * Matches the Taipei station field set, so the same display code can serve it.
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
     * Has no SrcUpdateTime, unlike most availability types here, so UpdateTime is its only
     * timestamp.
     */
    data class PingtungAvailbikeinfo(
        var StationUID: String,
        var StationID: String,
        var ServiceStatus: String,
        var AvailableRentBikes: String,
        var AvailableReturnBikes: String,
        var UpdateTime: String
    )


    /**
     * Also lacks SrcUpdateTime, matching its availability type above.
     */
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


    /**
     * Holds the Zh_tw and En variants of one address, used as the StationAddress of every station
     * type.
     */
    data class nStationAddress(
        var Zh_tw: String,
        var En: String
    ){
        // Replaces the generated toString, building a single line with a StringBuilder: prefix
        // first, then Zh_tw, then En. The generated equals and hashCode still cover both fields.
        override fun toString(): String{
            val nStationAddress: StringBuilder = StringBuilder()
            nStationAddress.append("nStationAddress(Zh_tw=")
            nStationAddress.append(Zh_tw)
            nStationAddress.append(", Zh_tw=").append(En)
            nStationAddress.append(")")
            return nStationAddress.toString()
        }
    }
    /**
     * Holds the Zh_tw and En variants of a station name, with the same two-field shape as
     * nStationAddress.
     */
    data class nStationName(
        var Zh_tw: String,
        var En: String
    ){
        /**
         * Builds its one-line text in the same order as nStationAddress.toString: prefix, Zh_tw,
         * then En.
         */
        override fun toString(): String{
            val nStationName: StringBuilder = StringBuilder()
            nStationName.append("nStationAddress(Zh_tw=")
            nStationName.append(Zh_tw)
            nStationName.append(", Zh_tw=").append(En)
            nStationName.append(")")
            return nStationName.toString()
        }
    }
    data class nStationPosition(
        var PositionLat: String,
        var PositionLon: String,
        var GeoHash: String
    ){
        /**
         * Appends latitude, longitude and GeoHash in that order, then closes the parenthesis.
         */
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
     * Has no SrcUpdateTime, like the Pingtung and Chiayi availability types.
     */
    data class KaoAvailbikeinfo(
        var StationUID: String,
        var StationID: String,
        var ServiceStatus: String,
        var AvailableRentBikes: String,
        var AvailableReturnBikes: String,
        var UpdateTime: String
    ){
        /**
         * Builds by hand the same layout a data class generates: with StationUID "A1" and
         * StationID "1", the text starts "KaoAvailbikeinfo(StationUID=A1, StationID=1,
         * ServiceStatus=" and ends with UpdateTime and ')'.
         */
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
        /**
         * Each nested value is appended through its own toString override, so changing the format
         * of nStationName, nStationPosition or nStationAddress changes this output too.
         */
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

    data class KinmenAvailbikeinfo(
        var StationUID: String,
        var StationID: String,
        var ServiceStatus: String,
        var AvailableRentBikes: String,
        var AvailableReturnBikes: String,
        var SrcUpdateTime: String,
        var UpdateTime: String
    ){
        /**
         * Follows the generated layout field by field and, unlike the Kao version, includes
         * SrcUpdateTime before UpdateTime.
         */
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
    /**
     * Keeps the generated toString, unlike its availability type above.
     */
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
     * Lacks SrcUpdateTime, so UpdateTime is its only timestamp.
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
     * Same field set as KaoStationbikeinfo, also without SrcUpdateTime.
     */
    data class ChiayiStationbikeinfo(var StationUID: String,
                                     var StationID: String,
                                     var AuthorityID: String,
                                     var StationName: nStationName,
                                     var StationPosition: nStationPosition,
                                     var StationAddress: nStationAddress,
                                     var BikesCapacity: String,
                                     var UpdateTime: String)

    /**
     * The string given to SerializedName on each field is the key read from the response, so renaming a
     * property leaves the mapping intact while changing that string breaks it; every field,
     * numeric ones included, is held as String.
     */
    data class Json4KotlinBase(
        @field:SerializedName("coord") val coord: Coord,
        @field:SerializedName("weather") val weather: List<Weather>,
        @field:SerializedName("base") val base: String,
        @field:SerializedName("main") val main: Mains,
        @field:SerializedName("wind") val wind: Wind,
        @field:SerializedName("clouds") val clouds: Clouds,
        @field:SerializedName("dt") val dt: String,
        @field:SerializedName("sys") val sys: Sys,
        @field:SerializedName("timezone") val timezone: String,
        @field:SerializedName("id") val id: String,
        @field:SerializedName("name") val name: String,
        @field:SerializedName("cod") val cod: String
    )

    /**
     * Gson reads a JSON number into a String field as its text, so a longitude of 121.5 arrives as
     * "121.5".
     */
    data class Coord(
        @field:SerializedName("lon") val lon: String,
        @field:SerializedName("lat") val lat: String
    )

    /**
     * The response's weather key holds an array, read into a List of these. This id belongs to the
     * weather entry and is separate from Json4KotlinBase.id and Sys.id.
     */
    data class Weather(
        @field:SerializedName("id") val id: String,
        @field:SerializedName("main") val main: String,
        @field:SerializedName("description") val description: String,
        @field:SerializedName("icon") val icon: String
    )

    data class Mains(
        @field:SerializedName("temp") val temp: String,
        @field:SerializedName("feels_like") val feels_like: String,
        @field:SerializedName("temp_min") val temp_min: String,
        @field:SerializedName("temp_max") val temp_max: String,
        @field:SerializedName("pressure") val pressure: String,
        @field:SerializedName("humidity") val humidity: String
    )

    /**
     * Gson fills fields by reflection and skips Kotlin's null checks, so a key missing from a
     * response leaves its property null despite the non-null type. Reading it then throws
     * NullPointerException.
     */
    data class Wind(
        @field:SerializedName("speed") val speed: String,
        @field:SerializedName("deg") val deg: String,
        @field:SerializedName("gust") val gust: String
    )

    /**
     * Wraps the single value read from the clouds object under the key all.
     */
    data class Clouds(
        @field:SerializedName("all") val all: String
    )

    /**
     * This id and type come from the sys object and are separate from the top-level id in
     * Json4KotlinBase.
     */
    data class Sys(
        @field:SerializedName("type") val type: String,
        @field:SerializedName("id") val id: String,
        @field:SerializedName("country") val country: String,
        @field:SerializedName("sunrise") val sunrise: String,
        @field:SerializedName("sunset") val sunset: String
    )
    /**
     * Declares no fields, so any OperatorInfo object mapped into it keeps none of its contents.
     */
    class nOperatorInfo

}
