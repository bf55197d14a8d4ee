package com.tw.evsanix.taiwannearbybike

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.RemoteException
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.AdView
import f3.m_2
import java.util.ArrayList

class MainActivity : f.d_2(), f3.d_2 {

    private lateinit var adView: AdView
    /**
     * This flag chooses the destination once permission is granted: false goes to my location,
     * true goes to Taiwan.
     */
    private var token = false
    private lateinit var mMap: f3.c_2
    private val appid = "YOUR_APP_ID"
    private val appkey = "YOUR_APP_KEY"
    /**
     * This is the request code for the coarse location permission. onRequestPermissionsResult
     * compares against it, so changing it affects both places.
     */
    private var myPermissionsAccessCoarseLocation = 100
    private var weatherDescription = ""
    private var weatherTemp = ""
    private var weatherHumidity = ""
    private var weatherMessage = ""
    private var isConnected = false
    private var weather_url = ""

    private val strUrlTaipei = "https://tcgbusfs.blob.core.windows.net/blobyoubike/YouBikeTP.gz"
    private val strUrlPingtung      = "https://pbike.pthg.gov.tw/xml/stationlist.aspx"
    private val strUrlKao           = "https://www.c-bike.com.tw/xml/stationlistopendata.aspx"

    /**
     * Station and availability URLs share $orderby=StationUID, so both responses list stations in
     * the same StationUID order.
     */
    private val strUrlChanghuaStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/ChanghuaCounty?\$orderby=StationUID&\$format=JSON"
    private val strUrlChanghuaAvail   = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/ChanghuaCounty?\$orderby=StationUID&\$format=JSON"

    private val strUrlMiaoLiStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/MiaoLiCounty?\$orderby=StationUID&\$format=JSON"
    private val strUrlMiaoLiAvail   =  "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/MiaoLiCounty?\$orderby=StationUID&\$format=JSON"

    private val strUrlTaoStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Taoyuan?\$orderby=StationUID&\$format=JSON"
    private val strUrlTaoAvail   = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Taoyuan?\$orderby=StationUID&\$format=JSON"

    private val strUrlNewtaipei           = "http://data.ntpc.gov.tw/api/v1/rest/datastore/382000000A-000352-001"
    private val strUrlNewTaipeiStation    = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/NewTaipei?\$orderby=StationUID&\$format=JSON"
    private val strUrlNewTaipeiAvail      = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/NewTaipei?\$orderby=StationUID&\$format=JSON"

    private val strUrlTaipeiStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Taipei?\$orderby=StationUID&\$format=JSON"
    private val strUrlTaipeiAvail = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Taipei?\$orderby=StationUID&\$format=JSON"

    private val strUrlTaichungStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Taichung?\$orderby=StationUID&\$format=JSON"
    private val strUrlTaichungAvail   = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Taichung?\$orderby=StationUID&\$format=JSON"

    private val strUrlTainanStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Tainan?\$orderby=StationUID&\$format=JSON"
    private val strUrlTainanAvail = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Tainan?\$orderby=StationUID&\$format=JSON"

    private val strUrlHsinchuStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Hsinchu?\$orderby=StationUID&\$format=JSON"
    private val strUrlHsinchuAvail   = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Hsinchu?\$orderby=StationUID&\$format=JSON"

    private val strUrlPingtungStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/PingtungCounty?\$orderby=StationUID&\$format=JSON"
    private val strUrlPingtungAvail   = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/PingtungCounty?\$orderby=StationUID&\$format=JSON"

    private val strUrlKaoStation    = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Kaohsiung?\$orderby=StationUID&\$format=JSON"
    private val strUrlKaoAvail      = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Kaohsiung?\$orderby=StationUID&\$format=JSON"

    private val strUrlKinmenStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/KinmenCounty?\$orderby=StationUID&\$format=JSON"
    private val strUrlKinmenAvail   = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/KinmenCounty?\$orderby=StationUID&\$format=JSON"
    private val strUrlALLStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/KinmenCounty?\$orderby=StationUID&\$format=JSON"
    private val strUrlALLAvail   = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/KinmenCounty?\$orderby=StationUID&\$format=JSON"

    private val strUrlChiayiStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Chiayi?\$orderby=StationUID&\$format=JSON"
    private val strUrlChiayiAvail   = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Chiayi?\$orderby=StationUID&\$format=JSON"


    private val pbikedataPingtungList = ArrayList<pbike_data>()
    private val pbikedataKaoList = ArrayList<pbike_data>()

    private val bikedataChanghuaStationList = java.util.ArrayList<changhuabike_station_data>()
    private val bikedataChanghuaAvailList = java.util.ArrayList<changhuabike_avail_data>()
    private val bikedataMiaoliStationList = java.util.ArrayList<miaolibike_station_data>()
    private val bikedataMiaoliAvailList = java.util.ArrayList<miaolibike_avail_data>()
    private val bikedataTaoStationList = java.util.ArrayList<taobike_station_data>()
    private val bikedataTaoAvailList = java.util.ArrayList<taobike_avail_data>()
    private val bikedataNewTaipeiStationList = java.util.ArrayList<newtaipeibike_station_data>()
    private val bikedataNewTaipeiAvailList = java.util.ArrayList<newtaipeibike_avail_data>()
    private val bikedataTaipeiStationList = java.util.ArrayList<taipeibike_station_data>()
    private val bikedataTaipeiAvailList = java.util.ArrayList<taipeibike_avail_data>()
    private val bikedataTaichungStationList = java.util.ArrayList<taichungbike_station_data>()
    private val bikedataTaichungAvailList = java.util.ArrayList<taichungbike_avail_data>()
    private val bikedataTainanStationList = java.util.ArrayList<tainanbike_station_data>()
    private val bikedataTainanAvailList = java.util.ArrayList<tainanbike_avail_data>()
    private val bikedataHsinchuStationList = java.util.ArrayList<hsinchubike_station_data>()
    private val bikedataHsinchuAvailList = java.util.ArrayList<hsinchubike_avail_data>()
    private val bikedataPingtungStationList = java.util.ArrayList<pingtungbike_station_data>()
    private val bikedataPingtungAvailList = java.util.ArrayList<pingtungbike_avail_data>()
    private val bikedataKaoStationList = java.util.ArrayList<kaobike_station_data>()
    private val bikedataKaoAvailList = java.util.ArrayList<kaobike_avail_data>()
    private val bikedataKinmenStationList = java.util.ArrayList<kinmenbike_station_data>()
    private val bikedataKinmenAvailList = java.util.ArrayList<kinmenbike_avail_data>()
    private val bikedataChiayiStationList = java.util.ArrayList<chiayibike_station_data>()
    private val bikedataChiayiAvailList = java.util.ArrayList<chiayibike_avail_data>()


    /**
     * The map is stored first so the listeners and updateAndGoToMylocation() below can use it.
     * Each remote call that fails with RemoteException is rethrown wrapped in h3.e_2, so a failed
     * map setup stops here instead of leaving the map half configured.
     */
    override fun onMapReady(googleMap: f3.c_2) {
        mMap = googleMap
        val uiSettings = googleMap.d()
        try {
            mMap.a.o0(1)
        } catch (e: RemoteException) {
            throw h3.e_2(e)
        }


        // My-location is enabled only when coarse location is already granted. Otherwise it stays
        // off and the unlock image is left as it is, until onRequestPermissionsResult handles the
        // grant.
        if (b0.a_2.a(this@MainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                mMap.a.s3(true)
            } catch (e: RemoteException) {
                throw h3.e_2(e)
            }
            show_image_unlcok(false)
        }

        uiSettings.f(true)
        uiSettings.j(false)
        uiSettings.k(true)
        uiSettings.i(false)
        uiSettings.h(false)
        uiSettings.g(false)
        uiSettings.e(true)

        val map = CustomInfoWindowGoogleMap()
        try {
            mMap.a.g3(f3.l_2(map))
        } catch (e: RemoteException) {
            throw h3.e_2(e)
        }
        try {
            mMap.a.l1(f3.k_2(tanas_listener(this)))
        } catch (e: RemoteException) {
            throw h3.e_2(e)
        }
        try {
            mMap.a.X3(f3.f_2(btl_listener(this)))
        } catch (e: RemoteException) {
            throw h3.e_2(e)
        }
        try {
            mMap.a.D1(m_2(taipei_map_listener.INSTANCE))
        } catch (e: RemoteException) {
            throw h3.e_2(e)
        }

        // Connectivity is read just before updateAndGoToMylocation() so that call sees the state
        // at the moment the map became ready.
        isConnected = isInternetAvailable(this)
        updateAndGoToMylocation()
    }

    override fun onPause() {
        // The ad is paused before super.onPause(). If i is null, the call is skipped.
        val adDelegate = adView.e_3
        try {
            adDelegate.i?.c()
        } catch (e: RemoteException) {
            // A failed remote call is only logged, so the activity lifecycle still continues.
            e.i_2.p("#007 Could not call remote method.", e)
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code must equal the value used when location permission was requested.
        // Results for other codes are ignored here.
        if (requestCode == myPermissionsAccessCoarseLocation) {
            // An empty grantResults array means the request was cancelled, and it is treated the
            // same as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                show_image_unlcok(false)
                isConnected = isInternetAvailable(this)

                // The token flag picks where the map goes after a grant. When it is false, the map
                // moves to the user's location. When it is true, it moves to the Taiwan overview.
                if (token == false)
                    updateAndGoToMylocation()
                else
                    goToTaiwan()
            } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_COARSE_LOCATION) == false) {
                // The user chose "don't ask again": offer a shortcut to the app's settings page
                val binder = LayoutInflater.from(this)
                // This is reached only when permission was denied and no rationale may be shown.
                // The system will not ask again, so the settings page is the only way left to
                // grant it.
                val builder = AlertDialog.Builder(this, R.style.full_screen_dialog)
                builder.setView(R.layout.awesome_dilaog)
                val alertDialog = builder.create()
                alertDialog.show()

                val strTitle = getString(R.string.str_location_setting)
                // The r1.b_2 styling calls run after show(), so they act on the dialog that has
                // already been created.
                r1.b_2.f(alertDialog, strTitle, null, b0.a_2.c_2.a(this, android.R.color.white), 2)
                val strMsg = getString(R.string.str_location_setting_message)
                r1.b_2.b(alertDialog, strMsg, null, b0.a_2.c_2.a(this, android.R.color.white), 2)
                r1.b_2.e(alertDialog, r1.a_2.CENTER)
                r1.b_2.a(alertDialog, R.drawable.layout_rounded_green)
                val strNo = getString(R.string.str_cancel)
                r1.b_2.c(alertDialog, strNo, R.drawable.layout_rounded_dark_white, b0.a_2.c_2.a(this, android.R.color.black)) { }
                val strSetting = getString(R.string.str_location_setting)
                r1.b_2.d(alertDialog, strSetting, R.drawable.layout_rounded_dark_white, b0.a_2.c_2.a(this, android.R.color.black)) {
                    // A "package" URI with this app's package name opens this app's own details
                    // screen, where location can be enabled by hand.
                    val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                    startActivity(intent)
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // This runs after super.onResume() and is the counterpart of the pause in onPause(). A
        // failure is logged the same way.
        val adDelegate = adView.e_3
        try {
            adDelegate.i?.e()
        } catch (e: RemoteException) {
            e.i_2.p("#007 Could not call remote method.", e)
        }
    }

    private fun checkNetworkStatus(){
        val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        // The flag is reset first, so a null active network leaves it false rather than keeping a
        // stale true.
        isConnected = false

        // 確認網路連接狀態
        if (networkInfo != null) {
            // When a network exists, only its isConnected state counts. A network that is present
            // but still connecting reports false.
            isConnected = networkInfo.isConnected
        }
    }
}
