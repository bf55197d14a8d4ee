package com.tw.evsanix.taiwannearbybike

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class MainActivity : f.d_2(), f3.d_2 {

    private var countALLBikeInfo = 0
    private lateinit var countTxt: TextView
    private var countbikeinfoChanghua = 0
    private var countbikeinfoChiayi2 = 0
    private var countbikeinfoHsinchu2 = 0
    private var countbikeinfoKao2 = 0
    private var countbikeinfoKinmen2 = 0
    private var countbikeinfoMiaoli = 0
    private var countbikeinfoNewTaipei2 = 0
    private var countbikeinfoPingtung2 = 0
    private var countbikeinfoTaichung2 = 0
    private var countbikeinfoTainan2 = 0
    private var countbikeinfoTaipei2 = 0
    private var countbikeinfoTao2 = 0
    private lateinit var imageUnlock: ImageView
    private var initialLayoutComplete = false
    private var isConnected = false
    private var jsonGetStatusChanghuaAvail = false
    private var jsonGetStatusChanghuaStation = false
    private var jsonGetStatusChiayiAvail = false
    private var jsonGetStatusChiayiStation = false
    private var jsonGetStatusHsinchuAvail = false
    private var jsonGetStatusHsinchuStation = false
    private var jsonGetStatusKaoAvail = false
    private var jsonGetStatusKaoStation = false
    private var jsonGetStatusKinmenAvail = false
    private var jsonGetStatusKinmenStation = false
    private var jsonGetStatusMiaoliAvail = false
    private var jsonGetStatusMiaoliStation = false
    private var jsonGetStatusNewTaipeiAvail = false
    private var jsonGetStatusNewTaipeiStation = false
    private var jsonGetStatusPingtungAvail = false
    private var jsonGetStatusPingtungStation = false
    private var jsonGetStatusTaichungAvail = false
    private var jsonGetStatusTaichungStation = false
    private var jsonGetStatusTainanAvail = false
    private var jsonGetStatusTainanStation = false
    private var jsonGetStatusTaipeiAvail = false
    private var jsonGetStatusTaipeiStation = false
    private var jsonGetStatusTaoAvail = false
    private var jsonGetStatusTaoStation = false
    private var jsonGetStatusWeather = false
    private lateinit var multipleActions: FloatingActionsMenu
    private var myLat = 0.0
    private var myLon = 0.0
    private var token = false
    private lateinit var weatherTxt: TextView
    private val appid: String
    private val appkey: String
    private var weatherDescription = ""
    private var weatherTemp = ""
    private var weatherHumidity = ""
    private var weatherMessage = ""
    private var weather_url = ""
    private val strUrlTaoStation: String

    private fun onInitializationComplete(value: a2.b_2) {}

    private fun onInitialLayout(mainActivity: MainActivity) {
        // The guard makes the banner load at most once even if layout callbacks fire repeatedly.
        if (!mainActivity.initialLayoutComplete) {
            mainActivity.initialLayoutComplete = true
            mainActivity.loadBanner()
        }
    }

    /**
     * The action menu is collapsed first; the unlock image is hidden only once location permission
     * is already granted, otherwise permission is requested.
     */
    private fun onMyLocationActionClick(mainActivity: MainActivity, view: View) {
        mainActivity.multipleActions.a()
        if (!mainActivity.hasPermission()) {
            mainActivity.checkPermission()
        } else {
            mainActivity.goToMyLocation()
            mainActivity.show_image_unlcok(false)
        }
    }

    private fun onTaiwanActionClick(mainActivity: MainActivity, view: View) {
        mainActivity.resetWeatherTxt()
        mainActivity.goToTaiwan()
        mainActivity.multipleActions.a()
    }

    private fun onUpdateActionClick(mainActivity: MainActivity, view: View) {
        // Connectivity is refreshed on each tap so updateOnly sees the current state rather than
        // the value from start-up.
        mainActivity.isConnected = mainActivity.isInternetAvailable(mainActivity)
        mainActivity.updateOnly()
        mainActivity.multipleActions.a()
    }

    private fun onMapCollapseActions(mainActivity: MainActivity, callback: h3.c_2) {
        mainActivity.multipleActions.a()
    }

    private fun onCameraMoveStarted(i: Int) {}

    private fun resetWeatherTxt() {
        this.runOnUiThread({
            weatherDescription = ""
            weatherTemp = ""
            weatherHumidity = ""
            weatherMessage = ""
            weatherTxt.setText("")
            weatherTxt.setVisibility(View.INVISIBLE)


        })
    }

    private fun updateMyPositionWeather() {
        // A coordinate of exactly 0.0 is treated as "no position yet", so no weather request is
        // made until both latitude and longitude are set.
        if (myLat != 0.0 && myLon != 0.0) {
            // 清空天氣文字
            resetWeatherTxt()
            // 依目前小時加上亂數輪流選用 API KEY
            when (((0..10).random() + nowTimeHour.toInt()) % 5) {
                0 -> {
                    weather_url ="https://api.openweathermap.org/data/2.5/weather?"+
                            "lat="+myLat+"&lon="+myLon+"&appid=YOUR_OPENWEATHERMAP_KEY_1"
                }
                1 -> {
                    weather_url ="https://api.openweathermap.org/data/2.5/weather?"+
                            "lat="+myLat+"&lon="+myLon+"&appid=YOUR_OPENWEATHERMAP_KEY_2"
                }
                2 -> {
                    weather_url ="https://api.openweathermap.org/data/2.5/weather?"+
                            "lat="+myLat+"&lon="+myLon+"&appid=YOUR_OPENWEATHERMAP_KEY_3"
                }
                3 -> {
                    weather_url ="https://api.openweathermap.org/data/2.5/weather?"+
                            "lat="+myLat+"&lon="+myLon+"&appid=YOUR_OPENWEATHERMAP_KEY_4"
                }
                4 -> {
                    weather_url ="https://api.openweathermap.org/data/2.5/weather?"+
                            "lat="+myLat+"&lon="+myLon+"&appid=YOUR_OPENWEATHERMAP_KEY_5"
                }
            }
            // The language parameter is appended after the key branch, so every branch must leave
            // weather_url ending without a trailing "&".
            if (get_locale()){
                weather_url+="&lang=zh_tw"
            }else
            {
                weather_url+="&lang=en"
            }
            jsonWeather()
        }
    }

    private fun updateGPSPositionWeather(lat: String, lon: String) {

        // Clearing is posted to the UI thread while the two lines below run at once, so the posted
        // reset can run after them and blank the "updating" text again.
        resetWeatherTxt()

        weatherTxt.setText(getString(R.string.str_update_weather))
        weatherTxt.setVisibility(View.VISIBLE)
        // 依目前小時加上亂數輪流選用 API KEY
        when (((0..10).random() + nowTimeHour.toInt()) % 5) {
            0 -> {
                weather_url ="https://api.openweathermap.org/data/2.5/weather?"+
                        "lat="+lat+"&lon="+lon+"&appid=YOUR_OPENWEATHERMAP_KEY_1"
            }
            1 -> {
                weather_url ="https://api.openweathermap.org/data/2.5/weather?"+
                        "lat="+lat+"&lon="+lon+"&appid=YOUR_OPENWEATHERMAP_KEY_2"
            }
            2 -> {
                weather_url ="https://api.openweathermap.org/data/2.5/weather?"+
                        "lat="+lat+"&lon="+lon+"&appid=YOUR_OPENWEATHERMAP_KEY_3"
            }
            3 -> {
                weather_url ="https://api.openweathermap.org/data/2.5/weather?"+
                        "lat="+lat+"&lon="+lon+"&appid=YOUR_OPENWEATHERMAP_KEY_4"
            }
            4 -> {
                weather_url ="https://api.openweathermap.org/data/2.5/weather?"+
                        "lat="+lat+"&lon="+lon+"&appid=YOUR_OPENWEATHERMAP_KEY_5"
            }
        }

        if (get_locale()){
            weather_url+="&lang=zh_tw"
        }else
        {
            weather_url+="&lang=en"
        }

        jsonWeather()
    }

    private fun jsonTaoStationprocess() {
        val client = OkHttpClient()
        val xdate = serverTime
        // 以 HMAC-SHA1 簽章產生授權標頭
        val signDate = "x-date: " + xdate
        val signature = HMAC_SHA1().Signature(signDate, appkey)
        // The header names x-date as the only signed header; adding signed headers means changing
        // both this list and signDate.
        val sAuth = "hmac username=\"" + appid + "\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"" + signature + "\""

        val request: Request = Request.Builder()
            .url(strUrlTaoStation)
            .addHeader("Authorization", sAuth)
            .addHeader("x-date", xdate)
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Failures only clear the flag; the previous station list is kept.
                jsonGetStatusTaoStation = false
            }

            override fun onResponse(call: Call, response: Response) {
                try { // process json data
                    val body = response.body()
                    val responseData = body?.string()
                    // A rejected signature is only logged; parsing still goes on and normally
                    // fails into the empty catch, leaving the status flag unchanged.
                    if (responseData!!.contains("HMAC signature cannot be verified", true)) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }

                    val gson = Gson()
                    val stationbikeinfos = gson.fromJson(responseData, Array<all_data_class.TaoStationbikeinfo>::class.java)

                    // The list is cleared before refilling, so a parse failure after this point
                    // leaves it empty or partly filled.
                    bikedataTaoStationList.clear()
                    for (i in stationbikeinfos.indices) {
                        val stationData = taobike_station_data(
                            stationbikeinfos[i].getStationUID(),
                            stationbikeinfos[i].getStationID(),
                            stationbikeinfos[i].getAuthorityID(),
                            stationbikeinfos[i].getStationName().getZh_tw(),
                            stationbikeinfos[i].getStationPosition().getPositionLat(),
                            stationbikeinfos[i].getStationPosition().getPositionLon(),
                            stationbikeinfos[i].getStationAddress().getZh_tw(),
                            stationbikeinfos[i].getBikesCapacity(),
                            stationbikeinfos[i].getSrcUpdateTime(),
                            stationbikeinfos[i].getUpdateTime()
                        )
                        bikedataTaoStationList.add(stationData)
                    }

                    // The status is true only when at least one station was parsed; an empty array
                    // counts as a failed fetch.
                    if (bikedataTaoStationList.size > 0) {
                        jsonGetStatusTaoStation = true
                    } else {
                        jsonGetStatusTaoStation = false
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        })
    }

    private fun jsonWeather() {
        // The flag is cleared before the request so a reader never sees true left over from an
        // earlier call while this one is still in flight.
        jsonGetStatusWeather = false//必須清空資料為false
        val client = OkHttpClient()

        val request: Request = Request.Builder()
            .url(weather_url)
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {

                jsonGetStatusWeather = false

            }

            override fun onResponse(call: Call, response: Response) {
                try { // process json data
                    val body = response.body()
                    val responseData = body?.string()

                    val gson = Gson()
                    val  weather_All: all_data_class.Json4KotlinBase = gson.fromJson(responseData, all_data_class.Json4KotlinBase::class.java)

                    // Only the first weather entry is used; an empty list throws, which the catch
                    // turns into jsonGetStatusWeather = false.
                    weatherDescription = weather_All.getWeather().get(0).getDescription()
                    // The temperature arrives in Kelvin; subtracting 273.15 gives Celsius, for
                    // example 300.0 becomes "26.9°C" with one decimal.
                    weatherTemp = String.format("%.1f", weather_All.getMain().getTemp().toDouble() - 273.15) + "°C"
                    weatherHumidity = weather_All.getMain().getHumidity() + "%"

                    weatherMessage = weatherDescription + " "+
                            weatherTemp + " "+
                            getString(R.string.str_humidity)+ weatherHumidity
                    // This runs on the OkHttp callback thread, not through runOnUiThread as
                    // resetWeatherTxt does, and any exception thrown here lands in the catch
                    // below.
                    weatherTxt.setText(weatherMessage)
                    weatherTxt.setVisibility(View.VISIBLE)

                    jsonGetStatusWeather = true

                } catch (e: java.lang.Exception) {
                    jsonGetStatusWeather = false

                }
            }
        })
    }

    /**
     * Every region has a station flag and an availability flag; both, plus the weather flag, must
     * be reset together before a new update round.
     */
    private fun resetGetDataStatus(){
        jsonGetStatusChanghuaAvail = false
        jsonGetStatusChanghuaStation = false

        jsonGetStatusMiaoliAvail = false
        jsonGetStatusMiaoliStation = false

        jsonGetStatusTaoAvail = false
        jsonGetStatusTaoStation = false

        jsonGetStatusNewTaipeiAvail = false
        jsonGetStatusNewTaipeiStation = false

        jsonGetStatusTaipeiAvail = false
        jsonGetStatusTaipeiStation = false

        jsonGetStatusTaichungAvail = false
        jsonGetStatusTaichungStation = false

        jsonGetStatusTainanAvail = false
        jsonGetStatusTainanStation = false

        jsonGetStatusHsinchuAvail = false
        jsonGetStatusHsinchuStation = false

        jsonGetStatusPingtungAvail = false
        jsonGetStatusPingtungStation = false

        jsonGetStatusKaoAvail = false
        jsonGetStatusKaoStation = false

        jsonGetStatusWeather = false

        jsonGetStatusKinmenAvail = false
        jsonGetStatusKinmenStation = false
        jsonGetStatusChiayiAvail = false
        jsonGetStatusChiayiStation = false
    }
    /**
     * Region counts are zeroed separately from countALLBikeInfo, which this method leaves as it
     * is.
     */
    private fun resetCount(){
        countbikeinfoChanghua = 0
        countbikeinfoMiaoli = 0
        countbikeinfoTao2 = 0
        countbikeinfoNewTaipei2 = 0
        countbikeinfoTaipei2 = 0
        countbikeinfoTaichung2 = 0
        countbikeinfoTainan2 = 0
        countbikeinfoHsinchu2 = 0
        countbikeinfoPingtung2 = 0
        countbikeinfoKao2 = 0
        countbikeinfoKinmen2 = 0
        countbikeinfoChiayi2 = 0
    }


    /**
     * updateProcedure runs before the count is read, so the toast reflects whatever
     * countALLBikeInfo holds right after that call; a zero total is reported as no connection even
     * when online.
     */
    private fun updateAndGoToMylocation() {
        var result_str: String
        if (isConnected) {
            // token is set only on the connected path.
            token = true
            updateProcedure()
            if (hasPermission()) {
                goToMyLocation()
            }
            if (countALLBikeInfo != 0) {
                countTxt.setText("${countALLBikeInfo}")
                result_str = "${countALLBikeInfo} ${getString(R.string.str_updated)}"
            } else {
                countTxt.setText("${countALLBikeInfo}")
                result_str = getString(R.string.str_no_connection_for_update)
            }

        } else {
            result_str = getString(R.string.str_no_connection_for_update)
        }
        custom_toast(result_str)
    }

    private  fun setImageSetOnListensers(){
        imageUnlock.setOnClickListener {
            if (!hasPermission()){
                checkPermission()
            }else
            {
                this.show_image_unlcok(false)
            }
        }
    }

    /**
     * INVISIBLE keeps the image's layout space, so hiding it does not shift neighbouring views.
     */
    private fun show_image_unlcok(view : Boolean){
        if (view){
            imageUnlock.setVisibility(View.VISIBLE)

        }else
        {
            imageUnlock.setVisibility(View.INVISIBLE)
        }
    }
}
