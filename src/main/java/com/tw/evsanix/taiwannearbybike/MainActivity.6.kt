package com.tw.evsanix.taiwannearbybike

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.gson.Gson
import com.tw.evsanix.taiwannearbybike.all_data_class.ChanghuaAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.ChanghuaStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.ChiayiAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.ChiayiStationbikeinfo
import java.io.IOException
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class MainActivity : AppCompatActivity(), OnMapReadyCallback {
    private lateinit var appid: String
    private lateinit var appkey: String
    // ----- 新北 -----
    private var countbikeinfoNewTaipei2 = 0
    // ----- 台北 -----
    private var countbikeinfoTaipei2 = 0
    // ----- 台中 -----
    private var countbikeinfoTaichung2 = 0
    // ----- 台南 -----
    private var countbikeinfoTainan2 = 0
    // ----- 高雄 -----
    private var countbikeinfoKao2 = 0
    // ----- 桃園 -----
    private var countbikeinfoTao2 = 0
    // ----- 新竹 -----
    private var countbikeinfoHsinchu2 = 0
    // ----- 嘉義 -----
    private var countbikeinfoChiayi2 = 0
    // ----- 金門 -----
    private var countbikeinfoKinmen2 = 0
    // ----- 屏東 -----
    private var countbikeinfoPingtung2 = 0
    // ----- 彰化 -----
    private var countbikeinfoChanghua = 0
    // ----- 苗栗 -----
    private var countbikeinfoMiaoli = 0
    // ----- 合計站點 -----
    private var countALLBikeInfo = 0
    // ----- 讀取狀態 -----
    private var jsonGetStatusMiaoliAvail: Boolean = false
    private var jsonGetStatusMiaoliStation: Boolean = false
    private var jsonGetStatusTaoAvail: Boolean = false
    private var jsonGetStatusTaoStation: Boolean = false
    private var jsonGetStatusNewTaipeiAvail: Boolean = false
    private var jsonGetStatusNewTaipeiStation: Boolean = false
    private var jsonGetStatusTaipeiAvail: Boolean = false
    private var jsonGetStatusTaipeiStation: Boolean = false
    private var jsonGetStatusTaichungAvail: Boolean = false
    private var jsonGetStatusTaichungStation: Boolean = false
    private var jsonGetStatusTainanAvail: Boolean = false
    private var jsonGetStatusTainanStation: Boolean = false
    private var jsonGetStatusHsinchuAvail: Boolean = false
    private var jsonGetStatusHsinchuStation: Boolean = false
    private var jsonGetStatusPingtungAvail: Boolean = false
    private var jsonGetStatusPingtungStation: Boolean = false
    private var jsonGetStatusKaoAvail: Boolean = false
    private var jsonGetStatusKaoStation: Boolean = false
    private var jsonGetStatusKinmenAvail: Boolean = false
    private var jsonGetStatusKinmenStation: Boolean = false
    // ----- 站點資料 -----
    private var bikedataMiaoliStationList = ArrayList<miaolibike_station_data>()
    private var bikedataTaoStationList = ArrayList<taobike_station_data>()
    private var bikedataNewTaipeiStationList = ArrayList<newtaipeibike_station_data>()
    private var bikedataTaipeiStationList = ArrayList<taipeibike_station_data>()
    private var bikedataTaichungStationList = ArrayList<taichungbike_station_data>()
    private var bikedataTainanStationList = ArrayList<tainanbike_station_data>()
    private var bikedataHsinchuStationList = ArrayList<hsinchubike_station_data>()
    private var bikedataKaoStationList = ArrayList<kaobike_station_data>()
    private var bikedataKinmenStationList = ArrayList<kinmenbike_station_data>()
    /**
     * Recomputes every per-city count from its list size, then rebuilds the grand total from zero
     * so repeated calls never accumulate.
     */
    private fun countAll() {
        // ----- 苗栗縣 -----
        countbikeinfoMiaoli = bikedataMiaoliStationList.size
        // ----- 彰化縣 -----
        countbikeinfoChanghua = bikedataChanghuaStationList.size
        // ----- 桃園市 -----
        countbikeinfoTao2 = bikedataTaoStationList.size
        // ----- 新北市 -----
        countbikeinfoNewTaipei2 = bikedataNewTaipeiStationList.size
        // ----- 臺北市 -----
        countbikeinfoTaipei2 = bikedataTaipeiStationList.size
        // ----- 臺中市 -----
        countbikeinfoTaichung2 = bikedataTaichungStationList.size
        // ----- 臺南市 -----
        countbikeinfoTainan2 = bikedataTainanStationList.size
        // ----- 高雄 -----
        countbikeinfoKao2 = bikedataKaoStationList.size
        // ----- 新竹市 -----
        countbikeinfoHsinchu2 = bikedataHsinchuStationList.size
        // ----- 屏東縣 -----
        countbikeinfoPingtung2 = pbikedataPingtungList.size
        // ----- 嘉義市 -----
        countbikeinfoChiayi2 = bikedataChiayiStationList.size
        // ----- 金門 -----
        countbikeinfoKinmen2 = bikedataKinmenStationList.size
        countALLBikeInfo = 0
        // A city joins the total only when both its availability and its station download
        // succeeded; one without the other adds nothing.
        if (jsonGetStatusMiaoliAvail && jsonGetStatusMiaoliStation) {
            countALLBikeInfo += countbikeinfoMiaoli
        }
        if (jsonGetStatusChanghuaAvail && jsonGetStatusChanghuaStation) {
            countALLBikeInfo += countbikeinfoChanghua
        }
        if (jsonGetStatusTaoAvail && jsonGetStatusTaoStation) {
            countALLBikeInfo += countbikeinfoTao2
        }
        if (jsonGetStatusNewTaipeiAvail && jsonGetStatusNewTaipeiStation) {
            countALLBikeInfo += countbikeinfoNewTaipei2
        }
        if (jsonGetStatusTaipeiAvail && jsonGetStatusTaipeiStation) {
            countALLBikeInfo += countbikeinfoTaipei2
        }
        if (jsonGetStatusTaichungAvail && jsonGetStatusTaichungStation) {
            countALLBikeInfo += countbikeinfoTaichung2
        }
        if (jsonGetStatusTainanAvail && jsonGetStatusTainanStation) {
            countALLBikeInfo += countbikeinfoTainan2
        }
        if (jsonGetStatusHsinchuAvail && jsonGetStatusHsinchuStation) {
            countALLBikeInfo += countbikeinfoHsinchu2
        }
        // Pingtung's count comes from pbikedataPingtungList, not a station list like the other
        // cities.
        if (jsonGetStatusPingtungAvail && jsonGetStatusPingtungStation) {
            countALLBikeInfo += countbikeinfoPingtung2
        }
        if (jsonGetStatusKaoAvail && jsonGetStatusKaoStation) {
            countALLBikeInfo += countbikeinfoKao2
        }
        if (jsonGetStatusKinmenAvail && jsonGetStatusKinmenStation) {
            countALLBikeInfo += countbikeinfoKinmen2
        }
        if (jsonGetStatusChiayiAvail && jsonGetStatusChiayiStation) {
            countALLBikeInfo += countbikeinfoChiayi2
        }
    }
// ---------- 找出附近腳踏車站 ----------
    private var pbikedataPingtungList = ArrayList<pbike_data>()
    // ----- 位置 -----
    private var myLat = 0.0
    private var myLon = 0.0
    private fun getLocation(
        locationManager: LocationManager
    ): Location? {
        // Stays null when permission is missing, the network provider is off, or no last fix
        // exists, so callers must handle a null return.
        var bestLocation: Location? = null
        // Any permission result other than PERMISSION_DENIED lets the cached location be read.
        if (checkSelfPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_DENIED
        ) {
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                bestLocation =
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        }
        // The listener keeps myLat and myLon current afterwards: at most one update every 3 * 60 *
        // 1000 = 180000 ms, and only after moving 500 m.
        locationManager.requestLocationUpdates(
            LocationManager.NETWORK_PROVIDER,
            3 * 60 * 1000.toLong(),
            500.toFloat(),
            object : LocationListener {
                override fun onLocationChanged(
                    location: Location
                ) {
                    // These writes only update the fields; the value returned by this call is not
                    // changed by later updates.
                    myLat = location.latitude
                    myLon = location.longitude
                }
                override fun onProviderDisabled(
                    provider: String
                ) {
                    // Coordinates fall back to 0.0, 0.0 only when no cached fix was found;
                    // otherwise the last values are kept.
                    if (bestLocation == null) {
                        myLat = 0.0
                        myLon = 0.0
                    }
                }
                override fun onProviderEnabled(
                    provider: String
                ) {
                    // On re-enable, the cached fix from the start of this call is restored, not a
                    // fresh one.
                    if (bestLocation != null) {
                        myLat = bestLocation!!.latitude
                        myLon = bestLocation!!.longitude
                    }
                }
                override fun onStatusChanged(
                    provider: String,
                    status: Int,
                    extras: Bundle
                ) {
                }
            })
        return bestLocation
    }

    /**
     * True only when the default locale's country code is exactly "TW"; the language part is
     * ignored.
     */
    private fun get_locale(): Boolean {
        val country = Locale.getDefault().country.toString()
        if (country == "TW") {
            return true
        }
        return false

    }

    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Only Wi-Fi, cellular or Ethernet transport counts as online; no active network, no
     * capabilities or any other transport gives false.
     */
    private fun isInternetAvailable(_context: Context): Boolean {
        (_context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).let {
            val n = it.activeNetwork?:return false
            val networkCapabilities = it.getNetworkCapabilities(n)?:return false
            if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR )||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return true
        }
        return false
    }
// ---------- 彰化縣 ----------
    private lateinit var strUrlChanghuaAvail: String
    private lateinit var strUrlChanghuaStation: String
    private var jsonGetStatusChanghuaAvail: Boolean = false
    private var jsonGetStatusChanghuaStation: Boolean = false
    var bikedataChanghuaStationList = ArrayList<changhuabike_station_data>()
    private fun jsonChanghuaAvailprocess() {
        val client = OkHttpClient()
        // 加入驗證的flag
        val xdate = getServerTime()
        // The signed text is exactly the header line "x-date: <date>", matching headers="x-date"
        // in the Authorization value.
        val signature1 = "x-date: $xdate"
        val signature2 = HMAC_SHA1().Signature(signature1, appkey)
        val auth =
            "hmac username=\"$appid\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"$signature2\""
        val request =
            Request.Builder().url(strUrlChanghuaAvail).header("Authorization", auth).header("x-date", xdate).build()
        // enqueue runs the callbacks on an OkHttp background thread, so the list and flag below
        // are written off the main thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A network failure marks this dataset as not loaded, which keeps Changhua out of
                // the total in countAll.
                jsonGetStatusChanghuaAvail = false
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // 讀取json webpage
                    val chanhuabikeJson = response.body?.string()
                    // A rejected signature is only logged; parsing still goes ahead on the error
                    // body.
                    if (chanhuabikeJson
                            ?.contains("HMAC signature cannot be verified",
                                ignoreCase = true) == true
                    ) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }
                    val availChanghuabikeinfo =
                        Gson().fromJson(chanhuabikeJson, Array<ChanghuaAvailbikeinfo>::class.java
                        )
                    // Cleared before refilling so each fetch replaces the previous data instead of
                    // appending to it.
                    bikedataChanghuaAvailList.clear()
                    val information = availChanghuabikeinfo.size
                    if (information > 0) {
                        var i = 0
                        while (i < information) {
                            val availdatabike = changhuabike_avail_data( availChanghuabikeinfo[i].stationUID,
                                    availChanghuabikeinfo[i].stationID,
                                    availChanghuabikeinfo[i].serviceStatus,
                                    availChanghuabikeinfo[i].availableRentBikes,
                                    availChanghuabikeinfo[i].availableReturnBikes,
                                    availChanghuabikeinfo[i].srcUpdateTime,
                                    availChanghuabikeinfo[i].updateTime
                            )
                            bikedataChanghuaAvailList.add(availdatabike)
                            i++
                        }
                    }
                    // The flag is true only when at least one record was parsed; an empty array
                    // counts as not loaded.
                    jsonGetStatusChanghuaAvail = bikedataChanghuaAvailList.size > 0
                } catch (e: Exception) {
                }
            }
        })
    }
    /**
     * Signs the request the same way as the availability fetch, with its own fresh xdate.
     */
    private fun jsonChanghuaStationprocess() {
        val client = OkHttpClient()
        // 加入驗證的flag
        val xdate = getServerTime()
        val signature1 = "x-date: $xdate"
        val signature2 = HMAC_SHA1().Signature(signature1, appkey)
        val auth =
            "hmac username=\"$appid\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"$signature2\""
        var request = Request.Builder().url(strUrlChanghuaStation)
        request =
            request.header("Authorization", auth).header("x-date", xdate)
        client.newCall(request.build()).enqueue(object : Callback {
            override fun onFailure(
                call: Call,
                e: IOException
            ) {
                jsonGetStatusChanghuaStation = false
            }

            override fun onResponse(
                call: Call,
                response: Response
            ) {
                try {
                    val changhuabikeJson = response.body
                        ?. string()
                    if (changhuabikeJson
                            ?. contains(
                                "HMAC signature cannot be verified",
                                ignoreCase = true) == true) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }
                    val changhuabikeinfomations = Gson()
                        . fromJson(changhuabikeJson,
                            Array<ChanghuaStationbikeinfo>::class.java
                        )
                    // Cleared first so the station list always holds just the latest response.
                    bikedataChanghuaStationList.clear()
                    val information =
                        changhuabikeinfomations.size
                    if (information > 0) {
                        var i = 0
                        while (i < information) {
                            val databike =
                                changhuabike_station_data(
                                    changhuabikeinfomations[i].stationUID,
                                    changhuabikeinfomations[i].stationID,
                                    changhuabikeinfomations[i].authorityID,
                                    changhuabikeinfomations[i].stationName
                                        .zh_tw,
                                    changhuabikeinfomations[i]
                                        .stationPosition.positionLat,
                                    changhuabikeinfomations[i]
                                        .stationPosition.positionLon,
                                    changhuabikeinfomations[i]
                                        .stationAddress.zh_tw,
                                    changhuabikeinfomations[i].bikesCapacity,
                                    changhuabikeinfomations[i].srcUpdateTime,
                                    changhuabikeinfomations[i].updateTime
                                )
                            bikedataChanghuaStationList.add(
                                element = databike
                            )
                            i++
                        }
                    }
                    // Set only after the whole loop finishes; any exception above skips this line
                    // and leaves the flag at its previous value.
                    jsonGetStatusChanghuaStation =
                        bikedataChanghuaStationList
                            .size > 0
                } catch (ignored: Exception) { }
            }
        })
    }
// ---------- 嘉義市 ----------
    private lateinit var strUrlChiayiAvail: String
    private lateinit var strUrlChiayiStation: String
    private var jsonGetStatusChiayiAvail: Boolean = false
    private var jsonGetStatusChiayiStation: Boolean = false
    var bikedataChiayiStationList = ArrayList<chiayibike_station_data>()
    /**
     * Same flow as the Changhua availability fetch, but the Chiayi record has no srcUpdateTime
     * field.
     */
    private fun jsonChiayiAvailprocess() {
        val client = OkHttpClient()
        // 加入驗證的flag
        val xdate = getServerTime()
        val signature1 = "x-date: $xdate"
        val signature2 = HMAC_SHA1().Signature(signature1, appkey)
        val auth =
            "hmac username=\"$appid\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"$signature2\""
        val request =
            Request.Builder().url(strUrlChiayiAvail).header("Authorization", auth).header("x-date", xdate).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                jsonGetStatusChiayiAvail = false
            }
            override fun onResponse(
                call: Call,
                response: Response
            ) {
                try {
                    // 讀取json webpage
                    val chanhuabikeJson = response.body
                        ?. string()
                    if (chanhuabikeJson
                            ?. contains(
                                "HMAC signature cannot be verified",
                                ignoreCase = true
                            ) == true) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }
                    val availChanghuabikeinfo = Gson()
                        . fromJson(chanhuabikeJson,
                            Array<ChiayiAvailbikeinfo>::class.java
                        )
                    // Cleared first so repeated fetches do not duplicate Chiayi records.
                    bikedataChiayiAvailList.clear()
                    val information = availChanghuabikeinfo.size
                    if (information > 0) {
                        var i = 0
                        while (i < information) {
                            val availdatabike =
                                chiayibike_avail_data( availChanghuabikeinfo[i].stationUID,
                                    availChanghuabikeinfo[i].stationID,
                                    availChanghuabikeinfo[i].serviceStatus,
                                    availChanghuabikeinfo[i].availableRentBikes,
                                    availChanghuabikeinfo[i].availableReturnBikes,
                                    availChanghuabikeinfo[i].updateTime
                                )
                            bikedataChiayiAvailList.add(availdatabike)
                            i++
                        }
                    }
                    // True only with at least one parsed record; countAll needs this and the
                    // station flag together.
                    jsonGetStatusChiayiAvail = bikedataChiayiAvailList.size > 0
                } catch (ignored: Exception) { }
            }
        })
    }

    /**
     * Same flow as the Changhua station fetch, minus srcUpdateTime in each record.
     */
    private fun jsonChiayiStationprocess() {
        val client = OkHttpClient()
        // 加入驗證的flag
        val xdate = getServerTime()
        val signature1 = "x-date: $xdate"
        val signature2 = HMAC_SHA1().Signature(signature1, appkey)
        val auth =
            "hmac username=\"$appid\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"$signature2\""
        var request = Request.Builder().url(strUrlChiayiStation)
        request =
            request.header("Authorization", auth).header("x-date", xdate)
        client.newCall(request.build()).enqueue(object : Callback {
            override fun onFailure(
                call: Call,
                e: IOException
            ) {
                jsonGetStatusChiayiStation = false
            }

            override fun onResponse(
                call: Call,
                response: Response
            ) {
                try {
                    val chanhuabikeJson = response.body
                        ?. string()
                    if (chanhuabikeJson
                            ?. contains(
                                "HMAC signature cannot be verified",
                                ignoreCase = true
                            ) == true) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }
                    val changhuabikeinfomations = Gson().fromJson(chanhuabikeJson,
                            Array<ChiayiStationbikeinfo>::class.java
                        )
                    // Cleared first so countAll counts only the latest Chiayi stations.
                    bikedataChiayiStationList.clear()
                    val information =
                        changhuabikeinfomations.size
                    if (information > 0) {
                        var i = 0
                        while (i < information) {
                            val databike =
                                chiayibike_station_data(
                                    changhuabikeinfomations[i].stationUID,
                                    changhuabikeinfomations[i].stationID,
                                    changhuabikeinfomations[i].authorityID,
                                    changhuabikeinfomations[i].stationName
                                        .zh_tw,
                                    changhuabikeinfomations[i]
                                        .stationPosition.positionLat,
                                    changhuabikeinfomations[i]
                                        .stationPosition.positionLon,
                                    changhuabikeinfomations[i]
                                        .stationAddress.zh_tw,
                                    changhuabikeinfomations[i].bikesCapacity,
                                    changhuabikeinfomations[i].updateTime
                                )
                            bikedataChiayiStationList.add(
                                element = databike
                            )
                            i++
                        }
                    }
                    // An empty station array leaves Chiayi out of countAll's total even if the
                    // availability data loaded.
                    jsonGetStatusChiayiStation = bikedataChiayiStationList.size > 0
                } catch (ignored: Exception) { }
            }
        })
    }

}
