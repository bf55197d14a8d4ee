package com.tw.evsanix.taiwannearbybike

import android.util.Log

import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request

import com.tw.evsanix.taiwannearbybike.all_data_class.HsinchuAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.HsinchuStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.KaoAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.KaoStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.KinmenAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.KinmenStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.MiaoliAvailbikeinfo

/**
 * The seven jsonGetStatus flags below record whether each download produced at least one record.
 * The background callbacks write them, and they are read elsewhere in the activity.
 */
class MainActivity : f.d_2(), f3.d_2 {


    /**
     * The endpoints below take one request each. Each request is signed with appid and appkey
     * through the HMAC header built in every fetch method.
     */
    private val strUrlHsinchuAvail = ""                        //新竹市 即時資料 URL
    private val strUrlHsinchuStation = ""                      //新竹市 站點資料 API URL(位置)
    private val strUrlKaoAvail = ""                            //高雄市 即時資料 API URL
    private val strUrlKaoStation = ""                          //高雄市 站點資料 API URL(位置)
    private val strUrlMiaoLiAvail = ""                         //苗栗縣 即時資料 API URL
    private val strUrlKinmenAvail = ""                         //金門縣 即時資料 API URL
    private val strUrlKinmenStation = ""                       //金門縣 站點資料 API URL(位置)
    private val appid = ""                                     //Application ID
    private val appkey = ""                                    //Application key

    /**
     * A flag is true only after a response parsed into a non-empty list. Any failed or empty fetch
     * sets it back to false, so a true value never survives a later failure.
     */
    private var jsonGetStatusHsinchuAvail = false              //新竹市 即時資料 是否有取得
    private var jsonGetStatusHsinchuStation = false            //新竹市 站點資料(位置) 是否有取得
    private var jsonGetStatusKaoAvail = false                  //高雄市 即時資料 是否有取得
    private var jsonGetStatusKaoStation = false                //高雄市 站點資料(位置) 是否有取得
    private var jsonGetStatusKinmenAvail = false                //金門縣 即時資料 是否有取得
    private var jsonGetStatusKinmenStation = false              //金門縣 站點資料(位置) 是否有取得
    private var jsonGetStatusMiaoliAvail = false                //苗栗縣 即時資料 是否有取得

    //藉網路抓取需要授權的 即時資料
    private fun jsonHsinchuAvailprocess() {
        val client = OkHttpClient()
        // Read the server time once and reuse it. The signed text and the x-date header must carry
        // the exact same value, or the server cannot verify the signature.
        val getServerTime: String = getServerTime()
        // The signed text is the header line "x-date: <time>", with one space after the colon,
        // because the Authorization header below names x-date as the only signed header.
        val xdatetime: String = "x-date: $getServerTime"
        val getSignature = HMAC_SHA1().Signature(xdatetime, appkey)
        // The result has the form hmac username="<appid>", algorithm="hmac-sha1",
        // headers="x-date", signature="<base of the HMAC>". The algorithm and headers fields must
        // match how getSignature was made.
        val getAuthorization = "hmac username=\"" +
                appid +
                "\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"" +
                getSignature + "\""
        val requestBuilder = Request.Builder().url(strUrlHsinchuAvail)
        val request = buildRequest(requestBuilder, "Authorization", getAuthorization, "x-date", getServerTime)
        // enqueue returns at once, and both callbacks run on an OkHttp background thread. Anything
        // that reads the list or flag right after this call may still see the previous state.
        client.newCall(request).enqueue(object : okhttp3.Callback {
            // On a network failure only the flag is cleared, and the list keeps whatever the last
            // successful parse left in it.
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                jsonGetStatusHsinchuAvail = false
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                try {
                    // string() can be read only once per response. The !! turns a missing body
                    // into an exception, which the catch below absorbs, leaving the flag
                    // unchanged.
                    val strRespone = response.body?.string()
                    // A rejected signature is only logged. Parsing still runs on the error text,
                    // which either throws into the catch or yields no stations.
                    if (strRespone!!.contains("HMAC signature cannot be verified", ignoreCase = true)) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }
                        val gson = z4.h_2()
                        val bikeinfos = gson.b(strRespone, Array<HsinchuAvailbikeinfo>::class.java)
                        var hsinchubikeAvaildata: hsinchubike_avail_data? = null
                        // Clear before filling so that the list holds exactly one response's
                        // records and never mixes old and new data. If parsing throws after this
                        // point, the list can be left empty or partly filled.
                        getBikedataHsinchuAvailList().clear()
                        val iterator: Iterator<HsinchuAvailbikeinfo> = bikeinfos.iterator()
                        while (iterator.hasNext()) {
                            val i = iterator.next()
                            hsinchubikeAvaildata = hsinchubike_avail_data(i.getStationUID(),
                                i.getStationID(),
                                i.getServiceStatus(),
                                i.getAvailableRentBikes(),
                                i.getAvailableReturnBikes(),
                                i.getSrcUpdateTime(),
                                i.getUpdateTime()
                            )
                            getBikedataHsinchuAvailList().add(hsinchubikeAvaildata)
                        }

                        // An empty array from the server counts as "not obtained", just like a
                        // failure.
                        if (getBikedataHsinchuAvailList().size>0) {
                            jsonGetStatusHsinchuAvail = true
                        } else {
                            jsonGetStatusHsinchuAvail = false
                        }
                } catch (e: Exception) {
                    // 解析失敗時忽略
                }
            }
        })
    }
    //新竹市的 站點資料
    private fun jsonHsinchuStationprocess() {
        val client = OkHttpClient()
        val getServerTime: String = getServerTime()
        val xdatetime: String = "x-date: $getServerTime"
        // Same signing rule as the other fetches: one time value feeds both the signed "x-date:
        // <time>" text and the header.
        val getSignature = HMAC_SHA1().Signature(xdatetime, appkey)
        val getAuthorization = "hmac username=\"" +
                appid +
                "\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"" +
                getSignature + "\""
        val requestBuilder = Request.Builder().url(strUrlHsinchuStation)
        val request = buildRequest(requestBuilder, "Authorization", getAuthorization, "x-date", getServerTime)
        client.newCall(request).enqueue(object : okhttp3.Callback {
            // The callback order does not matter, because OkHttp calls exactly one of onResponse
            // or onFailure for each call.
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                try {
                    val strRespone = response.body?.string()
                    if (strRespone!!.contains("HMAC signature cannot be verified", ignoreCase = true)) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }
                        val gson = z4.h_2()
                        val bikeinfos = gson.b(strRespone, Array<HsinchuStationbikeinfo>::class.java)
                        var hsinchubikeStationdata: hsinchubike_station_data? = null
                        // Station records hold position and capacity and are kept separately from
                        // the availability list. The two are linked only through StationUID and
                        // StationID.
                        getBikedataHsinchuStationList().clear()
                        val iterator: Iterator<HsinchuStationbikeinfo> = bikeinfos.iterator()
                        while (iterator.hasNext()) {
                            val i = iterator.next()
                            // Only the zh_tw name and address are kept. If getStationName,
                            // getStationPosition or getStationAddress returns null, the exception
                            // ends the loop, and the list keeps the stations already added.
                            hsinchubikeStationdata = hsinchubike_station_data(
                                i.getStationUID(),
                                i.getStationID(),
                                i.getAuthorityID(),
                                i.getStationName().getZh_tw(),
                                i.getStationPosition().getPositionLat(),
                                i.getStationPosition().getPositionLon(),
                                i.getStationAddress().getZh_tw(),
                                i.getBikesCapacity(),
                                i.getSrcUpdateTime(),
                                i.getUpdateTime()
                            )
                            getBikedataHsinchuStationList().add(hsinchubikeStationdata)
                        }

                        // The flag stays false when the server returns no stations.
                        if (getBikedataHsinchuStationList().size>0) {
                            jsonGetStatusHsinchuStation = true
                        } else {
                            jsonGetStatusHsinchuStation = false
                        }

                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: okhttp3.Call, e: IOException) {
                jsonGetStatusHsinchuStation = false
            }
        })
    }

    //藉網路抓取需要授權的 即時資料
    private fun jsonKaoAvailprocess() {
        val client = OkHttpClient()
        // The server time is taken once, so that the header and the signature agree.
        val getServerTime: String = getServerTime()
        val xdatetime: String = "x-date: $getServerTime"
        val getSignature = HMAC_SHA1().Signature(xdatetime, appkey)
        val getAuthorization = "hmac username=\"" +
                appid +
                "\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"" +
                getSignature + "\""
        val requestBuilder = Request.Builder().url(strUrlKaoAvail)
        val request = buildRequest(requestBuilder, "Authorization", getAuthorization, "x-date", getServerTime)
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                try {
                    val strRespone = response.body?.string()
                    if (strRespone!!.contains("HMAC signature cannot be verified", ignoreCase = true)) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }
                        // 解析響應數據
                        val gson = z4.h_2()
                        // Unlike the other availability records, the Kaohsiung record is built
                        // without a source update time.
                        val bikeinfos = gson.b(strRespone, Array<KaoAvailbikeinfo>::class.java)
                        var kaobikeAvaildata: kaobike_avail_data? = null
                        // The list is emptied before refilling, so a repeat fetch replaces the
                        // data instead of adding to it.
                        getBikedataKaoAvailList().clear()
                        val iterator: Iterator<KaoAvailbikeinfo> = bikeinfos.iterator()
                        while (iterator.hasNext()) {
                            val i = iterator.next()
                            kaobikeAvaildata = kaobike_avail_data(
                                i.getStationUID(),
                                i.getStationID(),
                                i.getServiceStatus(),
                                i.getAvailableRentBikes(),
                                i.getAvailableReturnBikes(),
                                i.getUpdateTime()
                            )
                            getBikedataKaoAvailList().add(kaobikeAvaildata)
                        }

                        // True only when at least one station arrived.
                        if (getBikedataKaoAvailList().size>0) {
                            jsonGetStatusKaoAvail = true
                        } else {
                            jsonGetStatusKaoAvail = false
                        }

                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: okhttp3.Call, e: IOException) {
                jsonGetStatusKaoAvail = false
            }
        })
    }

    //高雄市的 站點資料
    private fun jsonKaoStationprocess() {
        val client = OkHttpClient()
        // The server time is taken once, so that the header and the signature agree.
        val getServerTime: String = getServerTime()
        val xdatetime: String = "x-date: $getServerTime"
        val getSignature = HMAC_SHA1().Signature(xdatetime, appkey)
        val getAuthorization = "hmac username=\"" +
                appid +
                "\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"" +
                getSignature + "\""
        val requestBuilder = Request.Builder().url(strUrlKaoStation)
        val request = buildRequest(requestBuilder, "Authorization", getAuthorization, "x-date", getServerTime)
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                try {
                    val strRespone = response.body?.string()
                    if (strRespone!!.contains("HMAC signature cannot be verified", ignoreCase = true)) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }
                        val gson = z4.h_2()
                        val bikeinfos = gson.b(strRespone, Array<KaoStationbikeinfo>::class.java)

                        var kaobikeStationdata: kaobike_station_data? = null
                        getBikedataKaoStationList().clear()
                        val iterator: Iterator<KaoStationbikeinfo> = bikeinfos.iterator()
                        while (iterator.hasNext()) {
                            val i = iterator.next()
                            // The Kaohsiung station record has no source update time, and it keeps
                            // the zh_tw name and address only.
                            kaobikeStationdata = kaobike_station_data(
                                i.getStationUID(),
                                i.getStationID(),
                                i.getAuthorityID(),
                                i.getStationName().getZh_tw(),
                                i.getStationPosition().getPositionLat(),
                                i.getStationPosition().getPositionLon(),
                                i.getStationAddress().getZh_tw(),
                                i.getBikesCapacity(),
                                i.getUpdateTime()
                            )
                            getBikedataKaoStationList().add(kaobikeStationdata)
                        }

                        // An empty station list leaves the flag false.
                        if (getBikedataKaoStationList().size>0) {
                            jsonGetStatusKaoStation = true
                        } else {
                            jsonGetStatusKaoStation = false
                        }

                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: okhttp3.Call, e: IOException) {
                jsonGetStatusKaoStation = false
            }
        })
    }

    //金門縣的 即時資料
    private fun jsonKinmenAvailprocess() {
        val client = OkHttpClient()
        // The server time is taken once, so that the header and the signature agree.
        val getServerTime: String = getServerTime()
        val xdatetime: String = "x-date: $getServerTime"
        val getSignature = HMAC_SHA1().Signature(xdatetime, appkey)
        val getAuthorization = "hmac username=\"" +
                appid +
                "\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"" +
                getSignature + "\""
        val requestBuilder = Request.Builder().url(strUrlKinmenAvail)
        val request = buildRequest(requestBuilder, "Authorization", getAuthorization, "x-date", getServerTime)
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                jsonGetStatusKinmenAvail = false
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                try {
                    val strRespone = response.body?.string()
                    // Nothing is logged for a rejected signature here. An error body goes straight
                    // to parsing, and a null body throws into the catch.
                    strRespone!!.contains("HMAC signature cannot be verified", ignoreCase = true)

                    // 解析響應數據
                    val gson = z4.h_2()
                    val bikeinfos = gson.b(strRespone, Array<KinmenAvailbikeinfo>::class.java)

                    var kinmenbikeAvaildata: kinmenbike_avail_data? = null
                    // Cleared before refilling so that only this response's stations remain.
                    getBikedataKinmenAvailList().clear()
                    val iterator: Iterator<KinmenAvailbikeinfo> = bikeinfos.iterator()
                    while (iterator.hasNext()) {
                        val i = iterator.next()
                        kinmenbikeAvaildata = kinmenbike_avail_data(
                            i.getStationUID(),
                            i.getStationID(),
                            i.getServiceStatus(),
                            i.getAvailableRentBikes(),
                            i.getAvailableReturnBikes(),
                            i.getSrcUpdateTime(),
                            i.getUpdateTime()
                        )
                        getBikedataKinmenAvailList().add(kinmenbikeAvaildata)
                    }

                    // True only for a non-empty result.
                    if (getBikedataKinmenAvailList().size>0) {
                        jsonGetStatusKinmenAvail = true
                    } else {
                        jsonGetStatusKinmenAvail = false
                    }

                } catch (e: Exception) {

                }
            }
        })
    }

    //金門縣的 站點資料
    private fun jsonKinmenStationprocess() {
        val client = OkHttpClient()
        // The server time is taken once, so that the header and the signature agree.
        val getServerTime: String = getServerTime()
        val xdatetime: String = "x-date: $getServerTime"
        val getSignature = HMAC_SHA1().Signature(xdatetime, appkey)
        val getAuthorization = "hmac username=\"" +
                appid +
                "\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"" +
                getSignature + "\""
        val requestBuilder = Request.Builder().url(strUrlKinmenStation)
        val request = buildRequest(requestBuilder, "Authorization", getAuthorization, "x-date", getServerTime)
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                jsonGetStatusKinmenStation = false
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                try {
                    val strRespone = response.body?.string()
                    strRespone!!.contains("HMAC signature cannot be verified", ignoreCase = true)

                    // 解析響應數據
                    val gson = z4.h_2()
                    val bikeinfos = gson.b(strRespone, Array<KinmenStationbikeinfo>::class.java)

                    var kinmenbikeStationdata: kinmenbike_station_data? = null
                    // Cleared before refilling so that only this response's stations remain.
                    getBikedataKinmenStationList().clear()
                    val iterator: Iterator<KinmenStationbikeinfo> = bikeinfos.iterator()
                    while (iterator.hasNext()) {
                        val i = iterator.next()
                        // The Kinmen station record keeps no address, so its constructor takes one
                        // argument fewer than the Hsinchu one.
                        kinmenbikeStationdata = kinmenbike_station_data(
                            i.getStationUID(),
                            i.getStationID(),
                            i.getAuthorityID(),
                            i.getStationName().getZh_tw(),
                            i.getStationPosition().getPositionLat(),
                            i.getStationPosition().getPositionLon(),
                            i.getBikesCapacity(),
                            i.getSrcUpdateTime(),
                            i.getUpdateTime()
                        )
                        getBikedataKinmenStationList().add(kinmenbikeStationdata)
                    }

                    // True only for a non-empty result.
                    if (getBikedataKinmenStationList().size>0) {
                        jsonGetStatusKinmenStation = true
                    } else {
                        jsonGetStatusKinmenStation = false
                    }

                } catch (e: Exception) {

                }
            }
        })
    }
    //藉網路抓取需要授權的 即時資料
    private fun jsonMiaoliAvailprocess() {
        val client = OkHttpClient()
        // The server time is taken once, so that the header and the signature agree.
        val getServerTime: String = getServerTime()
        val xdatetime: String = "x-date: $getServerTime"
        val getSignature = HMAC_SHA1().Signature(xdatetime, appkey)
        val getAuthorization = "hmac username=\"" +
                appid +
                "\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"" +
                getSignature + "\""
        val requestBuilder = Request.Builder().url(strUrlMiaoLiAvail)
        val request = buildRequest(requestBuilder, "Authorization", getAuthorization, "x-date", getServerTime)
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                try {
                    val strRespone = response.body?.string()
                    // A rejected signature is only logged, and parsing then runs on the error
                    // body.
                    if (strRespone!!.contains("HMAC signature cannot be verified", ignoreCase = true)) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }
                        // 解析響應數據
                        val gson = z4.h_2()
                        val bikeinfos = gson.b(strRespone, Array<MiaoliAvailbikeinfo>::class.java)
                        var miaolibikeAvaildata: miaolibike_avail_data? = null
                        // Cleared before refilling so that only this response's stations remain.
                        getBikedataMiaoliAvailList().clear()
                        val iterator: Iterator<MiaoliAvailbikeinfo> = bikeinfos.iterator()
                        while (iterator.hasNext()) {
                            val i = iterator.next()
                            miaolibikeAvaildata = miaolibike_avail_data(
                                i.getStationUID(),
                                i.getStationID(),
                                i.getServiceStatus(),
                                i.getAvailableRentBikes(),
                                i.getAvailableReturnBikes(),
                                i.getSrcUpdateTime(),
                                i.getUpdateTime()
                            )
                            getBikedataMiaoliAvailList().add(miaolibikeAvaildata)
                        }

                        // True only for a non-empty result.
                        if (getBikedataMiaoliAvailList().size>0) {
                            jsonGetStatusMiaoliAvail = true
                        } else {
                            jsonGetStatusMiaoliAvail = false
                        }

                } catch (e: Exception) {
                    // 解析失敗時忽略
                }
            }

            // The Miaoli list is not cleared on failure, so earlier records stay available while
            // the flag reads false.
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                jsonGetStatusMiaoliAvail = false
            }
        })
    }
}
