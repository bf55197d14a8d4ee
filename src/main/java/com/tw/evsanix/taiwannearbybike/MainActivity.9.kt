package com.tw.evsanix.taiwannearbybike

import android.util.Log

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import com.tw.evsanix.taiwannearbybike.all_data_class.TaichungStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.TainanAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.TainanStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.TaipeiAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.TaipeiStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.TaoAvailbikeinfo

class MainActivity : f.d_2(), f3.d_2 {

    /**
     * appid and appkey feed the hmac Authorization header. Both must match the credentials the
     * server expects, or responses carry the signature error text checked in the callbacks.
     */
    private val appid: String = "YOUR_APP_ID"
    private val appkey: String = "YOUR_APP_KEY"
    //Tao yuan bike
    private val strUrlTaoAvail = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Taoyuan?format=JSON"

    //Taipei bike
    private val strUrlTaipeiStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Taipei?format=JSON"
    private val strUrlTaipeiAvail = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Taipei?format=JSON"

    //Taichung bike
    private val strUrlTaichungStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Taichung?format=JSON"

    //Tainan bike
    private val strUrlTainanStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Tainan?format=JSON"
    private val strUrlTainanAvail = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Tainan?format=JSON"

    //Data access status
    private var jsonGetStatusTaoAvail = false
    private var jsonGetStatusTaipeiStation = false
    private var jsonGetStatusTaipeiAvail = false
    private var jsonGetStatusTaichungStation = false
    private var jsonGetStatusTainanStation = false
    private var jsonGetStatusTainanAvail = false

    /**
     * Fetches Taichung station data and rebuilds bikedataTaichungStationList from it. The request
     * runs asynchronously, so the list and jsonGetStatusTaichungStation change later on an OkHttp
     * worker thread, not when this method returns.
     */
    private fun jsonTaichungStationprocess(){
        // A new OkHttpClient is created on every call, so no connection pool is shared between
        // fetches.
        val client = OkHttpClient()
        val takeUrl: String = strUrlTaichungStation
        // Get server time
        val serverTime = serverTime
        // The signed string is the full header line "x-date: <time>", not the bare time. The same
        // serverTime value must go into both the signature and the x-date header, or the server
        // cannot verify the signature.
        val xdate = String.format("x-date: %s", serverTime)
        //// Generate Signature
        val signature = HMAC_SHA1().Signature(xdate, appkey)
        //// Authorization
        val authorization = String.format("hmac username=\"%s\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"%s\"", appid, signature)
        //// Request
        val request = RequestHeaderUtil.buildRequest(Request.Builder().url(takeUrl), "Authorization",
            authorization, "x-date", serverTime)
        //// Callback
        client.newCall(request).enqueue(object : Callback {

            // Network failure only clears the flag. The list from an earlier successful call is
            // kept, so readers must check the flag before using it.
            override fun onFailure(call: Call, e: IOException) {
                jsonGetStatusTaichungStation = false
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBodyCopy = response.body?.string()
                    // A null body fails the !! check here and is swallowed by the catch below, so
                    // the list and status flag stay as they were. The signature-error text is only
                    // logged, and parsing still goes ahead on that body.
                    if(responseBodyCopy!!.contains("HMAC signature cannot be verified",ignoreCase = true)){
                        Log.d("test","抓到簽章演算法發生錯誤~")
                    }
                    val jsonclass_result = z4.h_2().b(responseBodyCopy, Array<TaichungStationbikeinfo>::class.java)
                    // The list is cleared only after parsing returns, so a body that fails to
                    // parse leaves the previous list in place. A body that parses to an empty
                    // array clears it and sets the flag to false.
                    bikedataTaichungStationList.clear()
                    // The unchecked cast fails into the catch below if the parser returns
                    // something else.
                    val jsonclass = jsonclass_result as Array<TaichungStationbikeinfo>
                    val idx_max = jsonclass.size
                    if (idx_max > 0) {
                        var idx = 0
                        // do-while runs its body once before testing, so the idx_max > 0 guard
                        // keeps it from reading index 0 of an empty array.
                        do {
                            val station_data = taichungbike_station_data(
                                jsonclass[idx].stationUID, jsonclass[idx].stationID,
                                jsonclass[idx].authorityID, jsonclass[idx].stationName.zh_tw,
                                jsonclass[idx].stationPosition.positionLat, jsonclass[idx].stationPosition.positionLon,
                                jsonclass[idx].stationAddress.zh_tw, jsonclass[idx].bikesCapacity,
                                jsonclass[idx].srcUpdateTime, jsonclass[idx].updateTime
                            )
                            bikedataTaichungStationList.add(station_data)
                            idx++
                        } while (idx < idx_max)
                    }
                    // The flag is true only when at least one station was stored. Any exception
                    // above skips this line, so the flag keeps its earlier value instead of
                    // turning false.
                    jsonGetStatusTaichungStation = bikedataTaichungStationList.size > 0
                } catch (e: Exception){}
            }
        })
    }

    /**
     * Same request and signing flow as the Taichung fetch, storing Tainan availability rows in
     * bikedataTainanAvailList.
     */
    private fun jsonTainanAvailprocess(){
        val client = OkHttpClient()
        val takeUrl: String = strUrlTainanAvail
        // Get server time
        val serverTime = serverTime
        val xdate = String.format("x-date: %s", serverTime)
        //// Generate Signature
        val signature = HMAC_SHA1().Signature(xdate, appkey)
        //// Authorization
        val authorization = String.format("hmac username=\"%s\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"%s\"", appid, signature)
        //// Request
        val request = RequestHeaderUtil.buildRequest(Request.Builder().url(takeUrl), "Authorization",
            authorization, "x-date", serverTime)
        //// Callback
        client.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                jsonGetStatusTainanAvail = false
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBodyCopy = response.body?.string()
                    // Same null and signature-error handling as the Taichung fetch: a null body
                    // ends in the catch, and the error text is only logged.
                    if(responseBodyCopy!!.contains("HMAC signature cannot be verified",ignoreCase = true)){
                        Log.d("test","抓到簽章演算法發生錯誤~")
                    }
                    val jsonclass_result = z4.h_2().b(responseBodyCopy, Array<TainanAvailbikeinfo>::class.java)
                    // Cleared only after a successful parse, so a failed parse keeps the old rows.
                    bikedataTainanAvailList.clear()
                    val jsonclass = jsonclass_result as Array<TainanAvailbikeinfo>
                    val idx_max = jsonclass.size
                    if (idx_max > 0) {
                        var idx = 0
                        do {
                            val station_data = tainanbike_avail_data(
                                jsonclass[idx].stationUID, jsonclass[idx].stationID,
                                jsonclass[idx].serviceStatus,
                                jsonclass[idx].availableRentBikes, jsonclass[idx].availableReturnBikes,
                                jsonclass[idx].srcUpdateTime, jsonclass[idx].updateTime
                            )
                            bikedataTainanAvailList.add(station_data)
                            idx++
                        } while (idx < idx_max)
                    }
                    // Stays unchanged when any exception is thrown above.
                    jsonGetStatusTainanAvail = bikedataTainanAvailList.size > 0
                } catch (e: Exception){}
            }
        })
    }

    /**
     * Same flow as the Taichung fetch, filling bikedataTainanStationList.
     */
    private fun jsonTainanStationprocess(){
        val client = OkHttpClient()
        val takeUrl: String = strUrlTainanStation
        // Get server time
        val serverTime = serverTime
        val xdate = String.format("x-date: %s", serverTime)
        //// Generate Signature
        val signature = HMAC_SHA1().Signature(xdate, appkey)
        //// Authorization
        val authorization = String.format("hmac username=\"%s\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"%s\"", appid, signature)
        //// Request
        val request = RequestHeaderUtil.buildRequest(Request.Builder().url(takeUrl), "Authorization",
            authorization, "x-date", serverTime)
        //// Callback
        client.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                jsonGetStatusTainanStation = false
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBodyCopy = response.body?.string()
                    if(responseBodyCopy!!.contains("HMAC signature cannot be verified",ignoreCase = true)){
                        Log.d("test","抓到簽章演算法發生錯誤~")
                    }
                    val jsonclass_result = z4.h_2().b(responseBodyCopy, Array<TainanStationbikeinfo>::class.java)
                    // Cleared only after the parse succeeds.
                    bikedataTainanStationList.clear()
                    val jsonclass = jsonclass_result as Array<TainanStationbikeinfo>
                    val idx_max = jsonclass.size
                    if (idx_max > 0) {
                        var idx = 0
                        do {
                            val station_data = tainanbike_station_data(
                                jsonclass[idx].stationUID, jsonclass[idx].stationID,
                                jsonclass[idx].authorityID, jsonclass[idx].stationName.zh_tw,
                                jsonclass[idx].stationPosition.positionLat, jsonclass[idx].stationPosition.positionLon,
                                jsonclass[idx].stationAddress.zh_tw, jsonclass[idx].bikesCapacity,
                                jsonclass[idx].srcUpdateTime, jsonclass[idx].updateTime
                            )
                            bikedataTainanStationList.add(station_data)
                            idx++
                        } while (idx < idx_max)
                    }
                    // True only when at least one station was stored.
                    jsonGetStatusTainanStation = bikedataTainanStationList.size > 0
                } catch (e: Exception){}
            }
        })
    }

    /**
     * Same flow, filling bikedataTaipeiAvailList from the Taipei availability endpoint.
     */
    private fun jsonTaipeiAvailprocess(){
        val client = OkHttpClient()
        val takeUrl: String = strUrlTaipeiAvail
        // Get server time
        val serverTime = serverTime
        val xdate = String.format("x-date: %s", serverTime)
        //// Generate Signature
        val signature = HMAC_SHA1().Signature(xdate, appkey)
        //// Authorization
        val authorization = String.format("hmac username=\"%s\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"%s\"", appid, signature)
        //// Request
        val request = RequestHeaderUtil.buildRequest(Request.Builder().url(takeUrl), "Authorization",
            authorization, "x-date", serverTime)
        //// Callback
        client.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                jsonGetStatusTaipeiAvail = false
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBodyCopy = response.body?.string()
                    if(responseBodyCopy!!.contains("HMAC signature cannot be verified",ignoreCase = true)){
                        Log.d("test","抓到簽章演算法發生錯誤~")
                    }
                    val jsonclass_result = z4.h_2().b(responseBodyCopy, Array<TaipeiAvailbikeinfo>::class.java)
                    // Cleared only after the parse succeeds.
                    bikedataTaipeiAvailList.clear()
                    val jsonclass = jsonclass_result as Array<TaipeiAvailbikeinfo>
                    val idx_max = jsonclass.size
                    if (idx_max > 0) {
                        var idx = 0
                        do {
                            val station_data = taipeibike_avail_data(
                                jsonclass[idx].stationUID, jsonclass[idx].stationID,
                                jsonclass[idx].serviceStatus,
                                jsonclass[idx].availableRentBikes, jsonclass[idx].availableReturnBikes,
                                jsonclass[idx].srcUpdateTime, jsonclass[idx].updateTime
                            )
                            bikedataTaipeiAvailList.add(station_data)
                            idx++
                        } while (idx < idx_max)
                    }
                    // True only when at least one row was stored.
                    jsonGetStatusTaipeiAvail = bikedataTaipeiAvailList.size > 0
                } catch (e: Exception){}
            }
        })
    }

    /**
     * Same flow, filling bikedataTaipeiStationList from the Taipei station endpoint.
     */
    private fun jsonTaipeiStationprocess(){
        val client = OkHttpClient()
        val takeUrl: String = strUrlTaipeiStation
        // Get server time
        val serverTime = serverTime
        val xdate = String.format("x-date: %s", serverTime)
        //// Generate Signature
        val signature = HMAC_SHA1().Signature(xdate, appkey)
        //// Authorization
        val authorization = String.format("hmac username=\"%s\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"%s\"", appid, signature)
        //// Request
        val request = RequestHeaderUtil.buildRequest(Request.Builder().url(takeUrl), "Authorization",
            authorization, "x-date", serverTime)
        //// Callback
        client.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                jsonGetStatusTaipeiStation = false
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBodyCopy = response.body?.string()
                    if(responseBodyCopy!!.contains("HMAC signature cannot be verified",ignoreCase = true)){
                        Log.d("test","抓到簽章演算法發生錯誤~")
                    }
                    val jsonclass_result = z4.h_2().b(responseBodyCopy, Array<TaipeiStationbikeinfo>::class.java)
                    // Cleared only after the parse succeeds.
                    bikedataTaipeiStationList.clear()
                    val jsonclass = jsonclass_result as Array<TaipeiStationbikeinfo>
                    val idx_max = jsonclass.size
                    if (idx_max > 0) {
                        var idx = 0
                        do {
                            val station_data = taipeibike_station_data(
                                jsonclass[idx].stationUID, jsonclass[idx].stationID,
                                jsonclass[idx].authorityID, jsonclass[idx].stationName.zh_tw,
                                jsonclass[idx].stationPosition.positionLat, jsonclass[idx].stationPosition.positionLon,
                                jsonclass[idx].stationAddress.zh_tw, jsonclass[idx].bikesCapacity,
                                jsonclass[idx].srcUpdateTime, jsonclass[idx].updateTime
                            )
                            bikedataTaipeiStationList.add(station_data)
                            idx++
                        } while (idx < idx_max)
                    }
                    // True only when at least one station was stored.
                    jsonGetStatusTaipeiStation = bikedataTaipeiStationList.size > 0
                } catch (e: Exception){}
            }
        })
    }

    /**
     * Same flow, filling bikedataTaoAvailList from the Taoyuan availability endpoint. No Taoyuan
     * station URL is defined in this class.
     */
    private fun jsonTaoAvailprocess(){
        val client = OkHttpClient()
        val takeUrl: String = strUrlTaoAvail
        // Get server time
        val serverTime = serverTime
        val xdate = String.format("x-date: %s", serverTime)
        //// Generate Signature
        val signature = HMAC_SHA1().Signature(xdate, appkey)
        //// Authorization
        val authorization = String.format("hmac username=\"%s\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"%s\"", appid, signature)
        //// Request

        val request = RequestHeaderUtil.buildRequest(Request.Builder().url(takeUrl), "Authorization",
            authorization, "x-date", serverTime)

        //// Callback
        client.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                jsonGetStatusTaoAvail = false
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBodyCopy = response.body?.string()
                    if(responseBodyCopy!!.contains("HMAC signature cannot be verified",ignoreCase = true)){
                        Log.d("test","抓到簽章演算法發生錯誤~")
                    }
                    val jsonclass_result = z4.h_2().b(responseBodyCopy, Array<TaoAvailbikeinfo>::class.java)
                    // Cleared only after the parse succeeds.
                    bikedataTaoAvailList.clear()
                    val jsonclass = jsonclass_result as Array<TaoAvailbikeinfo>
                    val idx_max = jsonclass.size
                    if (idx_max > 0) {
                        var idx = 0
                        do {
                            val station_data = taobike_avail_data(
                                jsonclass[idx].stationUID, jsonclass[idx].stationID,
                                jsonclass[idx].serviceStatus,
                                jsonclass[idx].availableRentBikes, jsonclass[idx].availableReturnBikes,
                                jsonclass[idx].srcUpdateTime, jsonclass[idx].updateTime
                            )
                            bikedataTaoAvailList.add(station_data)
                            idx++
                        } while (idx < idx_max)
                    }
                    // True only when at least one row was stored.
                    jsonGetStatusTaoAvail = bikedataTaoAvailList.size > 0
                } catch (e: Exception){}
            }
        })
    }



}
