package com.tw.evsanix.taiwannearbybike

import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import java.nio.charset.Charset
import java.security.SignatureException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class MainActivity : AppCompatActivity(), f3.d_2 {

    val appid: String = "YOUR_APP_ID"
    val appkey: String = "YOUR_APP_KEY"
    var pbikedataPingtungList : ArrayList<pbike_data> = ArrayList()
    var pbikedataKaoList : ArrayList<pbike_data> = ArrayList()
    var bikedataChanghuaAvailList : ArrayList<changhuabike_avail_data> = ArrayList()
    var bikedataChanghuaStationList : ArrayList<changhuabike_station_data> = ArrayList()
    var bikedataMiaoliAvailList : ArrayList<miaolibike_avail_data> = ArrayList()
    var bikedataMiaoliStationList : ArrayList<miaolibike_station_data> = ArrayList()
    var bikedataTaoAvailList : ArrayList<taobike_avail_data> = ArrayList()
    var bikedataTaoStationList : ArrayList<taobike_station_data> = ArrayList()
    var bikedataNewTaipeiAvailList : ArrayList<newtaipeibike_avail_data> = ArrayList()
    var bikedataNewTaipeiStationList : ArrayList<newtaipeibike_station_data> = ArrayList()
    var bikedataTaipeiAvailList: ArrayList<taipeibike_avail_data> = ArrayList()
    var bikedataTaipeiStationList: ArrayList<taipeibike_station_data> = ArrayList()
    var bikedataTaichungAvailList: ArrayList<taichungbike_avail_data> = ArrayList()
    var bikedataTaichungStationList: ArrayList<taichungbike_station_data> = ArrayList()
    var bikedataTainanAvailList: ArrayList<tainanbike_avail_data> = ArrayList()
    var bikedataTainanStationList: ArrayList<tainanbike_station_data> = ArrayList()
    var bikedataHsinchuAvailList: ArrayList<hsinchubike_avail_data> = ArrayList()
    var bikedataHsinchuStationList: ArrayList<hsinchubike_station_data> = ArrayList()
    var bikedataPingtungAvailList: ArrayList<pingtungbike_avail_data> = ArrayList()
    var bikedataPingtungStationList: ArrayList<pingtungbike_station_data> = ArrayList()
    var bikedataKaoAvailList: ArrayList<kaobike_avail_data> = ArrayList()
    var bikedataKaoStationList: ArrayList<kaobike_station_data> = ArrayList()
    var bikedataKinmenAvailList: ArrayList<kinmenbike_avail_data> = ArrayList()
    var bikedataKinmenStationList: ArrayList<kinmenbike_station_data> = ArrayList()
    var bikedataChiayiAvailList: ArrayList<chiayibike_avail_data> = ArrayList()
    var bikedataChiayiStationList: ArrayList<chiayibike_station_data> = ArrayList()

    class HMAC_SHA1 {
        // Returns the Base64 HMAC-SHA1 of xData keyed by AppKey, both taken as UTF-8 bytes.
        fun Signature(xData: String, AppKey: String): String {
            var result: String
            try {
                // get an hmac_sha1 key from the raw key bytes
                val signingKey = SecretKeySpec(AppKey.toByteArray(Charset.forName("UTF-8")), "HmacSHA1")

                // get an hmac_sha1 Mac instance and initialize with the signing key
                val mac = Mac.getInstance("HmacSHA1")
                mac.init(signingKey)

                // compute the hmac on input data bytes
                val rawHmac = mac.doFinal(xData.toByteArray(Charset.forName("UTF-8")))

                // base64-encode the hmac by using the utility in the SDK
                result = Base64.encodeToString(rawHmac, Base64.NO_WRAP)

            } catch (e: Exception) {
                // Any failure from key setup, Mac lookup or encoding is rethrown as
                // SignatureException, so callers handle one checked type and only the message of
                // the cause is kept.
                throw SignatureException("Failed to generate HMAC : " + e.message)
            }

            return result
        }
    }

    private lateinit var multipleActions: com.getbase.floatingactionbutton.FloatingActionsMenu
    private lateinit var countTxt: TextView
    private lateinit var weatherTxt: TextView
    private lateinit var imageUnlock: ImageView


    private var isConnected: Boolean = false
    private lateinit var toolbar: Toolbar
    private lateinit var adViewContainer: com.google.android.gms.ads.AdView
    private lateinit var fab0: com.getbase.floatingactionbutton.FloatingActionButton
    private lateinit var fab1: com.getbase.floatingactionbutton.FloatingActionButton
    private lateinit var fab2: com.getbase.floatingactionbutton.FloatingActionButton

    private var myLat: Double = 0.0
    private var myLon: Double = 0.0
    private var countALLBikeInfo: Int = 0

    var token : Boolean = false

    /**
     * Shows a toast in every case; when there is no connection nothing is fetched and the count
     * label is left as it was.
     */
    private fun updateOnly(){
        var str: String

        if(isConnected){
            // token is set before the update runs, so code reached from updateProcedure sees it as
            // true.
            token = true
            updateProcedure()
            hasPermission()
            // A count of zero after updating is shown as no connection, even though isConnected
            // was true.
            if (countALLBikeInfo!=0){
                var info = countALLBikeInfo
                countTxt.text = info.toString()
                str = countALLBikeInfo.toString()+ " " + getString(R.string.str_updated)
            }else{
                countTxt.text = countALLBikeInfo.toString()
                str = getString(R.string.str_no_connection_for_update)
            }
        }else{
            str = getString(R.string.str_no_connection_for_update)
        }
        custom_toast(str)

    }

    override fun onRestart() {
        super.onRestart()
        if (hasPermission()){
            show_image_unlcok(false)
        }
    }

    fun getNowTimeHour(): String {
        // Gives only the two-digit hour, 00 to 23, in the device's time zone.
        val dateFormat = SimpleDateFormat("HH", Locale.TAIWAN)
        val cal = Calendar.getInstance()
        val nowHour= dateFormat.format(cal.time)
        return nowHour
    }

    fun getServerTime(): String {
        val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
        // The HMAC signature header expects this exact RFC 1123 form in GMT with English day and
        // month names, so Locale.US and the GMT zone must stay; the device's locale or zone would
        // change the text and make the signature fail.
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val cal = Calendar.getInstance()
        val nowHour= dateFormat.format(cal.time)
        return nowHour
    }

    override fun onStop() {
        super.onStop()
        // Clearing the position means a later start must find a new location rather than reuse the
        // old one.
        this.myLat = 0.0
        myLon = 0.0
        // Closes this activity and every activity below it in the task, so leaving the screen ends
        // the app instead of keeping it in the back stack.
        finishAffinity()

    }

    fun inTaiwan(lat: Double, lon: Double):Boolean {
        // Bounds are exclusive, so a point exactly on an edge such as lat 21.0 counts as outside;
        // the box spans lat 21.0 to 25.7 and lon 117.0 to 122.7.
        if (lat >21.0 && lat < 25.7 && lon > 117.0 && lon < 122.7){
            return true
        }else{
            return false
        }
    }

    fun initFind(){
        toolbar = findViewById(R.id.toolbar)
        adViewContainer = findViewById(R.id.ad_view_container)
        fab0 = findViewById(R.id.fab0)
        fab1 = findViewById(R.id.fab1)
        fab2 = findViewById(R.id.fab2)
        multipleActions = findViewById(R.id.multiple_actions)
        countTxt = findViewById(R.id.count_txt)
        weatherTxt = findViewById(R.id.weathertxt)
        imageUnlock = findViewById(R.id.image_unlock)
    }

    inner class CustomInfoWindowGoogleMap internal constructor() :
        GoogleMap.InfoWindowAdapter {

        /**
         * One view is inflated once and refilled for each marker, so only one info window's
         * content is valid at any time.
         */
        private val mInfoView: View

        init {
            mInfoView = layoutInflater.inflate(R.layout.custominfowindow, null)

        }

        override fun getInfoWindow(marker: Marker): View {

            val title = mInfoView.findViewById<TextView>(R.id.tv_title)
            title.text= marker.title
            val snippet = mInfoView.findViewById<TextView>(R.id.tv_subtitle)
            snippet.text = marker.snippet

            return mInfoView
        }

        /**
         * Returning null here is fine because getInfoWindow always returns a view, and that view
         * replaces the whole default window.
         */
        override fun getInfoContents(marker: Marker?): View? {
            return null
        }
    }

    companion object
}
