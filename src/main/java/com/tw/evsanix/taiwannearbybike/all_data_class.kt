package com.tw.evsanix.taiwannearbybike

import android.annotation.SuppressLint
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@SuppressLint("MissingPermission")

@Entity(primaryKeys = arrayOf("BikeName", "BikeUID"))
data class nShapePoint(
    val BikeName: String = "",
    val BikeUID: String = "",

    val MultiPointWGS84_xy_: FloatArray? = floatArrayOf(),

    val MultiPointTWD97_xy_: FloatArray? = floatArrayOf(),

    )

/**
 * The Kotlin property _UID is stored in the BikeStation_UID column; queries must use the column
 * name.
 */
@Entity
data class nChanghua_shapePoint(

    @ColumnInfo(name = "BikeStation_UID") @PrimaryKey val _UID: String = "",

    val shapePoint: FloatArray? = floatArrayOf()

    )


class all_data_class {












    /**
     * All counts and times are kept as Strings, so callers must parse them before doing any
     * arithmetic or comparison.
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

    data class nStationName(
        var Zh_tw: String,
        var En: String)

    data class nStationAddress(
        var Zh_tw: String,
        var En: String)

    /**
     * Latitude and longitude are Strings here and need converting before use as map coordinates.
     */
    data class nStationPosition(
        var PositionLat: String,
        var PositionLon: String)

}
