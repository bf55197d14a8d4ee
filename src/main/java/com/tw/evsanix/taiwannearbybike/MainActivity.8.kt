package com.tw.evsanix.taiwannearbybike

import android.util.Log

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import com.google.gson.Gson

import com.tw.evsanix.taiwannearbybike.all_data_class.MiaoliStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.NewTaipeiAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.NewTaipeiStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.PingtungAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.PingtungStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.TaichungAvailbikeinfo

// Private request routines of MainActivity that fetch bike station and availability
// data over HTTP with an HMAC signed header, and parse each JSON reply into the
// matching list.
// Members used here, declared elsewhere in the class:
//   fun getServerTime(): String
//   val bikedataMiaoliStationList: ArrayList<miaolibike_station_data>
//   val bikedataNewTaipeiAvailList: ArrayList<newtaipeibike_avail_data>
//   val bikedataNewTaipeiStationList: ArrayList<newtaipeibike_station_data>
//   val bikedataPingtungAvailList: ArrayList<pingtungbike_avail_data>
//   val bikedataPingtungStationList: ArrayList<pingtungbike_station_data>
//   val bikedataTaichungAvailList: ArrayList<taichungbike_avail_data>
//   class HMAC_SHA1
class MainActivity : f.d_2(), f3.d_2 {

    /**
     * The appid is sent in clear text as the username, while the appkey is used only as the HMAC
     * key and is never sent.
     */
    private val appid: String
    private val appkey: String

    private val strUrlMiaoLiStation:String
    private val strUrlNewTaipeiStation:String
    private var jsonGetStatusMiaoliStation = false
    private var jsonGetStatusNewTaipeiStation = false

    //可租借與可還車
    private var jsonGetStatusPingtungAvail = false
    private val strUrlPingtungAvail:String
    //車站
    private var jsonGetStatusPingtungStation = false
    private val strUrlPingtungStation:String

    //可租借與可還車
    private var jsonGetStatusTaichungAvail = false
    private val strUrlTaichungAvail:String
    //可租借與可還車
    private var jsonGetStatusNewTaipeiAvail = false
    private val strUrlNewTaipeiAvail:String

    /**
     * Fetches the Miaoli station list, rebuilds bikedataMiaoliStationList from it and sets
     * jsonGetStatusMiaoliStation. The request is asynchronous, so the list and flag change after
     * this method returns.
     */
    private fun jsonMiaoliStationprocess() {
        // A new client is built on every call, so no connection pool or thread pool is shared
        // between these requests.
        val clientnin = OkHttpClient()
        // The same time string is both signed and sent as the x-date header, so it must be read
        // once; reading the clock twice could produce a signature that does not match the header.
        val gmtTime: String = getServerTime()
        val xdate = "x-date: $gmtTime"
        // The signed text is the header line "x-date: <time>", matching headers="x-date" in the
        // Authorization value below; changing either side alone breaks verification.
        val signature = HMAC_SHA1().Signature(xdate, appkey)
        // 產生 Authorization - 身份驗證
        val authorization =
            "hmac username=\"" + appid + "\", " +
                    "algorithm=\"hmac-sha1\", " +
                    "headers=\"x-date\", " +
                    "signature=\"" + signature + "\""

        val requestnin = Request.Builder()
            .url(strUrlMiaoLiStation)
            .header("Authorization", authorization)
            .header("x-date", gmtTime)
            .build()
        clientnin.newCall(requestnin).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                // Only transport failures reach here; HTTP error codes arrive in onResponse and
                // are handled by whether the body parses.
                jsonGetStatusMiaoliStation = false
            }
            override fun onResponse(call: Call, response: Response) {

                //放資料進去
                try{
                    // A null body throws here and lands in the catch below, which swallows it, so
                    // the status flag is left as it was before this call rather than reset to
                    // false.
                    val wholeJson:String = response.body?.string()!!
                    // A signature rejection is only logged; the body still goes to Gson, which
                    // then fails or yields no array, and the status flag keeps its previous value.
                    if (wholeJson.contains("HMAC signature cannot be verified",true)){
                        Log.d("test","抓到簽章演算法發生錯誤~")
                    }
                    val gson:Gson = Gson()
                    val OneMiaoliStationbikeFirerebase2 = gson.fromJson(
                        wholeJson, Array<MiaoliStationbikeinfo>::class.java
                    )
                    // The list is cleared only after parsing succeeds, so a malformed reply keeps
                    // the previous rows. This runs on the OkHttp callback thread, not the main
                    // thread, so any reader of this list on another thread can see it mid-refill.
                    bikedataMiaoliStationList.clear()
                    for (element:MiaoliStationbikeinfo in OneMiaoliStationbikeFirerebase2) {
                        // Nested fields such as stationName and stationPosition are read without
                        // null checks; a station missing one of them throws, and the catch then
                        // leaves the list partly filled with the rows added so far.
                        val onebikedataForListClass: miaolibike_station_data = miaolibike_station_data(
                            element.stationUID,
                            element.stationID,
                            element.authorityID, //代碼
                            element.stationName.zh_tw,
                            element.stationPosition.positionLat,
                            element.stationPosition.positionLon,
                            element.stationAddress.zh_tw,
                            element.bikesCapacity, //最大可放提供車輛數
                            element.srcUpdateTime,
                            element.updateTime
                        )
                        bikedataMiaoliStationList.add(onebikedataForListClass)


                    } //end for
                    //有抓到網站資料後系統會把這個值設定為 true
                    if ( bikedataMiaoliStationList.size > 0){
                        jsonGetStatusMiaoliStation = true
                    }
                    else{
                        jsonGetStatusMiaoliStation = false
                    }
                }
                catch (nine:Exception) {
                    // 解析失敗時略過
                }
            } //end repone

        }) //end enqueue

    }
    /**
     * Fetches New Taipei availability into bikedataNewTaipeiAvailList and sets
     * jsonGetStatusNewTaipeiAvail, using the same signing, parsing and status rules as the Miaoli
     * station fetch.
     */
    private fun jsonNewTaipeiAvailprocess() {
        val clientnin = OkHttpClient()
        val gmtTime: String = getServerTime()
        val xdate = "x-date: $gmtTime"
        val signature = HMAC_SHA1().Signature(xdate, appkey)
        // 產生 Authorization - 身份驗證
        val authorization =
            "hmac username=\"" + appid + "\", " +
                    "algorithm=\"hmac-sha1\", " +
                    "headers=\"x-date\", " +
                    "signature=\"" + signature + "\""

        val requestnin = Request.Builder()
            .url(strUrlNewTaipeiAvail)
            .header("Authorization", authorization)
            .header("x-date", gmtTime)
            .build()
        clientnin.newCall(requestnin).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                jsonGetStatusNewTaipeiAvail = false
            }
            override fun onResponse(call: Call, response: Response) {

                //放資料進去
                try{
                    val wholeJson:String = response.body?.string()!!

                    // As with the other fetches, a rejected signature is only logged and parsing
                    // continues anyway.
                    if (wholeJson.contains("HMAC signature cannot be verified",true)){
                        Log.d("test","抓到簽章演算法發生錯誤~")
                    }
                    val gson:Gson = Gson()
                    val OneNewTaipeiAvailbikeFirerebase2 = gson.fromJson(
                        wholeJson, Array<NewTaipeiAvailbikeinfo>::class.java
                    )
                    // Cleared only after a successful parse, so the previous data survives a
                    // malformed reply.
                    bikedataNewTaipeiAvailList.clear()
                    for (element:NewTaipeiAvailbikeinfo in OneNewTaipeiAvailbikeFirerebase2) {
                        val onebikedataForListClass: newtaipeibike_avail_data = newtaipeibike_avail_data(
                            element.stationUID,
                            element.stationID,
                            element.serviceStatus,
                            element.availableRentBikes,
                            element.availableReturnBikes,
                            element.srcUpdateTime,
                            element.updateTime
                        )
                        bikedataNewTaipeiAvailList.add(onebikedataForListClass)


                    } //end for
                    //有抓到網站資料後系統會把這個值設定為 true
                    if ( bikedataNewTaipeiAvailList.size > 0){
                        jsonGetStatusNewTaipeiAvail = true
                    }
                    else{
                        jsonGetStatusNewTaipeiAvail = false
                    }
                }
                catch (nine:Exception) {
                    // 解析失敗時略過
                }
            } //end repone

        }) //end enqueue

    }
    /**
     * Fetches New Taipei stations into bikedataNewTaipeiStationList and sets
     * jsonGetStatusNewTaipeiStation, following the same flow as the Miaoli station fetch.
     */
    private fun jsonNewTaipeiStationprocess() {
        val clientnin = OkHttpClient()
        val gmtTime: String = getServerTime()
        val xdate = "x-date: $gmtTime"
        val signature = HMAC_SHA1().Signature(xdate, appkey)
        // 產生 Authorization - 身份驗證
        val authorization =
            "hmac username=\"" + appid + "\", " +
                    "algorithm=\"hmac-sha1\", " +
                    "headers=\"x-date\", " +
                    "signature=\"" + signature + "\""

        val requestnin = Request.Builder()
            .url(strUrlNewTaipeiStation)
            .header("Authorization", authorization)
            .header("x-date", gmtTime)
            .build()
        clientnin.newCall(requestnin).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                jsonGetStatusNewTaipeiStation = false
            }
            override fun onResponse(call: Call, response: Response) {

                //放資料進去
                try{
                    val wholeJson:String = response.body?.string()!!
                    if (wholeJson.contains("HMAC signature cannot be verified",true)){
                        Log.d("test","抓到簽章演算法發生錯誤~")
                    }
                    val gson:Gson = Gson()
                    val OneNewTaipeiStationbikeFirerebase2 = gson.fromJson(
                        wholeJson, Array<NewTaipeiStationbikeinfo>::class.java
                    )
                    bikedataNewTaipeiStationList.clear()
                    for (element:NewTaipeiStationbikeinfo in OneNewTaipeiStationbikeFirerebase2) {
                        // A null nested name, position or address throws partway through the loop
                        // and leaves the list partly rebuilt.
                        val onebikedataForListClass: newtaipeibike_station_data = newtaipeibike_station_data(
                            element.stationUID,
                            element.stationID,
                            element.authorityID, //代碼
                            element.stationName.zh_tw,
                            element.stationPosition.positionLat,
                            element.stationPosition.positionLon,
                            element.stationAddress.zh_tw,
                            element.bikesCapacity, //最大可放提供車輛數
                            element.srcUpdateTime,
                            element.updateTime
                        )
                        bikedataNewTaipeiStationList.add(onebikedataForListClass)


                    } //end for
                    //有抓到網站資料後系統會把這個值設定為 true
                    if ( bikedataNewTaipeiStationList.size > 0){
                        jsonGetStatusNewTaipeiStation = true
                    }
                    else{
                        jsonGetStatusNewTaipeiStation = false
                    }
                }
                catch (nine:Exception) {
                    // 解析失敗時略過
                }
            } //end repone

        }) //end enqueue

    }
    /**
     * Fetches Pingtung availability into bikedataPingtungAvailList and sets
     * jsonGetStatusPingtungAvail. Unlike the New Taipei and Taichung availability rows, these
     * carry no srcUpdateTime.
     */
    private fun jsonPingtungAvailprocess() {
        val clientnin = OkHttpClient()
        val gmtTime: String = getServerTime()
        val xdate = "x-date: $gmtTime"
        val signature = HMAC_SHA1().Signature(xdate, appkey)
        // 產生 Authorization - 身份驗證
        val authorization =
            "hmac username=\"" + appid + "\", " +
                    "algorithm=\"hmac-sha1\", " +
                    "headers=\"x-date\", " +
                    "signature=\"" + signature + "\""

        val requestnin = Request.Builder()
            .url(strUrlPingtungAvail)
            .header("Authorization", authorization)
            .header("x-date", gmtTime)
            .build()
        clientnin.newCall(requestnin).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                jsonGetStatusPingtungAvail = false
            }
            override fun onResponse(call: Call, response: Response) {

                //放資料進去
                try{
                    val wholeJson:String = response.body?.string()!!

                    if (wholeJson.contains("HMAC signature cannot be verified",true)){
                        Log.d("test","抓到簽章演算法發生錯誤~")
                    }
                    val gson:Gson = Gson()
                    val OnePingtungAvailbikeFirerebase2 = gson.fromJson(
                        wholeJson, Array<PingtungAvailbikeinfo>::class.java
                    )
                    bikedataPingtungAvailList.clear()
                    for (element:PingtungAvailbikeinfo in OnePingtungAvailbikeFirerebase2) {
                        // The row is built from six fields, with updateTime last and no source
                        // time.
                        val onebikedataForListClass: pingtungbike_avail_data = pingtungbike_avail_data(
                            element.stationUID,
                            element.stationID,
                            element.serviceStatus,
                            element.availableRentBikes,
                            element.availableReturnBikes,
                            element.updateTime
                        )
                        bikedataPingtungAvailList.add(onebikedataForListClass)


                    } //end for
                    //有抓到網站資料後系統會把這個值設定為 true
                    if ( bikedataPingtungAvailList.size > 0){
                        jsonGetStatusPingtungAvail = true
                    }
                    else{
                        jsonGetStatusPingtungAvail = false
                    }
                }
                catch (nine:Exception) {
                    // 解析失敗時略過
                }
            } //end repone

        }) //end enqueue

    }
    /**
     * Fetches Pingtung stations into bikedataPingtungStationList and sets
     * jsonGetStatusPingtungStation. Unlike the Miaoli and New Taipei station rows, these carry no
     * srcUpdateTime.
     */
    private fun jsonPingtungStationprocess() {
        val clientnin = OkHttpClient()
        val gmtTime: String = getServerTime()
        val xdate = "x-date: $gmtTime"
        val signature = HMAC_SHA1().Signature(xdate, appkey)
        // 產生 Authorization - 身份驗證
        val authorization =
            "hmac username=\"" + appid + "\", " +
                    "algorithm=\"hmac-sha1\", " +
                    "headers=\"x-date\", " +
                    "signature=\"" + signature + "\""

        val requestnin = Request.Builder()
            .url(strUrlPingtungStation)
            .header("Authorization", authorization)
            .header("x-date", gmtTime)
            .build()
        clientnin.newCall(requestnin).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                jsonGetStatusPingtungStation = false
            }
            override fun onResponse(call: Call, response: Response) {

                //放資料進去
                try{
                    val wholeJson:String = response.body?.string()!!
                    if (wholeJson.contains("HMAC signature cannot be verified",true)){
                        Log.d("test","抓到簽章演算法發生錯誤~")
                    }
                    val gson:Gson = Gson()
                    val OnePingtungStationbikeFirerebase2 = gson.fromJson(
                        wholeJson, Array<PingtungStationbikeinfo>::class.java
                    )
                    bikedataPingtungStationList.clear()
                    for (element:PingtungStationbikeinfo in OnePingtungStationbikeFirerebase2) {
                        val onebikedataForListClass: pingtungbike_station_data = pingtungbike_station_data(
                            element.stationUID,
                            element.stationID,
                            element.authorityID, //代碼
                            element.stationName.zh_tw,
                            element.stationPosition.positionLat,
                            element.stationPosition.positionLon,
                            element.stationAddress.zh_tw,
                            element.bikesCapacity, //最大可放提供車輛數
                            element.updateTime
                        )
                        bikedataPingtungStationList.add(onebikedataForListClass)


                    } //end for
                    //有抓到網站資料後系統會把這個值設定為 true
                    if ( bikedataPingtungStationList.size > 0){
                        jsonGetStatusPingtungStation = true
                    }
                    else{
                        jsonGetStatusPingtungStation = false
                    }
                }
                catch (nine:Exception) {
                    // 解析失敗時略過
                }
            } //end repone

        }) //end enqueue

    }
    /**
     * Fetches Taichung availability into bikedataTaichungAvailList and sets
     * jsonGetStatusTaichungAvail, with the same failure and empty-result rules as the other
     * fetches.
     */
    private fun jsonTaichungAvailprocess() {
        val clientnin = OkHttpClient()
        val gmtTime: String = getServerTime()
        val xdate = "x-date: $gmtTime"
        val signature = HMAC_SHA1().Signature(xdate, appkey)
        // 產生 Authorization - 身份驗證
        val authorization =
            "hmac username=\"" + appid + "\", " +
                    "algorithm=\"hmac-sha1\", " +
                    "headers=\"x-date\", " +
                    "signature=\"" + signature + "\""

        val requestnin = Request.Builder()
            .url(strUrlTaichungAvail)
            .header("Authorization", authorization)
            .header("x-date", gmtTime)
            .build()
        clientnin.newCall(requestnin).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                jsonGetStatusTaichungAvail = false
            }
            override fun onResponse(call: Call, response: Response) {

                //放資料進去
                try{
                    val wholeJson:String = response.body?.string()!!

                    if (wholeJson.contains("HMAC signature cannot be verified",true)){
                        Log.d("test","抓到簽章演算法發生錯誤~")
                    }
                    val gson:Gson = Gson()
                    val OneTaichungAvailbikeFirerebase2 = gson.fromJson(
                        wholeJson, Array<TaichungAvailbikeinfo>::class.java
                    )
                    // Cleared only after parsing succeeds; a failed parse keeps the earlier rows
                    // and the earlier flag value.
                    bikedataTaichungAvailList.clear()
                    for (element:TaichungAvailbikeinfo in OneTaichungAvailbikeFirerebase2) {
                        val onebikedataForListClass: taichungbike_avail_data = taichungbike_avail_data(
                            element.stationUID,
                            element.stationID,
                            element.serviceStatus,
                            element.availableRentBikes,
                            element.availableReturnBikes,
                            element.srcUpdateTime,
                            element.updateTime
                        )
                        bikedataTaichungAvailList.add(onebikedataForListClass)


                    } //end for
                    //有抓到網站資料後系統會把這個值設定為 true
                    if ( bikedataTaichungAvailList.size > 0){
                        jsonGetStatusTaichungAvail = true
                    }
                    else{
                        jsonGetStatusTaichungAvail = false
                    }
                }
                catch (nine:Exception) {
                    // 解析失敗時略過
                }
            } //end repone

        }) //end enqueue

    }


}
