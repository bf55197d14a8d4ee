/*
 * Shows a Google Map of public-bike stations in many Taiwanese cities, with live bike counts, the
 * user's position, local weather, a city search box and a banner ad. For each city, two signed
 * HTTP requests fetch a station list and an availability list on OkHttp threads. Their callbacks
 * fill paired ArrayLists and set a per-city status flag, which updateProcedure polls once a second
 * before countAll totals the stations and clearAndRemark draws one marker per station. mMap is
 * usable only after onMapReady stores it, and initFind must run before any view field is read.
 * myLat/myLon hold the last position, with 0.0 meaning none.
 */
package com.tw.evsanix.taiwannearbybike

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.RemoteException
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.chnouman.awesomedialog.AwesomeDialog
import com.chnouman.awesomedialog.background
import com.chnouman.awesomedialog.body
import com.chnouman.awesomedialog.onNegative
import com.chnouman.awesomedialog.onPositive
import com.chnouman.awesomedialog.position
import com.chnouman.awesomedialog.title
import com.getbase.floatingactionbutton.FloatingActionButton
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.tw.evsanix.taiwannearbybike.RequestHeaderUtil.buildRequest
import com.tw.evsanix.taiwannearbybike.all_data_class.ChanghuaAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.ChanghuaStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.ChiayiAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.ChiayiStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.HsinchuAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.HsinchuStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.KaoAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.KaoStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.KinmenAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.KinmenStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.MiaoliAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.MiaoliStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.NewTaipeiAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.NewTaipeiStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.PingtungAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.PingtungStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.TaichungAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.TaichungStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.TainanAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.TainanStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.TaipeiAvailbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.TaipeiStationbikeinfo
import com.tw.evsanix.taiwannearbybike.all_data_class.TaoAvailbikeinfo
import java.io.IOException
import java.nio.charset.Charset
import java.security.SignatureException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs
import markericon.BubbleIconGenerator
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import toast.ToastDialog
import toast.ToastDismissRunnable
import toast.ToastLifecycleCallbacks

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in onCreate hands the finished map to
 * onMapReady. The per-city lists, flags and counts are all fields of this one instance. The
 * companion functions reach back into it through an explicit MainActivity parameter.
 */
class MainActivity : AppCompatActivity(), OnMapReadyCallback {


    /**
     * Assigned only in onMapReady. Every handler that moves the camera or reads
     * mMap.cameraPosition assumes the map is ready: the search box, the zoom, Taipei and list
     * buttons, the timer and marker clicks. Reading it earlier throws
     * UninitializedPropertyAccessException, which is also the case when onCreate found no network
     * and never requested the map.
     */
    private lateinit var mMap: GoogleMap

    private lateinit var toolbar: Toolbar
    private lateinit var weatherTxt: TextView                                                         // Define weather UI
    private lateinit var imageUnlock: ImageView
    /**
     * Shows countALLBikeInfo as text. updateProcedure, updateAndGoToMylocation and updateOnly
     * write it after each count, which must happen on the main thread because it is a view.
     */
    private lateinit var countTxt: TextView
    /**
     * Holds the AdView created in code. Its measured width is what getAdSize reads, which is why
     * the banner is loaded from a layout listener and not directly in onCreate.
     */
    private lateinit var adViewContainer: AdView

    /**
     * The expandable floating menu. onMarkerClick, map taps and each companion action handler
     * collapse it, so it does not stay open over the map after an interaction.
     */
    private lateinit var multipleActions: FloatingActionsMenu
    private lateinit var fab0: FloatingActionButton                                                    // Define Floa button UI
    private lateinit var fab1: FloatingActionButton                                                    // Define Floa button UI
    private lateinit var fab2: FloatingActionButton                                                    // Define Floa button UI

    /**
     * Sent as the username inside every Authorization header that the json*process methods build.
     */
    private val appid: String = "YOUR_APP_ID"
    /**
     * Used only as the HMAC-SHA1 key in HMAC_SHA1.Signature. The key itself is never put into a
     * request, only the base64 signature derived from it.
     */
    private val appkey: String = "YOUR_APP_KEY"

    /**
     * Sum of the station counts of cities whose station and availability flags were both true when
     * countAll ran. updateAndGoToMylocation and updateOnly read 0 as a failed update and show the
     * no-connection message.
     */
    private var countALLBikeInfo: Int = 0
    /**
     * Per-city station counts. countAll copies them from the station list sizes, and resetCount
     * zeroes them at the start of every updateProcedure.
     */
    private var countbikeinfoTaipei2 = 0
    private var countbikeinfoHsinchu2 = 0
    private var countbikeinfoNewTaipei2 = 0
    private var countbikeinfoTao2 = 0
    private var countbikeinfoChanghua = 0
    private var countbikeinfoMiaoli = 0
    private var countbikeinfoChiayi2 = 0
    private var countbikeinfoTaichung2 = 0
    private var countbikeinfoTainan2 = 0
    private var countbikeinfoKinmen2 = 0
    private var countbikeinfoPingtung2 = 0
    private var countbikeinfoKao2 = 0

    /**
     * One status flag per city feed. A callback sets its flag true only when the parsed list is
     * non-empty, and false on a network failure. The flags are written on OkHttp callback threads
     * and read by the polling loop in updateProcedure and by countAll. resetGetDataStatus clears
     * all of them.
     */
    private var jsonGetStatusTaipeiStation = false
    private var jsonGetStatusTaipeiAvail = false
    private var jsonGetStatusHsinchuStation:Boolean = false                                           // Check API and Network status in result
    private var jsonGetStatusHsinchuAvail:Boolean = false                                             // Check API and Network status in result
    private var jsonGetStatusNewTaipeiStation = false
    private var jsonGetStatusNewTaipeiAvail = false
    private var jsonGetStatusTaoStation = false
    private var jsonGetStatusTaoAvail = false
    private var jsonGetStatusChanghuaStation:Boolean = false                                          // Check API and Network status in result
    private var jsonGetStatusChanghuaAvail:Boolean = false                                            // Check API and Network status in result
    private var jsonGetStatusMiaoliStation = false
    private var jsonGetStatusMiaoliAvail = false
    private var jsonGetStatusChiayiStation:Boolean = false                                            // Check API and Network status in result
    private var jsonGetStatusChiayiAvail:Boolean = false                                              // Check API and Network status in result
    private var jsonGetStatusTaichungStation = false
    private var jsonGetStatusTaichungAvail = false
    private var jsonGetStatusTainanStation = false
    private var jsonGetStatusTainanAvail = false
    private var jsonGetStatusKinmenStation:Boolean = false                                            // Check API and Network status in result
    private var jsonGetStatusKinmenAvail:Boolean = false                                              // Check API and Network status in result
    private var jsonGetStatusPingtungStation = false
    private var jsonGetStatusPingtungAvail = false
    private var jsonGetStatusKaoStation = false
    private var jsonGetStatusKaoAvail:Boolean = false                                                 // Check API and Network status in result
    private var jsonGetStatusWeather:Boolean = false                                                  // Check API and Network status in result
    /**
     * Set once by onInitialLayout so that loadBanner runs only on the first global layout pass,
     * even though the layout listener keeps firing on later passes.
     */
    private var initialLayoutComplete: Boolean = false

    /**
     * Last known position. goToMyLocation and updateMyPositionWeather treat 0.0 in either
     * coordinate as no position. goToMyLocation and onStop reset both values to 0.0, and the
     * listener registered in getLocation can overwrite them at any time.
     */
    private var myLat: Double = 0.0
    private var myLon: Double = 0.0

    // permissions
    private var myPermissionsAccessCoarseLocation = 100
    /**
     * Becomes true the first time updateAndGoToMylocation or updateOnly runs an update.
     * onRequestPermissionsResult reads it: before any update, a granted permission starts one;
     * after an update, it only shows the wide view through goToTaiwan.
     */
    private var token = false

    /**
     * Cached connectivity result. updateAndGoToMylocation and updateOnly trust this value without
     * checking again, so callers refresh it with isInternetAvailable right before calling them.
     */
    private var isConnected: Boolean = false

    /**
     * Built by updateMyPositionWeather or updateGPSPositionWeather and read by jsonWeather, so a
     * URL must be assembled before each jsonWeather call. Each builder overwrites the whole value,
     * including the lang parameter.
     */
    private var weather_url = ""
    private var weatherDescription: String?= null                                                     //Define weatherDescription is String Type 現在天氣狀態的狀態
    private var weatherTemp: String?= null                                                            //Define weatherTemp is String Type 現在天氣狀態的溫度
    private var weatherHumidity: String?= null                                                        //Define weatherHumidity is String Type 現在天氣狀態的濕度
    private var weatherMessage: String?= null                                                         //Define weatherMessage is String Type 天氣警報訊息

    private val strUrlTaipei = "https://tcgbusfs.blob.core.windows.net/blobyoubike/YouBikeTP.gz"
    private val strUrlPingtung      = "https://pbike.pthg.gov.tw/xml/stationlist.aspx"
    private val strUrlKao           = "https://www.c-bike.com.tw/xml/stationlistopendata.aspx"
    /**
     * Station and availability URLs share $orderby=StationUID, so both responses list stations in
     * the same StationUID order.
     */
    //bike Changhua
    private val strUrlChanghuaStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/ChanghuaCounty?\$orderby=StationUID&\$format=JSON"
    private val strUrlChanghuaAvail   = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/ChanghuaCounty?\$orderby=StationUID&\$format=JSON"
    //bike Miaoli
    private val strUrlMiaoLiStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/MiaoLiCounty?\$orderby=StationUID&\$format=JSON"
    private val strUrlMiaoLiAvail   =  "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/MiaoLiCounty?\$orderby=StationUID&\$format=JSON"
    //bike Tao Yuan
    private val strUrlTaoStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Taoyuan?\$orderby=StationUID&\$format=JSON"
    private val strUrlTaoAvail   = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Taoyuan?\$orderby=StationUID&\$format=JSON"
    //bike New Taipei
    private val strUrlNewtaipei           = "http://data.ntpc.gov.tw/api/v1/rest/datastore/382000000A-000352-001"
    private val strUrlNewTaipeiStation    = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/NewTaipei?\$orderby=StationUID&\$format=JSON"
    private val strUrlNewTaipeiAvail      = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/NewTaipei?\$orderby=StationUID&\$format=JSON"
    //bike Taipei
    private val strUrlTaipeiStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Taipei?\$orderby=StationUID&\$format=JSON"
    private val strUrlTaipeiAvail = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Taipei?\$orderby=StationUID&\$format=JSON"
    //bike Taichung
    private val strUrlTaichungStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Taichung?\$orderby=StationUID&\$format=JSON"
    private val strUrlTaichungAvail   = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Taichung?\$orderby=StationUID&\$format=JSON"
    //bike Tainan
    private val strUrlTainanStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Tainan?\$orderby=StationUID&\$format=JSON"
    private val strUrlTainanAvail = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Tainan?\$orderby=StationUID&\$format=JSON"
    //bike Hsinchu
    private val strUrlHsinchuStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Hsinchu?\$orderby=StationUID&\$format=JSON"
    private val strUrlHsinchuAvail   = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Hsinchu?\$orderby=StationUID&\$format=JSON"
    //bike Pingtung
    private val strUrlPingtungStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/PingtungCounty?\$orderby=StationUID&\$format=JSON"
    private val strUrlPingtungAvail   = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/PingtungCounty?\$orderby=StationUID&\$format=JSON"
    //bike Kao
    private val strUrlKaoStation    = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Kaohsiung?\$orderby=StationUID&\$format=JSON"
    private val strUrlKaoAvail      = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Kaohsiung?\$orderby=StationUID&\$format=JSON"
    //bike Kinmen
    private val strUrlKinmenStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/KinmenCounty?\$orderby=StationUID&\$format=JSON"
    private val strUrlKinmenAvail   = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/KinmenCounty?\$orderby=StationUID&\$format=JSON"

    //bike all station
    private val strUrlALLStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/KinmenCounty?\$orderby=StationUID&\$format=JSON"
    private val strUrlALLAvail   = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/KinmenCounty?\$orderby=StationUID&\$format=JSON"

    //bike Chiayi
    private val strUrlChiayiStation = "https://ptx.transportdata.tw/MOTC/v2/Bike/Station/Chiayi?\$orderby=StationUID&\$format=JSON"
    private val strUrlChiayiAvail   = "https://ptx.transportdata.tw/MOTC/v2/Bike/Availability/Chiayi?\$orderby=StationUID&\$format=JSON"

    //bike Pingtung data
    private val pbikedataPingtungList = ArrayList<pbike_data>()

    //bike Kao data
    private val pbikedataKaoList = ArrayList<pbike_data>()

    //bike Changhua data
    private val bikedataChanghuaAvailList = java.util.ArrayList<changhuabike_avail_data>()
    /**
     * Each city has a station list and an availability list. clearAndRemark pairs them by index,
     * so both must hold the same stations in the same order, which the StationUID ordering of the
     * feeds provides. The lists are cleared and refilled on OkHttp threads and read on the main
     * thread.
     */
    private val bikedataChanghuaStationList = java.util.ArrayList<changhuabike_station_data>()

    //bike Miaoli data
    private val bikedataMiaoliAvailList = java.util.ArrayList<miaolibike_avail_data>()
    private val bikedataMiaoliStationList = java.util.ArrayList<miaolibike_station_data>()


    //bike Tao Yuan data
    private val bikedataTaoAvailList = java.util.ArrayList<taobike_avail_data>()
    private val bikedataTaoStationList = java.util.ArrayList<taobike_station_data>()



    //bike New Taipei data
    private val bikedataNewTaipeiAvailList = java.util.ArrayList<newtaipeibike_avail_data>()
    private val bikedataNewTaipeiStationList = java.util.ArrayList<newtaipeibike_station_data>()


    //bike Taipei data
    private val bikedataTaipeiAvailList = java.util.ArrayList<taipeibike_avail_data>()
    private val bikedataTaipeiStationList = java.util.ArrayList<taipeibike_station_data>()


    //bike Taichung data
    private val bikedataTaichungAvailList = java.util.ArrayList<taichungbike_avail_data>()
    private val bikedataTaichungStationList = java.util.ArrayList<taichungbike_station_data>()


    //bike Tainan data
    private val bikedataTainanAvailList = java.util.ArrayList<tainanbike_avail_data>()
    private val bikedataTainanStationList = java.util.ArrayList<tainanbike_station_data>()


    //bike Hsinchu data
    private val bikedataHsinchuAvailList = java.util.ArrayList<hsinchubike_avail_data>()
    private val bikedataHsinchuStationList = java.util.ArrayList<hsinchubike_station_data>()


    //bike Pingtung
    private val bikedataPingtungAvailList = java.util.ArrayList<pingtungbike_avail_data>()
    private val bikedataPingtungStationList = java.util.ArrayList<pingtungbike_station_data>()




    //bike Kao
    private val bikedataKaoAvailList = java.util.ArrayList<kaobike_avail_data>()
    private val bikedataKaoStationList = java.util.ArrayList<kaobike_station_data>()


    //bike Kinmen
    private val bikedataKinmenAvailList = java.util.ArrayList<kinmenbike_avail_data>()
    private val bikedataKinmenStationList = java.util.ArrayList<kinmenbike_station_data>()


    //bike Chiayi data
    private val bikedataChiayiAvailList = java.util.ArrayList<chiayibike_avail_data>()
    private val bikedataChiayiStationList = java.util.ArrayList<chiayibike_station_data>()


    /**
     * Created in onCreate and added to adViewContainer. onResume, onPause and onDestroy forward
     * the lifecycle to it, and loadBanner sets its unit ID and size once before loading.
     */
    private lateinit var adView: AdView

    /**
     * Returns true when ACCESS_COARSE_LOCATION is already granted. Otherwise it shows an
     * explanation dialog and returns false at once. The permission request itself happens only if
     * the user presses Next, and onRequestPermissionsResult handles the outcome later, not this
     * method's return value.
     */
    private fun checkPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION )
                        != PackageManager.PERMISSION_GRANTED)  {
            //PERMISSION IS NOT GRANTED: explain why and let the user request it

            val layoutInflater: LayoutInflater = LayoutInflater.from(this)
            // Uses the full_screen_dialog style with the awesome_dilaog layout. The AwesomeDialog
            // helpers that follow fill in the title, message, icon, background and buttons of this
            // dialog.
            val dialog = AlertDialog.Builder(this, R.style.full_screen_dialog)
            dialog.setView(R.layout.awesome_dilaog)
            val dialog2 = dialog.create()
            // The dialog must be created and shown before the AwesomeDialog calls below, because
            // those calls receive the built dialog2 instance rather than the builder.
            dialog2.show()

            val stringGetTitle = getString(R.string.user_location_permission)
            dialog2.title(stringGetTitle, null, ContextCompat.getColor(this, android.R.color.white))
            val stringGetMessage = getString(R.string.user_location_message)
            dialog2.body(stringGetMessage, null, ContextCompat.getColor(this, android.R.color.white))
            dialog2.position(AwesomeDialog.POSITIONS.CENTER)
            dialog2.background(R.drawable.layout_rounded_green)
            val stringCancel = getString(R.string.str_cancel)
            // The no-op CheckPermissionCallback means this button triggers no request and sets no state. Any effect
            // it has is only what the dialog itself does when a button is pressed.
            dialog2.onPositive(stringCancel, R.drawable.layout_rounded_dark_white,
                    ContextCompat.getColor(this, android.R.color.black), CheckPermissionCallback)
            val stringNext = getString(R.string.str_next)
            // Although it is registered through onNegative, this is the Next button and the only
            // path here that calls requestPermissions. onRequestPermissionsResult matches on its
            // request code, myPermissionsAccessCoarseLocation.
            dialog2.onNegative(stringNext, R.drawable.layout_rounded_dark_white,
                    ContextCompat.getColor(this, android.R.color.black)) {
                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), myPermissionsAccessCoarseLocation)
            }
            // False means the dialog is showing and permission is not yet held, so onCreate skips
            // the immediate update and waits for onRequestPermissionsResult.
            return false
        }
        return true
    }

    private val mResource: Int = R.raw.map_style_rainbow_2
    private val mBTResource: Int = R.raw.map_style_rainbow_6
    /**
     * Language choice read from EXTRA_SETTINGS and passed to BikeDataListActivity as
     * CUR_PAGE_IN_CHINESE. onResume reads it again so a change made in settings takes effect on
     * return.
     */
    private var curPageInChinese: Boolean = false
    /**
     * When true, onMapReady picks one of eight map_style_rainbow styles by the hour in GMT+08:00.
     * When false, it uses the evening, hourly and Christmas checks.
     */
    private var isRainbowBackground: Boolean = false
    /**
     * Read in onCreate to decide whether the periodic refresh timer is created. onResume reads it
     * again but does not create a timer.
     */
    private var isTimedRefreshMode: Boolean = false
    /**
     * Refresh period in minutes, parsed from a string preference. For example, 5 gives a first
     * delay and a period of 300000 ms each.
     */
    private var minutesOfTimedRefresh: Int = 5
    /**
     * Only onCreate creates this timer. onPause, onStop and onDestroy cancel it and set the field
     * to null, which is why each cancel is guarded by a null check.
     */
    private var timerOfTimedRefresh: Timer? = null
    /**
     * String arrays loaded in onCreate. The info-window handler indexes cityNameArray and
     * cityAppNameArray together, and the search watcher indexes cityNameArray and cityNameEngArray
     * together, so entries at the same index must describe the same city.
     */
    private lateinit var cityIconsArray: Array<String>
    private lateinit var cityIconID3Array: Array<String>
    private lateinit var cityIconID2Array: Array<String>
    private lateinit var cityIconID1Array: Array<String>
    private lateinit var cityAppNameArray: Array<String>
    private lateinit var cityNameArray: Array<String>
    private lateinit var cityNameEngArray: Array<String>
    private var currMapTypeIndex: Int = 0
    /**
     * Default camera target, and the target the search box starts from. onMapReady assigns the
     * same coordinates again before the first camera move.
     */
    private var taipeiLatLng = LatLng(25.0634532214392, 121.534013676506)

    /**
     * Builds the screen in a fixed order: views are bound first, then ads, then the map or an
     * offline dialog, then permission and first-run handling, and last the search box, buttons and
     * optional refresh timer. The first data load runs from onMapReady or from the permission
     * branch here, not from the button setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must come before initFind, because findViewById returns null until the
        // layout is inflated, and the lateinit view fields would then fail on first use.
        setContentView(R.layout.activity_main)
        initFind()
        toolbar.let {
            setSupportActionBar(it)
        }
        supportActionBar?.setLogo(R.mipmap.ic_launcherk)
        supportActionBar?.title =getString(R.string.app_name)
        supportActionBar?.subtitle=getString(R.string.subtitile)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setImageSetOnListensers()
        resetWeatherTxt()
        // Starts the Mobile Ads SDK. The request configuration set just below applies to ad
        // requests made after it, which includes the later loadBanner call.
        MobileAds.initialize(this, SharedCallback.INSTANCE)
        val testDeviceIds = listOf("ABCDEF012345")
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
        // The AdView is built in code so that loadBanner can give it a size computed from the
        // container's real width once layout has happened.
        adView = AdView(this)
        adViewContainer.addView(adView)
        // This listener fires on every global layout pass of the container; onInitialLayout loads
        // the banner on the first pass only.
        adViewContainer.viewTreeObserver.addOnGlobalLayoutListener {
            fun onGlobalLayout() {
                onInitialLayout(this)
            }

            onGlobalLayout()
        }
        isConnected = isInternetAvailable(this)
        // The map is requested only when a Wi-Fi, cellular or Ethernet network is present.
        // Offline, mMap stays unset, and the dialog's OK button calls finishAffinity, which closes
        // this activity and the ones below it in the task.
        if (isConnected) {
            (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        } else {
            val inflater = LayoutInflater.from(this)
            val awesomeDialog = AlertDialog.Builder(this, R.style.full_screen_dialog).apply {
                setView(R.layout.awesome_dilaog)
            }.create()
            awesomeDialog.show()

            awesomeDialog.title(getString(R.string.str_location_setting), null, ContextCompat.getColor(this, android.R.color.white))
            awesomeDialog.body(
                getString(R.string.str_no_connection),
                null,
                ContextCompat.getColor(
                    this,
                    android.R.color.white
                )
            )
            awesomeDialog.position(AwesomeDialog.POSITIONS.CENTER)
            awesomeDialog.background(R.drawable.layout_rounded_green)

            // change pos button text color
            awesomeDialog.onPositive(
                getString(R.string.str_ok),
                R.drawable.layout_rounded_dark_white,
                ContextCompat.getColor(this, android.R.color.black),
                {
                    finishAffinity()
                }
            )
        }

        // When hasPermission() is false and checkPermission() returns true, connectivity is read
        // again before the update runs, because the earlier value may be out of date. When
        // hasPermission() is true, show_image_unlock(false) is called instead.
        if (!hasPermission()) {
            if (checkPermission()) {
                isConnected = isInternetAvailable(this)
                updateAndGoToMylocation()
            }
        }else{
            // Permission is already held, so the unlock image is hidden. The first data load then
            // comes from the end of onMapReady.
            show_image_unlock(false)
        }

        fab0.setOnClickListener(ActivityClickListener(this,1))
        fab1.setOnClickListener (DualActivityClickListener(this))
        fab2.setOnClickListener (ActivityClickListener(this,2))

        (this.getSystemService("layout_inflater") as LayoutInflater)
        this.isDataUnavailable("")
        val searchButton: ImageButton = this.findViewById(R.id.search_button)
        val zoomInButton: AppCompatImageButton = this.findViewById(R.id.zoom_in_button)
        val zoomOutButton: AppCompatImageButton = this.findViewById(R.id.zoom_out_button)
        val taipeiButton: ImageButton = this.findViewById(R.id.taipei_button)
        val listButton: com.google.android.material.floatingactionbutton.FloatingActionButton = this.findViewById(R.id.list_button)
        val searchEditText: EditText = this.findViewById(R.id.search_edit_text)
        // These arrays must be loaded before any text is typed. The watcher below indexes
        // cityNameArray and cityNameEngArray from 0 to 16, so each needs at least 17 entries.
        this.cityNameArray = this.resources.getStringArray(R.array.city_name)
        this.cityNameEngArray = this.resources.getStringArray(R.array.city_name_eng)
        this.cityIconsArray = this.resources.getStringArray(R.array.city_icons)
        this.cityAppNameArray = this.resources.getStringArray(R.array.city_app_name)
        this.cityIconID1Array = this.resources.getStringArray(R.array.city_icon_id1)
        this.cityIconID2Array = this.resources.getStringArray(R.array.city_icon_id2)
        this.cityIconID3Array = this.resources.getStringArray(R.array.city_icon_id3)
        // On the first run, when IsFirstExecution is missing or true, both the intro screen and
        // BikeServiceActivity with CallerNumber 3 are started on top of this activity.
        val _default = PreferenceManager.getDefaultSharedPreferences(this)
        if (_default.getBoolean("IsFirstExecution", true)) {
            val intent = Intent(this@MainActivity, IntroActivity::class.java)
            startActivity(intent)
            val serviceIntent = Intent(this@MainActivity, BikeServiceActivity::class.java)
            serviceIntent.putExtra("CallerNumber", 3)
            serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(serviceIntent)
        }
        // onResume reads the same four EXTRA_SETTINGS keys again, so values changed in
        // SettingsActivity reach this activity when the user returns.
        val prefs = this.getSharedPreferences("EXTRA_SETTINGS", Context.MODE_PRIVATE)
        curPageInChinese = prefs.getBoolean("PAGE_LANGUAGE", false)
        isRainbowBackground = prefs.getBoolean("IS_RAINBOW_BACKGROUND", false)
        isTimedRefreshMode = prefs.getBoolean("IS_TIMED_REFRESH_MODE", false)
        // The stored string must parse as an Int. A missing key yields "5", but any non-numeric
        // value makes toInt throw NumberFormatException, here and again in onResume.
        minutesOfTimedRefresh = prefs.getString("MINUTES_OF_TIMED_REFRESH", "5")!!.toInt()
        // Hides the soft keyboard if some view already holds focus while the screen is being
        // built.
        currentFocus?.windowToken?.let { this.zhouyihaozhou(it) }
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Moves the camera each time the query starts with a known city name. Example: a query
            // beginning with cityNameArray[2] selects index 2 and jumps to (24.0362, 120.684) at
            // zoom 11. A query that matches nothing leaves the camera where it is.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var position = -1
                // The first matching index wins, so when two names share a prefix, the lower index
                // takes precedence.
                for (i in 0..16) {
                    // Chinese names are matched as typed. For English, only the query is
                    // lowercased, so an entry of cityNameEngArray that contains capitals can never
                    // match.
                    if (s.toString().startsWith(cityNameArray[i]) || s.toString().lowercase().startsWith(cityNameEngArray[i])) {
                        position = i
                        break
                    }
                }
                // These defaults are overwritten for every matched index. The else branch turns
                // shouldUpdateCamera off, so unmatched text never moves the map.
                var shouldUpdateCamera = true
                var currentTarget = taipeiLatLng
                var zoom = 15.0f
                when (position) {
                    0 -> {
                        currentTarget = LatLng(24.9802351174251, 121.557121109887)
                        zoom = 13.0f
                    }
                    1 -> {
                        currentTarget = LatLng(25.0376580032955, 121.572662075571)
                        zoom = 13.5f
                    }
                    2 -> {
                        currentTarget = LatLng(24.0362, 120.684)
                        zoom = 11.0f
                    }
                    3 -> {
                        currentTarget = LatLng(22.5650109626525, 120.362591838685)
                        zoom = 11.5f
                    }
                    4 -> {
                        currentTarget = LatLng(24.7495032071679, 120.961557116833)
                        zoom = 11.0f
                    }
                    5 -> {
                        currentTarget = LatLng(24.8934725, 120.9457198)
                        zoom = 10.0f
                    }
                    6 -> {
                        currentTarget = LatLng(23.9942060588763, 121.610130551198)
                        zoom = 11.0f
                    }
                    7 -> {
                        currentTarget = LatLng(24.4324947309102, 120.803773271479)
                        zoom = 11.5f
                    }
                    // Indices 8 and 9 share one target and zoom.
                    8, 9 -> {
                        currentTarget = LatLng(23.4767784681068, 120.136772151783)
                        zoom = 11.0f
                    }
                    10 -> {
                        currentTarget = LatLng(25.0333, 121.5333)
                        zoom = 11.5f
                    }
                    11 -> {
                        currentTarget = LatLng(24.8909728389274, 121.099353745362)
                        zoom = 13.5f
                    }
                    12 -> {
                        currentTarget = LatLng(25.0651154639586, 121.529282568602)
                        zoom = 12.5f
                    }
                    13 -> {
                        currentTarget = LatLng(24.7904984041086, 120.999287713395)
                        zoom = 13.5f
                    }
                    14 -> {
                        currentTarget = LatLng(25.1479012635279, 121.451829840555)
                        zoom = 12.3f
                    }
                    15 -> {
                        currentTarget = LatLng(25.0318033613489, 121.537332770342)
                        zoom = 12.0f
                    }
                    16 -> {
                        currentTarget = LatLng(24.2515036916403, 120.80005044372)
                        zoom = 13.5f
                    }
                    else -> shouldUpdateCamera = false
                }
                if (shouldUpdateCamera) {
                    // moveCamera jumps without animation, so each keystroke that matches
                    // repositions the map at once. Bearing 0 also undoes any rotation the user
                    // made.
                    mMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(currentTarget).zoom(zoom).bearing(0.0f).build()))
                }
                // Hides the soft keyboard after every text change, whether or not a city matched.
                zhouyihaozhou()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        val normalScaleSize = resources.getDimensionPixelSize(R.dimen.normal_scale_size)
        val extraScaleSize = resources.getDimensionPixelSize(R.dimen.extra_scale_size)
        // Debounce window in milliseconds. The search button stays disabled this long after each
        // click, the same length as the open animation's pause delay.
        val maxDuration: Long = 350
        searchButton.setOnClickListener(object : View.OnClickListener {
            // These fields live in the listener object, so the open or closed state and the pause
            // flag persist from one click to the next.
            private lateinit var animSet: AnimatorSet
            private var pause = false
            private var isSearchButtonOn = false
            override fun onClick(p0: View?) {
                zhouyihaozhou()
                // Scale animators on the button and alpha animators on the text field. A fresh
                // AnimatorSet is built on every click, and the branch taken below decides which
                // fade is played after the scale.
                var searchButtonScaleX = ObjectAnimator.ofFloat(searchButton, "scaleX", normalScaleSize.toFloat(),extraScaleSize.toFloat(), normalScaleSize.toFloat())
                var searchButtonScaleY = ObjectAnimator.ofFloat(searchButton, "scaleY", normalScaleSize.toFloat(), extraScaleSize.toFloat(), normalScaleSize.toFloat())
                var fadeIn = ObjectAnimator.ofFloat(searchEditText, "alpha", 0.0f, 1.0f)
                var fade = ObjectAnimator.ofFloat(searchEditText, "alpha", 1.0f, 0.0f)
                animSet = AnimatorSet()
                // Closing branch: the field is hidden at once and the icon switches back to
                // ic_search. The fade is added to the set, but the set is not started in this
                // branch.
                if (isSearchButtonOn) {
                    animSet.play(fade).after(searchButtonScaleX)
                    searchEditText.visibility = View.GONE
                    searchButton.setImageResource(R.drawable.ic_search)
                    isSearchButtonOn = false
                } else {
                    // Opening branch: the field becomes visible and takes focus, the soft keyboard
                    // is requested, and the icon switches to ic_search_close.
                    animSet.play(fadeIn).after(searchButtonScaleX)
                    searchEditText.visibility = View.VISIBLE
                    searchButton.setImageResource(R.drawable.ic_search_close)
                    searchEditText.requestFocus()
                    val inputMethodManager = getSystemService("input_method") as InputMethodManager
                    // A flag value of 1 is InputMethodManager.SHOW_IMPLICIT.
                    inputMethodManager.showSoftInput(searchEditText, 1)
                    isSearchButtonOn = true
                }
                // After the toggle, isSearchButtonOn true means the box was just opened, so the
                // scale-then-fade-in set starts with an overshoot of 1.8.
                if (isSearchButtonOn) {
                    animSet.interpolator = OvershootInterpolator(1.8f)
                    animSet.start()
                    // Marks the open animation as done after 350 ms, the same as maxDuration.
                    Handler().postDelayed(Runnable {
                        pause = true
                    }, 350)
                } else if (pause) animSet.resume()
                // Disabling the button for maxDuration stops a second click from toggling the box
                // while the previous animation is still running.
                searchButton.isEnabled = false
                Handler().postDelayed(Runnable {
                    searchButton.isEnabled = true
                }, maxDuration)
            }
        })
        // Each press animates the zoom half a level up from its current value, for example from
        // 14.0 to 14.5. The zoom-out button below does the same in the other direction.
        zoomInButton.setOnClickListener(View.OnClickListener {
            zhouyihaozhou()
            val zoom: Float = mMap.cameraPosition.zoom
            mMap.animateCamera(CameraUpdateFactory.zoomTo(zoom + 0.5f))
        })
        zoomOutButton.setOnClickListener(View.OnClickListener {
            zhouyihaozhou()
            val zoom: Float = mMap.cameraPosition.zoom
            mMap.animateCamera(CameraUpdateFactory.zoomTo(zoom - 0.5f))
        })
        // Animates to a fixed point at zoom 14.5 with bearing 0, whatever the current view is.
        taipeiButton.setOnClickListener(View.OnClickListener {
            zhouyihaozhou()
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(LatLng(25.0338438589346, 121.537035778072)).zoom(14.5f).bearing(0.0f).build()))
        })
        // Opens BikeDataListActivity with the language flag and the current camera target as
        // CENTER_LatLng.
        listButton.setOnClickListener(View.OnClickListener {
            zhouyihaozhou()
            val intent = Intent(this@MainActivity, BikeDataListActivity::class.java)
            intent.putExtra("CUR_PAGE_IN_CHINESE", curPageInChinese)
            intent.putExtra("CENTER_LatLng", mMap.cameraPosition.target)
            // Each Pair holds references to the live ArrayLists, not copies, in the order of the
            // Changhua, Miaoli, Tao, NewTaipei, Taipei, Taichung, Tainan, Hsinchu, Pingtung, Kao,
            // Kinmen and Chiayi fields. A later refresh clears and refills the same lists that the
            // list screen sees.
            BikeDataListActivity.stationLists = listOf(bikedataChanghuaStationList to bikedataChanghuaAvailList, bikedataMiaoliStationList to bikedataMiaoliAvailList, bikedataTaoStationList to bikedataTaoAvailList, bikedataNewTaipeiStationList to bikedataNewTaipeiAvailList, bikedataTaipeiStationList to bikedataTaipeiAvailList, bikedataTaichungStationList to bikedataTaichungAvailList, bikedataTainanStationList to bikedataTainanAvailList, bikedataHsinchuStationList to bikedataHsinchuAvailList, bikedataPingtungStationList to bikedataPingtungAvailList, bikedataKaoStationList to bikedataKaoAvailList, bikedataKinmenStationList to bikedataKinmenAvailList, bikedataChiayiStationList to bikedataChiayiAvailList)
            startActivity(intent)
        })
        // The refresh timer exists only if timed refresh was on when the activity was created.
        if (isTimedRefreshMode) {
            timerOfTimedRefresh = Timer()
            // Timer callbacks run on the timer's own thread, so the work is posted to the UI
            // thread. The first delay and the period both equal minutesOfTimedRefresh × 60000 ms;
            // for example, 5 minutes gives 300000 ms.
            timerOfTimedRefresh!!.schedule(object : TimerTask() {
                override fun run() = runOnUiThread {
                    // Skips the tick unless the map view currently has focus.
                    if (!mapView().isFocused) return@runOnUiThread
                    zhouyihaozhou()
                    val cameraPosition = mMap.cameraPosition
                    val latLng = cameraPosition.target
                    val taipeiArmyVeteransHospitalLatLng = LatLng(25.0634532214392, 121.534013676506)
                    // Also skips unless the camera target lies within 0.00001 degrees of the fixed
                    // point above in both latitude and longitude, so only a map still centred
                    // there gets refreshed.
                    if (abs(latLng.latitude - taipeiArmyVeteransHospitalLatLng.latitude) > 0.00001 || abs(latLng.longitude - taipeiArmyVeteransHospitalLatLng.longitude) > 0.00001) return@runOnUiThread
                    refreshData()
                }
            }, (minutesOfTimedRefresh * 60 * 1000).toLong(), minutesOfTimedRefresh * 60 * 1000.toLong())
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Reads the EXTRA_SETTINGS preferences again and resumes the banner. The timer cancelled in
     * onPause is not recreated here.
     */
    public override fun onResume() {
        super.onResume()
        val prefs = this.getSharedPreferences("EXTRA_SETTINGS", Context.MODE_PRIVATE)
        curPageInChinese = prefs.getBoolean("PAGE_LANGUAGE", false)
        isRainbowBackground = prefs.getBoolean("IS_RAINBOW_BACKGROUND", false)
        isTimedRefreshMode = prefs.getBoolean("IS_TIMED_REFRESH_MODE", false)
        minutesOfTimedRefresh = prefs.getString("MINUTES_OF_TIMED_REFRESH", "5")!!.toInt()
        // adView is always assigned in onCreate, which runs before any onResume, so the lateinit
        // read here is always initialised.
        val adDelegate = adView
        try {
            adDelegate.resume()
        } catch (e: RemoteException) {
            Log.w("Ads", "#007 Could not call remote method.", e)
        }
    }

    /**
     * Cancels the refresh timer, hides the keyboard and pauses the banner before the framework's
     * own pause handling.
     */
    public override fun onPause() {
        if (timerOfTimedRefresh != null) {
            timerOfTimedRefresh!!.cancel()
            timerOfTimedRefresh = null
        }
        zhouyihaozhou()
        // The ad is paused before super.onPause().
        val adDelegate = adView
        try {
            adDelegate.pause()
        } catch (e: RemoteException) {
            Log.w("Ads", "#007 Could not call remote method.", e)
        }
        super.onPause()
    }

    /**
     * Cancels the timer and destroys the banner so that neither outlives the activity.
     */
    public override fun onDestroy() {
        if (timerOfTimedRefresh != null) {
            timerOfTimedRefresh!!.cancel()
            timerOfTimedRefresh = null
        }
        adView.destroy()
        super.onDestroy()
    }

    /**
     * Every stop cancels the timer, clears the stored position and finishes the activity with
     * finishAffinity. Leaving the screen therefore ends it instead of keeping it in the back
     * stack.
     */
    public override fun onStop() {
        if (timerOfTimedRefresh != null) {
            timerOfTimedRefresh!!.cancel()
            timerOfTimedRefresh = null
        }
        super.onStop()
        this.myLat = 0.0
        myLon = 0.0
        finishAffinity()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Each menu entry hides the keyboard and opens another screen. BikeServiceActivity receives a
     * different CallerNumber extra per entry: 0, 2 or 3 here, and 4 from the info-window handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            R.id.action_about -> {
                zhouyihaozhou()
                val intent = Intent(this@MainActivity, AboutActivity::class.java)
                startActivity(intent)
                return true
            }
            // action_service and action_more do nothing here and fall through to
            // super.onOptionsItemSelected.
            R.id.action_service -> {
            }
            // action_help and action_bike_service start their screen but do not return true, so
            // super.onOptionsItemSelected is still called for them.
            R.id.action_help -> {
                zhouyihaozhou()
                val intent = Intent(this@MainActivity, BikeServiceActivity::class.java)
                intent.putExtra("CallerNumber", 3)
                startActivity(intent)
            }
            R.id.action_bike_service -> {
                zhouyihaozhou()
                val intent = Intent(this@MainActivity, BikeServiceActivity::class.java)
                intent.putExtra("CallerNumber", 2)
                startActivity(intent)
            }
            R.id.action_more -> {
            }
            R.id.action_inside_test -> {
                zhouyihaozhou()
                val intent = Intent(this@MainActivity, TestActivity1::class.java)
                startActivity(intent)
                return true
            }
            R.id.action_settings -> {
                zhouyihaozhou()
                val intent = Intent(this@MainActivity, SettingsActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.action_start_navigation -> {
                zhouyihaozhou()
                val intent = Intent(this@MainActivity, BikeServiceActivity::class.java)
                intent.putExtra("CallerNumber", 0)
                startActivity(intent)
                return true
            }
            // Runs a full reload. refreshData checks connectivity itself before clearing anything.
            R.id.action_refresh_data -> {
                refreshData()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The map is stored first so the listeners and updateAndGoToMylocation() below can use it.
     * Each remote call that fails with RemoteException is rethrown wrapped in RuntimeRemoteException, so a failed
     * map setup stops here instead of leaving the map half configured.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val uiSettings = googleMap.uiSettings
        try {
            mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }


        // The blue my-location layer is enabled only with the coarse location permission, because
        // setting isMyLocationEnabled without it throws SecurityException.
        if (ContextCompat.checkSelfPermission(this@MainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                mMap.isMyLocationEnabled = true
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            show_image_unlock(false)
        }

        // Gesture zoom stays on, while the built-in zoom controls, my-location button, tilt and
        // map toolbar are off. The activity supplies its own zoom and location buttons.
        uiSettings.isIndoorLevelPickerEnabled = true
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isZoomGesturesEnabled = true
        uiSettings.isTiltGesturesEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
        uiSettings.isMapToolbarEnabled = false
        uiSettings.isCompassEnabled = true

        // One adapter instance serves every marker and replaces the whole default info window with
        // the custom layout.
        val map = CustomInfoWindowGoogleMap()
        try {
            mMap.setInfoWindowAdapter(map)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            // Marker taps go to onMarkerClick, map taps collapse the floating menu, and the
            // camera-move listener has an empty handler.
            mMap.setOnMarkerClickListener(marker_click_listener(this))
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            mMap.setOnMapClickListener(map_click_listener(this))
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            mMap.setOnCameraMoveStartedListener(camera_move_listener.INSTANCE)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        taipeiLatLng = LatLng(25.0634532214392, 121.534013676506)
        val myLocationEnabled = mMap.isMyLocationEnabled
        // Starts at zoom 11 over the default point. updateAndGoToMylocation at the end of this
        // method may move the camera again.
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(taipeiLatLng).zoom(11.0f).bearing(0.0f).build()))
        // Overrides the NORMAL type set above, so the map ends up as terrain.
        mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
        if (isRainbowBackground) {
            // HOUR_OF_DAY in GMT+08:00 divided by 3 gives 0 to 7, one style for each three-hour
            // block. For example, 14:00 gives 4 and loads map_style_rainbow_4.
            when ((Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).get(Calendar.HOUR_OF_DAY)) / 3) {
                0 -> mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_rainbow_0))
                1 -> mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_rainbow_1))
                2 -> mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_rainbow_2))
                3 -> mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_rainbow_3))
                4 -> mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_rainbow_4))
                5 -> mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_rainbow_5))
                6 -> mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_rainbow_6))
                7 -> mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_rainbow_7))
            }
        } else {
            // Without rainbow mode, each later setMapStyle call replaces an earlier one, so the
            // checks below run in rising precedence: evening, then hourly, then Christmas.
            val hour = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).get(Calendar.HOUR_OF_DAY)
            // Hours 17 through 21 inclusive use the evening style.
            if (hour >= 17 && hour <= 21) mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_evening))
            // (hour + 1) % 12 == 0 holds only at hours 11 and 23. The random test then decides
            // whether the hourly style is applied on this start.
            if ((hour + 1) % 12 == 0 && Random().nextInt() % 10 < 2) mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_hourly))
            // Calendar.MONTH is zero-based, hence the +1, so that 12 means December.
            val month = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).get(Calendar.MONTH) + 1
            val dayOfMonth = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).get(Calendar.DAY_OF_MONTH)
            // Applied last, so from the 23rd to the 26th of December it wins over the evening and
            // hourly styles.
            if (month == 12 && dayOfMonth >= 23 && dayOfMonth <= 26) mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_christmas))
        }
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMapToolbarEnabled = false
        // Draws whatever the lists already hold. On the first start they are empty, so this only
        // clears the map.
        clearAndRemark()
        // Opens BikeServiceActivity for the station whose info window was tapped. The city and
        // station ID are recovered by parsing the marker title built in clearAndRemark.
        mMap.setOnInfoWindowClickListener(object : GoogleMap.OnInfoWindowClickListener {
            override fun onInfoWindowClick(marker: Marker) {
                var stationID = ""
                var appName = ""
                val cityListArray = resources.getStringArray(R.array.city_name)
                zhouyihaozhou()
                cityListArray.size - 1
                for (i in cityListArray.indices) {
                    // This matches the marker title built in clearAndRemark. The first city whose
                    // name appears in the title's first line is used.
                    if (marker.title!!.substringBefore("\n").contains(cityNameArray[i])) {
                        appName = cityAppNameArray[i]
                        // Title layout from clearAndRemark: the first line holds the city and
                        // system name, the second holds "<stationID>-<stationName>", and later
                        // lines hold the address, counts and time.
                        val lines = marker.title!!.split("\n").toTypedArray()
                        var line = lines[0]
                        line = line.replace(cityNameArray[i], "", false)
                        line = line.replace(appName, "", false)
                        val line1 = lines[1]
                        val parts = line1.split("-").toTypedArray()
                        // Only the text before the first '-' is kept. For example, a second line
                        // of "1234-Station" yields stationID "1234".
                        stationID = parts[0]
                        val intent = Intent(this@MainActivity, BikeServiceActivity::class.java)
                        // CallerNumber 4 together with CityName, AppName and StationID is the
                        // extra set this handler sends.
                        intent.putExtra("CallerNumber", 4)
                        intent.putExtra("CityName", cityNameArray[i])
                        intent.putExtra("AppName", appName)
                        intent.putExtra("StationID", stationID)
                        startActivity(intent)
                        // Stops at the first matching city, so only one activity starts per tap.
                        break
                    }
                }
            }
        })

        // Connectivity is checked again here because it may have changed since onCreate, and
        // updateAndGoToMylocation trusts isConnected.
        isConnected = isInternetAvailable(this)
        updateAndGoToMylocation()
    }

    /**
     * Reloads every feed and redraws the markers. Offline, it only shows a snackbar whose Help
     * action opens BikeServiceActivity with CallerNumber 3, and lists and markers stay untouched.
     */
    private fun refreshData() {
        if (isDataUnavailable("")) {
            zhouyihaozhou()
            val snackbar1: Snackbar = Snackbar.make(window.decorView.findViewById(R.id.map), getString(R.string.str_data_unavailable), Snackbar.LENGTH_SHORT)
            snackbar1.setAction(getString(R.string.str_help)) {
                val intent1 = Intent(this@MainActivity, BikeServiceActivity::class.java)
                intent1.putExtra("CallerNumber", 3)
                startActivity(intent1)
            }
            snackbar1.show()
            return
        }
        // All station and availability lists are emptied first, so a city whose feed fails this
        // round ends with no markers instead of stale ones.
        bikedataChanghuaStationList.clear(); bikedataChanghuaAvailList.clear()
        bikedataTaoStationList.clear(); bikedataTaoAvailList.clear()
        bikedataMiaoliStationList.clear(); bikedataMiaoliAvailList.clear()
        bikedataNewTaipeiStationList.clear(); bikedataNewTaipeiAvailList.clear()
        bikedataTaipeiStationList.clear(); bikedataTaipeiAvailList.clear()
        bikedataTaichungStationList.clear(); bikedataTaichungAvailList.clear()
        bikedataTainanStationList.clear(); bikedataTainanAvailList.clear()
        bikedataHsinchuStationList.clear(); bikedataHsinchuAvailList.clear()
        bikedataPingtungStationList.clear(); bikedataPingtungAvailList.clear()
        bikedataKaoStationList.clear(); bikedataKaoAvailList.clear()
        bikedataKinmenStationList.clear(); bikedataKinmenAvailList.clear()
        bikedataChiayiStationList.clear(); bikedataChiayiAvailList.clear()
        // updateProcedure blocks until the flags settle or the wait runs out. The extra
        // clearAndRemark then redraws from whatever the lists hold.
        updateProcedure()
        clearAndRemark()
    }

    // Clears the map and adds one marker per station that has coordinates, colored by city.
    private fun clearAndRemark() {
        // Removes every marker from earlier draws before adding the new set, so repeated calls do
        // not pile up duplicate markers.
        mMap.clear()
        // Three bubble generators, one per marker colour. Each city below uses one of them, with
        // its rent-bike count as the bubble label.
        val greenBubbleIconGenerator = BubbleIconGenerator(this, R.color.ColorGreen, R.color.black, 1.2f, R.color.black, 12f, 11f, 0.5f, 0.5f, true)
        val blueBubbleIconGenerator = BubbleIconGenerator(this, R.color.ColorBlue, R.color.black, 1.2f, R.color.white, 12f, 11f, 0.5f, 0.5f, true)
        val redBubbleIconGenerator = BubbleIconGenerator(this, R.color.ColorRed, R.color.black, 1.2f, R.color.black, 12f, 11f, 0.5f, 0.5f, true)
        BitmapDescriptorFactory.fromBitmap(greenBubbleIconGenerator.createIcon(R.drawable.greendot, "56"))

        // A city is drawn only when both lists are non-empty and of equal length, because station
        // i is matched with availability row i. A length mismatch skips that city entirely instead
        // of pairing rows that do not belong together.
        if (bikedataChanghuaStationList.size > 0 && bikedataChanghuaAvailList.size > 0 && bikedataChanghuaStationList.size == bikedataChanghuaAvailList.size) {
            var i = 0
            while (i < bikedataChanghuaStationList.size) {
                if (bikedataChanghuaStationList[i].stationPosition_lat != "" && bikedataChanghuaStationList[i].stationPosition_lon != "") {
                    // The availableRentBikes string is drawn inside the green bubble.
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(greenBubbleIconGenerator.createIcon(R.drawable.greendot, bikedataChanghuaAvailList[i].availableRentBikes))
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(bikedataChanghuaStationList[i].stationPosition_lat.toDouble(), bikedataChanghuaStationList[i].stationPosition_lon.toDouble()))
                    // The title is the whole info-window text, and the info-window click handler
                    // parses it again. In updateTime the 'T' becomes a space and the "+08:00"
                    // suffix is removed, so yyyy-MM-ddTHH:mm:ss+08:00 becomes yyyy-MM-dd HH:mm:ss.
                    markerOptions.title(getString(R.string.str_Changhua) + " YouBike \n" + bikedataChanghuaStationList[i].stationID + "-" + bikedataChanghuaStationList[i].stationName + "\n" + bikedataChanghuaStationList[i].stationAddress + "\n" + getString(R.string.str_Available_Rent_Bikes) + bikedataChanghuaAvailList[i].availableRentBikes + "\n" + getString(R.string.str_Available_Return_Bikes) + bikedataChanghuaAvailList[i].availableReturnBikes + "\n" + getString(R.string.str_data_datetime) + bikedataChanghuaStationList[i].updateTime.replace("T", " ", false).replace("+08:00", "", false))
                    // The snippet is left empty. The custom info window shows it in the subtitle
                    // view below the title.
                    markerOptions.snippet("")
                    markerOptions.icon(markerIcon)
                    mMap.addMarker(markerOptions)
                }
                i++
            }
        }

        // Miaoli stations use the blue bubble. The pairing and skip rules are the same as in the
        // Changhua block.
        if (bikedataMiaoliStationList.size > 0 && bikedataMiaoliAvailList.size > 0 && bikedataMiaoliStationList.size == bikedataMiaoliAvailList.size) {
            var i = 0
            while (i < bikedataMiaoliStationList.size) {
                if (bikedataMiaoliStationList[i].stationPosition_lat != "" && bikedataMiaoliStationList[i].stationPosition_lon != "") {
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(blueBubbleIconGenerator.createIcon(R.drawable.bluedot, bikedataMiaoliAvailList[i].availableRentBikes))
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(bikedataMiaoliStationList[i].stationPosition_lat.toDouble(), bikedataMiaoliStationList[i].stationPosition_lon.toDouble()))
                    markerOptions.title(getString(R.string.str_Miaoli) + " YouBike \n" + bikedataMiaoliStationList[i].stationID + "-" + bikedataMiaoliStationList[i].stationName + "\n" + bikedataMiaoliStationList[i].stationAddress + "\n" + getString(R.string.str_Available_Rent_Bikes) + bikedataMiaoliAvailList[i].availableRentBikes + "\n" + getString(R.string.str_Available_Return_Bikes) + bikedataMiaoliAvailList[i].availableReturnBikes + "\n" + getString(R.string.str_data_datetime) + bikedataMiaoliStationList[i].updateTime.replace("T", " ", false).replace("+08:00", "", false))
                    markerOptions.snippet("")
                    markerOptions.icon(markerIcon)
                    mMap.addMarker(markerOptions)
                }
                i++
            }
        }

        // Tao stations use the green bubble and are titled with str_Taoyuan.
        if (bikedataTaoStationList.size > 0 && bikedataTaoAvailList.size > 0 && bikedataTaoStationList.size == bikedataTaoAvailList.size) {
            var i = 0
            while (i < bikedataTaoStationList.size) {
                if (bikedataTaoStationList[i].stationPosition_lat != "" && bikedataTaoStationList[i].stationPosition_lon != "") {
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(greenBubbleIconGenerator.createIcon(R.drawable.greendot, bikedataTaoAvailList[i].availableRentBikes))
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(bikedataTaoStationList[i].stationPosition_lat.toDouble(), bikedataTaoStationList[i].stationPosition_lon.toDouble()))
                    markerOptions.title(getString(R.string.str_Taoyuan) + " YouBike \n" + bikedataTaoStationList[i].stationID + "-" + bikedataTaoStationList[i].stationName + "\n" + bikedataTaoStationList[i].stationAddress + "\n" + getString(R.string.str_Available_Rent_Bikes) + bikedataTaoAvailList[i].availableRentBikes + "\n" + getString(R.string.str_Available_Return_Bikes) + bikedataTaoAvailList[i].availableReturnBikes + "\n" + getString(R.string.str_data_datetime) + bikedataTaoStationList[i].updateTime.replace("T", " ", false).replace("+08:00", "", false))
                    markerOptions.snippet("")
                    markerOptions.icon(markerIcon)
                    mMap.addMarker(markerOptions)
                }
                i++
            }
        }

        // NewTaipei stations use the blue bubble.
        if (bikedataNewTaipeiStationList.size > 0 && bikedataNewTaipeiAvailList.size > 0 && bikedataNewTaipeiStationList.size == bikedataNewTaipeiAvailList.size) {
            var i = 0
            while (i < bikedataNewTaipeiStationList.size) {
                if (bikedataNewTaipeiStationList[i].stationPosition_lat != "" && bikedataNewTaipeiStationList[i].stationPosition_lon != "") {
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(blueBubbleIconGenerator.createIcon(R.drawable.bluedot, bikedataNewTaipeiAvailList[i].availableRentBikes))
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(bikedataNewTaipeiStationList[i].stationPosition_lat.toDouble(), bikedataNewTaipeiStationList[i].stationPosition_lon.toDouble()))
                    markerOptions.title(getString(R.string.str_NewTaipei) + " YouBike \n" + bikedataNewTaipeiStationList[i].stationID + "-" + bikedataNewTaipeiStationList[i].stationName + "\n" + bikedataNewTaipeiStationList[i].stationAddress + "\n" + getString(R.string.str_Available_Rent_Bikes) + bikedataNewTaipeiAvailList[i].availableRentBikes + "\n" + getString(R.string.str_Available_Return_Bikes) + bikedataNewTaipeiAvailList[i].availableReturnBikes + "\n" + getString(R.string.str_data_datetime) + bikedataNewTaipeiStationList[i].updateTime.replace("T", " ", false).replace("+08:00", "", false))
                    markerOptions.snippet("")
                    markerOptions.icon(markerIcon)
                    mMap.addMarker(markerOptions)
                }
                i++
            }
        }

        // Taipei stations use the red bubble.
        if (bikedataTaipeiStationList.size > 0 && bikedataTaipeiAvailList.size > 0 && bikedataTaipeiStationList.size == bikedataTaipeiAvailList.size) {
            var i = 0
            while (i < bikedataTaipeiStationList.size) {
                if (bikedataTaipeiStationList[i].stationPosition_lat != "" && bikedataTaipeiStationList[i].stationPosition_lon != "") {
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(redBubbleIconGenerator.createIcon(R.drawable.reddot, bikedataTaipeiAvailList[i].availableRentBikes))
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(bikedataTaipeiStationList[i].stationPosition_lat.toDouble(), bikedataTaipeiStationList[i].stationPosition_lon.toDouble()))
                    markerOptions.title(getString(R.string.str_Taipei) + " YouBike \n" + bikedataTaipeiStationList[i].stationID + "-" + bikedataTaipeiStationList[i].stationName + "\n" + bikedataTaipeiStationList[i].stationAddress + "\n" + getString(R.string.str_Available_Rent_Bikes) + bikedataTaipeiAvailList[i].availableRentBikes + "\n" + getString(R.string.str_Available_Return_Bikes) + bikedataTaipeiAvailList[i].availableReturnBikes + "\n" + getString(R.string.str_data_datetime) + bikedataTaipeiStationList[i].updateTime.replace("T", " ", false).replace("+08:00", "", false))
                    markerOptions.snippet("")
                    markerOptions.icon(markerIcon)
                    mMap.addMarker(markerOptions)
                }
                i++
            }
        }

        // Taichung stations use the red bubble.
        if (bikedataTaichungStationList.size > 0 && bikedataTaichungAvailList.size > 0 && bikedataTaichungStationList.size == bikedataTaichungAvailList.size) {
            var i = 0
            while (i < bikedataTaichungStationList.size) {
                if (bikedataTaichungStationList[i].stationPosition_lat != "" && bikedataTaichungStationList[i].stationPosition_lon != "") {
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(redBubbleIconGenerator.createIcon(R.drawable.reddot, bikedataTaichungAvailList[i].availableRentBikes))
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(bikedataTaichungStationList[i].stationPosition_lat.toDouble(), bikedataTaichungStationList[i].stationPosition_lon.toDouble()))
                    markerOptions.title(getString(R.string.str_Taichung) + " YouBike \n" + bikedataTaichungStationList[i].stationID + "-" + bikedataTaichungStationList[i].stationName + "\n" + bikedataTaichungStationList[i].stationAddress + "\n" + getString(R.string.str_Available_Rent_Bikes) + bikedataTaichungAvailList[i].availableRentBikes + "\n" + getString(R.string.str_Available_Return_Bikes) + bikedataTaichungAvailList[i].availableReturnBikes + "\n" + getString(R.string.str_data_datetime) + bikedataTaichungStationList[i].updateTime.replace("T", " ", false).replace("+08:00", "", false))
                    markerOptions.snippet("")
                    markerOptions.icon(markerIcon)
                    mMap.addMarker(markerOptions)
                }
                i++
            }
        }

        // Tainan stations use the green bubble and the TBike label in the title.
        if (bikedataTainanStationList.size > 0 && bikedataTainanAvailList.size > 0 && bikedataTainanStationList.size == bikedataTainanAvailList.size) {
            var i = 0
            while (i < bikedataTainanStationList.size) {
                if (bikedataTainanStationList[i].stationPosition_lat != "" && bikedataTainanStationList[i].stationPosition_lon != "") {
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(greenBubbleIconGenerator.createIcon(R.drawable.greendot, bikedataTainanAvailList[i].availableRentBikes))
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(bikedataTainanStationList[i].stationPosition_lat.toDouble(), bikedataTainanStationList[i].stationPosition_lon.toDouble()))
                    markerOptions.title(getString(R.string.str_Tainan) + " TBike \n" + bikedataTainanStationList[i].stationID + "-" + bikedataTainanStationList[i].stationName + "\n" + bikedataTainanStationList[i].stationAddress + "\n" + getString(R.string.str_Available_Rent_Bikes) + bikedataTainanAvailList[i].availableRentBikes + "\n" + getString(R.string.str_Available_Return_Bikes) + bikedataTainanAvailList[i].availableReturnBikes + "\n" + getString(R.string.str_data_datetime) + bikedataTainanStationList[i].updateTime.replace("T", " ", false).replace("+08:00", "", false))
                    markerOptions.snippet("")
                    markerOptions.icon(markerIcon)
                    mMap.addMarker(markerOptions)
                }
                i++
            }
        }

        // Hsinchu stations use the red bubble.
        if (bikedataHsinchuStationList.size > 0 && bikedataHsinchuAvailList.size > 0 && bikedataHsinchuStationList.size == bikedataHsinchuAvailList.size) {
            var i = 0
            while (i < bikedataHsinchuStationList.size) {
                if (bikedataHsinchuStationList[i].stationPosition_lat != "" && bikedataHsinchuStationList[i].stationPosition_lon != "") {
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(redBubbleIconGenerator.createIcon(R.drawable.reddot, bikedataHsinchuAvailList[i].availableRentBikes))
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(bikedataHsinchuStationList[i].stationPosition_lat.toDouble(), bikedataHsinchuStationList[i].stationPosition_lon.toDouble()))
                    markerOptions.title(getString(R.string.str_Hsinchu) + " YouBike \n" + bikedataHsinchuStationList[i].stationID + "-" + bikedataHsinchuStationList[i].stationName + "\n" + bikedataHsinchuStationList[i].stationAddress + "\n" + getString(R.string.str_Available_Rent_Bikes) + bikedataHsinchuAvailList[i].availableRentBikes + "\n" + getString(R.string.str_Available_Return_Bikes) + bikedataHsinchuAvailList[i].availableReturnBikes + "\n" + getString(R.string.str_data_datetime) + bikedataHsinchuStationList[i].updateTime.replace("T", " ", false).replace("+08:00", "", false))
                    markerOptions.snippet("")
                    markerOptions.icon(markerIcon)
                    mMap.addMarker(markerOptions)
                }
                i++
            }
        }

        // Pingtung stations use the blue bubble and the PBike label.
        if (bikedataPingtungStationList.size > 0 && bikedataPingtungAvailList.size > 0 && bikedataPingtungStationList.size == bikedataPingtungAvailList.size) {
            var i = 0
            while (i < bikedataPingtungStationList.size) {
                if (bikedataPingtungStationList[i].stationPosition_lat != "" && bikedataPingtungStationList[i].stationPosition_lon != "") {
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(blueBubbleIconGenerator.createIcon(R.drawable.bluedot, bikedataPingtungAvailList[i].availableRentBikes))
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(bikedataPingtungStationList[i].stationPosition_lat.toDouble(), bikedataPingtungStationList[i].stationPosition_lon.toDouble()))
                    markerOptions.title(getString(R.string.str_Pingtung) + " PBike \n" + bikedataPingtungStationList[i].stationID + "-" + bikedataPingtungStationList[i].stationName + "\n" + bikedataPingtungStationList[i].stationAddress + "\n" + getString(R.string.str_Available_Rent_Bikes) + bikedataPingtungAvailList[i].availableRentBikes + "\n" + getString(R.string.str_Available_Return_Bikes) + bikedataPingtungAvailList[i].availableReturnBikes + "\n" + getString(R.string.str_data_datetime) + bikedataPingtungStationList[i].updateTime.replace("T", " ", false).replace("+08:00", "", false))
                    markerOptions.snippet("")
                    markerOptions.icon(markerIcon)
                    mMap.addMarker(markerOptions)
                }
                i++
            }
        }

        // Kao stations use the red bubble. The "YouBike2.0_" prefix is stripped from station
        // names, so the second title line reads ID-name like the other cities.
        if (bikedataKaoStationList.size > 0 && bikedataKaoAvailList.size > 0 && bikedataKaoStationList.size == bikedataKaoAvailList.size) {
            var i = 0
            while (i < bikedataKaoStationList.size) {
                if (bikedataKaoStationList[i].stationPosition_lat != "" && bikedataKaoStationList[i].stationPosition_lon != "") {
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(redBubbleIconGenerator.createIcon(R.drawable.reddot, bikedataKaoAvailList[i].availableRentBikes))
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(bikedataKaoStationList[i].stationPosition_lat.toDouble(), bikedataKaoStationList[i].stationPosition_lon.toDouble()))
                    markerOptions.title(getString(R.string.str_Kaohsiung) + " YouBike 2.0 \n" + bikedataKaoStationList[i].stationID + "-" + bikedataKaoStationList[i].stationName.replace("YouBike2.0_", "", false) + "\n" + bikedataKaoStationList[i].stationAddress + "\n" + getString(R.string.str_Available_Rent_Bikes) + bikedataKaoAvailList[i].availableRentBikes + "\n" + getString(R.string.str_Available_Return_Bikes) + bikedataKaoAvailList[i].availableReturnBikes + "\n" + getString(R.string.str_data_datetime) + bikedataKaoStationList[i].updateTime.replace("T", " ", false).replace("+08:00", "", false))
                    markerOptions.snippet("")
                    markerOptions.icon(markerIcon)
                    mMap.addMarker(markerOptions)
                }
                i++
            }
        }

        // Kinmen stations use the blue bubble. Their title has no address line because
        // kinmenbike_station_data is filled without an address, so it has one line fewer than the
        // others.
        if (bikedataKinmenStationList.size > 0 && bikedataKinmenAvailList.size > 0 && bikedataKinmenStationList.size == bikedataKinmenAvailList.size) {
            var i = 0
            while (i < bikedataKinmenStationList.size) {
                if (bikedataKinmenStationList[i].stationPosition_lat != "" && bikedataKinmenStationList[i].stationPosition_lon != "") {
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(blueBubbleIconGenerator.createIcon(R.drawable.bluedot, bikedataKinmenAvailList[i].availableRentBikes))
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(bikedataKinmenStationList[i].stationPosition_lat.toDouble(), bikedataKinmenStationList[i].stationPosition_lon.toDouble()))
                    markerOptions.title(getString(R.string.str_Kinmen) + " K-Bike \n" + bikedataKinmenStationList[i].stationID + "-" + bikedataKinmenStationList[i].stationName + "\n" + getString(R.string.str_Available_Rent_Bikes) + bikedataKinmenAvailList[i].availableRentBikes + "\n" + getString(R.string.str_Available_Return_Bikes) + bikedataKinmenAvailList[i].availableReturnBikes + "\n" + getString(R.string.str_data_datetime) + bikedataKinmenStationList[i].updateTime.replace("T", " ", false).replace("+08:00", "", false))
                    markerOptions.snippet("")
                    markerOptions.icon(markerIcon)
                    mMap.addMarker(markerOptions)
                }
                i++
            }
        }

        // Chiayi stations use the blue bubble and also strip the "YouBike2.0_" prefix from station
        // names.
        if (bikedataChiayiStationList.size > 0 && bikedataChiayiAvailList.size > 0 && bikedataChiayiStationList.size == bikedataChiayiAvailList.size) {
            var i = 0
            while (i < bikedataChiayiStationList.size) {
                if (bikedataChiayiStationList[i].stationPosition_lat != "" && bikedataChiayiStationList[i].stationPosition_lon != "") {
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(blueBubbleIconGenerator.createIcon(R.drawable.bluedot, bikedataChiayiAvailList[i].availableRentBikes))
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(bikedataChiayiStationList[i].stationPosition_lat.toDouble(), bikedataChiayiStationList[i].stationPosition_lon.toDouble()))
                    markerOptions.title(getString(R.string.str_Chiayi) + " YouBike 2.0 \n" + bikedataChiayiStationList[i].stationID + "-" + bikedataChiayiStationList[i].stationName.replace("YouBike2.0_", "", false) + "\n" + bikedataChiayiStationList[i].stationAddress + "\n" + getString(R.string.str_Available_Rent_Bikes) + bikedataChiayiAvailList[i].availableRentBikes + "\n" + getString(R.string.str_Available_Return_Bikes) + bikedataChiayiAvailList[i].availableReturnBikes + "\n" + getString(R.string.str_data_datetime) + bikedataChiayiStationList[i].updateTime.replace("T", " ", false).replace("+08:00", "", false))
                    markerOptions.snippet("")
                    markerOptions.icon(markerIcon)
                    mMap.addMarker(markerOptions)
                }
                i++
            }
        }
    }

    /**
     * Shows a ToastDialog anchored near the top for the given message. It slides up, fades out and
     * is dismissed by a delayed runnable, and a lifecycle listener for the same toast is
     * registered on the application.
     */
    private fun custom_toast(message: String) {

        val toast = ToastDialog(
            this,
            message,
            1500
        )

        // Place the toast a quarter of the screen height below the top
        val screenHeight: Int
        val verticalOffset: Double
        val metrics = DisplayMetrics()
        toast.activityReference.get().windowManager.defaultDisplay.getMetrics(metrics)
        screenHeight = metrics.heightPixels
        // A quarter of the screen height; for example, a screen 2400 px tall gives y = 600.
        verticalOffset = (screenHeight * 0.25)
        val layoutParams = toast.layoutParams
        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        layoutParams.y = verticalOffset.toInt()
        // The gravity and offset take effect only once the modified layoutParams are written back
        // to the dialog window.
        toast.dialog.window!!.attributes = toast.layoutParams

        // Set durations
        toast.fadeDuration = 1250

        // Custom text size
        toast.titleView.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            18.0f
        )

        toast.messageView.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            18.0f
        )

        toast.subMessageView.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            18.0f
        )

        // Translate up distance
        toast.translationDistance = 50F

        // Set the text color
        val text_color = Color.parseColor("#000000")
        toast.titleView.setTextColor(text_color)
        toast.messageView.setTextColor(text_color)
        toast.subMessageView.setTextColor(text_color)

        // Set shadow effect on text
        val shadow_color = Color.parseColor("#000000")
        // Only the title text gets the shadow.
        toast.titleView.setShadowLayer(5.0F, 1.0F, 1.0F, shadow_color)

        // Finally, display the custom toast
        toast.dialog.show()

        // Get the toast view after showing toast
        val view = toast.dialog.window!!.decorView

        // Slide up, then fade out
        view.animate()
            .translationY(-toast.translationDistance)
            .setStartDelay(0)
            .setDuration(toast.slideDuration.toLong())
            .start()

        // The fade starts 200 ms after the slide ends. With a slide duration of S ms, the fade
        // runs from S+200 to S+1450, and the dismiss runnable posted below fires at S+200+1250,
        // exactly when the fade ends.
        view.animate()
            .alpha(0F)
            .setStartDelay(toast.slideDuration.toLong() + 200)
            .setDuration(toast.fadeDuration.toLong())
            .start()

        // Set the listener for observe event of activity lifecycle
        val listener = ToastLifecycleCallbacks(toast)

        // Register a new activity lifecycle listener
        toast.activityReference.get().application.registerActivityLifecycleCallbacks(listener)

        // Dismiss the toast once the animations are over
        Handler().postDelayed(
            ToastDismissRunnable(toast, listener),
            toast.slideDuration.toLong() + 200 + toast.fadeDuration.toLong()
        )
    }

    /**
     * Computes a banner size in dp from the container width, capped by screen height. Example: a
     * 1080 px container at density 2.625 gives 411 dp, which falls in the last tier: round(411/320
     * × 50) = 64. On a 2160 px tall screen, maxHeight is min(90, round(823 × 0.15) = 123) = 90, so
     * the size is 411 × 64.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // Before layout the container width is 0, so the full display width in pixels is used
        // instead.
        var adWidthPixels = adViewContainer.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Pixels divided by density gives dp, and toInt truncates toward zero.
        val adWidth = (adWidthPixels / density).toInt()

        // Screen height in dp, or -1 when it cannot be read
        val appResources: Resources? = (applicationContext ?: this).resources
        val screenMetrics = appResources?.displayMetrics
        // The screen height in dp comes from the application's resources, or from the activity's
        // when there is no application context.
        val screenHeightDp = if (appResources != null && screenMetrics != null && appResources.configuration != null) {
            Math.round(screenMetrics.heightPixels / screenMetrics.density)
        } else {
            -1
        }

        // Banner height from the ad width, capped by the screen height
        val adSize: AdSize
        // AdSize.INVALID is returned when the screen height could not be read.
        if (screenHeightDp == -1) {
            adSize = AdSize.INVALID
        } else {
            // The banner may take at most 15% of the screen height and never more than 90 dp.
            val maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f))
            // Tiers by width in dp: above 655 scales 728×90, above 632 is a fixed 81, above 526
            // scales 468×60, above 432 is a fixed 68, and anything smaller scales 320×50. For
            // example, 700 dp gives round(700/728 × 90) = 87.
            val adHeight = when {
                adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                adWidth > 632 -> 81
                adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                adWidth > 432 -> 68
                else -> Math.round(adWidth / 320.0f * 50.0f)
            }
            // The height is clamped to the screen cap and then raised to at least 50 dp, so the 50
            // dp floor wins when the cap is below it.
            adSize = AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50))
        }
        return adSize
    }

    /**
     * Centres the map on the last known network location when it lies inside the inTaiwan box.
     * Otherwise it shows a toast and the wide view, or the location-settings dialog when the
     * network provider is off. Callers must already hold the coarse location permission, since
     * getLocation registers for updates outside its own check.
     */
    private fun goToMyLocation() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            ) {
            try {
                mMap.isMyLocationEnabled = true
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // getLocation returns the cached network location, which may be null or old. It also
        // starts listening for new locations that can change myLat/myLon later.
        val location: Location? = getLocation(locationManager)
        if (location != null) {
            val latitude = location.latitude
            val longitude = location.longitude
            myLat = latitude
            myLon = longitude
        } else {
            myLat = 0.0
            myLon = 0.0
        }

        // Both a granted permission and an enabled network provider are required. Without either,
        // the user is sent to the location-settings dialog.
        if (hasPermission() && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // 0.0 in either coordinate means no position here.
            if (myLat != 0.0 && myLon != 0.0) {
                // For example, (25.03, 121.56) passes, while a location with longitude 114 fails
                // and falls back to the wide view.
                val inTaiwan = inTaiwan(myLat, myLon)

                if (inTaiwan) {
                    mMap.uiSettings.isIndoorLevelPickerEnabled = true
                    mMap.uiSettings.isZoomControlsEnabled = false
                    mMap.uiSettings.isZoomGesturesEnabled = true
                    mMap.uiSettings.isTiltGesturesEnabled = false
                    mMap.uiSettings.isMyLocationButtonEnabled = false
                    mMap.uiSettings.isMapToolbarEnabled = false
                    mMap.uiSettings.isCompassEnabled = true

                    val latLng = LatLng(myLat, myLon)
                    // CameraPosition(target, zoom 15, tilt 0, bearing 0).
                    val cameraPosition = CameraPosition(latLng, 15f, 0f, 0f)
                    val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)

                    // Move the camera to my location
                    mMap.moveCamera(cameraUpdate)
                    // This runs before the reset at the end of this method, and
                    // updateMyPositionWeather copies myLat/myLon into weather_url synchronously,
                    // so the weather request still gets the position.
                    updateMyPositionWeather()
                } else {
                    // This message is a literal, not a string resource, so it is shown unchanged
                    // whatever the device language.
                    val defaultPositionStr = "\u53d6\u5f97\u4f4d\u7f6e\u4e0d\u5728\u53f0\u7063\u7bc4\u570d\u5167\uff0c\u5c07\u986f\u793a\u5168\u7063\u5168\u5340\u3002"
                    custom_toast(defaultPositionStr)
                    goToTaiwan()
                }
            } else {
                val defaultPositionStr = getString(R.string.str_can_not_locate)
                custom_toast(defaultPositionStr)
                goToTaiwan()
            }
        } else {
            locationShowAlertDialog()
        }
        // The position is cleared after use, so later calls start from 0.0 unless the location
        // listener writes a new one in between.
        myLat = 0.0
        myLon = 0.0
    }

    /**
     * Resets the map UI settings and jumps to a wide view centred at (23.97565, 119.97388194) at
     * zoom 7.1.
     */
    private fun goToTaiwan() {
        mMap.uiSettings.isIndoorLevelPickerEnabled = true
        mMap.uiSettings.isZoomControlsEnabled = false
        mMap.uiSettings.isZoomGesturesEnabled = true
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.uiSettings.isCompassEnabled = true

        val latLng = LatLng(23.97565, 119.97388194)
        val cameraPosition = CameraPosition(latLng, 7.10f, 0f, 0f)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)

        // Move the camera to Taiwan
        mMap.moveCamera(cameraUpdate)
    }

    /**
     * Applies the same UI settings as goToTaiwan, then jumps to the given point at zoom 15 without
     * animation.
     */
    private fun goToThatLocation(latitude: Double, longitude: Double) {
        mMap.uiSettings.isIndoorLevelPickerEnabled = true
        mMap.uiSettings.isZoomControlsEnabled = false
        mMap.uiSettings.isZoomGesturesEnabled = true
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.uiSettings.isCompassEnabled = true

        val latLng = LatLng(latitude, longitude)
        val cameraPosition = CameraPosition(latLng, 15f, 0f, 0f)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)

        // Move the camera to the given position at zoom 15
        mMap.moveCamera(cameraUpdate)
    }

    /**
     * Like goToThatLocation, but keeps the current zoom, so a user who zoomed in stays at that
     * level.
     */
    private fun goToThatLocationKeepingZoom(latitude: Double, longitude: Double) {
        mMap.uiSettings.isIndoorLevelPickerEnabled = true
        mMap.uiSettings.isZoomControlsEnabled = false
        mMap.uiSettings.isZoomGesturesEnabled = true
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.uiSettings.isCompassEnabled = true

        val latLng = LatLng(latitude, longitude)

        val currentPosition = try {
            mMap.cameraPosition
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        val zoom = currentPosition.zoom

        val cameraPosition = CameraPosition(latLng, zoom, 0f, 0f)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)

        // Move the camera to the given position, keeping the current zoom
        mMap.moveCamera(cameraUpdate)
    }

    /**
     * Must run after the container has been laid out, so that getAdSize sees its real width.
     * onInitialLayout ensures this and that it runs only once, because an AdView's size can be set
     * a single time.
     */
    private fun loadBanner() { // Create an ad request.
        adView.setAdUnitId(AD_UNIT_ID)
        adView.setAdSize(getAdSize())
        val adRequest = AdRequest.Builder().build()

        // Start loading the ad in the background.
        adView.loadAd(adRequest)
    }

    /**
     * Explains that location is off and offers two buttons. Cancel shows the cannot-locate toast
     * and the wide view; OK opens the system location-source settings.
     */
    private fun locationShowAlertDialog() {
        // Build the dialog from the custom layout
        val mLayoutInflater = LayoutInflater.from(this)
        val alertDialog: AlertDialog.Builder
        alertDialog = AlertDialog.Builder(this, R.style.full_screen_dialog)
        // The builder is given a custom layout id, which the AwesomeDialog calls below fill with the
        // title, message, background and buttons.
        alertDialog.setView(R.layout.awesome_dilaog)
        val customDialog = alertDialog.create()
        // Show the dialog
        customDialog.show()

        //Title
        val mTitle = getString(R.string.str_location_setting)
        customDialog.title(
            mTitle,
            null,
            ContextCompat.getColor(this, android.R.color.white),
        )

        // Message
        val mMessage = getString(R.string.str_location_setting_message2)
        customDialog.body(
            mMessage,
            null,
            ContextCompat.getColor(this, android.R.color.white),
        )

        //Text gravity of message
        customDialog.position(AwesomeDialog.POSITIONS.CENTER)

        //Background of dialog
        customDialog.background(R.drawable.layout_rounded_green)

        // Show cancel button
        val mCancel = getString(R.string.str_cancel)
        // Cancel keeps the app usable without a position by falling back to the wide view.
        customDialog.onNegative(
            mCancel,
            R.drawable.layout_rounded_dark_white,
            ContextCompat.getColor(this, android.R.color.black)
        ) { // Do something when user press the cancel button
            val defaultPositionStr = getString(R.string.str_can_not_locate)
            custom_toast(defaultPositionStr)
            goToTaiwan()
        }

        // Show ok button
        val mOk = getString(R.string.str_ok)
        customDialog.onPositive(
            mOk,
            R.drawable.layout_rounded_dark_white,
            ContextCompat.getColor(this, android.R.color.black)
        ) { // Do something when user press the ok button

            // Opens the system location-source settings. onRestart runs when the user comes back
            // from there.
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

        }

    }

    /**
     * Handles a marker tap. It collapses the menu, closes any open info window, fetches weather
     * for the marker, moves the camera a little north of the marker and opens its info window.
     * Returning true tells the map the tap is consumed, so the map's default camera move and
     * info-window handling do not run.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        multipleActions.collapse()

        val shown = try {
            marker.isInfoWindowShown
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // hideInfoWindow() is called only when isInfoWindowShown reports true.
        if (shown) {
            try {
                marker.hideInfoWindow()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        resetWeatherTxt()
        // Weather is requested for the marker's coordinates, not the user's position.
        updateGPSPositionWeather(marker.position.latitude.toString(), marker.position.longitude.toString())

        val currentPosition = try {
            mMap.cameraPosition
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // The zoom is compared at one decimal: 7.54 rounds to 75 and jumps to zoom 15, while 7.56
        // rounds to 76 and keeps the current zoom.
        val zoom = currentPosition.zoom

        // At zoom 7.5 or less (to one decimal) move in to zoom 15, else keep the current zoom
        if (Math.round(zoom * 10) <= 75) {
            // The target is 0.003 degrees of latitude north of the marker, so the marker sits
            // below the centre of the view.
            goToThatLocation(marker.position.latitude + 0.003, marker.position.longitude)
        } else {
            goToThatLocationKeepingZoom(marker.position.latitude + 0.003, marker.position.longitude)
        }

        try {
            // showInfoWindow is called explicitly because returning true suppresses the map's own
            // info-window handling.
            marker.showInfoWindow()
            return true
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * Starts every feed request, then polls the status flags once a second on the calling thread.
     * It stops when all listed flags are true or after 14 sleeps, so the caller waits up to about
     * 14 seconds. Success counts, resets the flags and redraws. A timeout with some data still
     * counts and redraws, then names each city with a missing feed in a dialog.
     */
    private fun updateProcedure() {
        resetCount()
        resetGetDataStatus()
        resetWeatherTxt()
        // Counts completed one-second sleeps. The condition progressListenerCount <= 13 allows
        // sleeps at counts 0 through 13, fourteen in all, and leaves the counter at 14 after a
        // full wait.
        var progressListenerCount = 0
        // Each call enqueues its request and returns at once. The callbacks run later on OkHttp
        // threads and set the flags polled below.
        jsonMiaoliAvailprocess()
        jsonMiaoliStationprocess()
        jsonTaoAvailprocess()
        jsonTaoStationprocess()
        jsonNewTaipeiAvailprocess()
        jsonNewTaipeiStationprocess()
        jsonTaipeiAvailprocess()
        jsonTaipeiStationprocess()
        jsonTaichungAvailprocess()
        jsonTaichungStationprocess()
        jsonTainanAvailprocess()
        jsonTainanStationprocess()
        jsonHsinchuAvailprocess()
        jsonHsinchuStationprocess()
        jsonPingtungAvailprocess()
        jsonPingtungStationprocess()
        jsonKaoAvailprocess()
        jsonKaoStationprocess()
        jsonKinmenAvailprocess()
        jsonKinmenStationprocess()
        jsonChiayiAvailprocess()
        jsonChiayiStationprocess()
        // wait one second at a time until every city feed has reported
        while (progressListenerCount <= 13){
            // The loop keeps sleeping while any listed Avail or Station flag is still false. A
            // feed that answers with an empty array keeps its flag false, so the loop then waits
            // the full time.
            if ((!jsonGetStatusMiaoliAvail ||
                            !jsonGetStatusMiaoliStation ||
                            !jsonGetStatusTaoAvail||
                            !jsonGetStatusTaoStation ||
                            !jsonGetStatusNewTaipeiAvail||
                            !jsonGetStatusNewTaipeiStation ||
                            !jsonGetStatusTaipeiAvail||
                            !jsonGetStatusTaipeiStation ||
                            !jsonGetStatusTaichungAvail||
                            !jsonGetStatusTaichungStation ||
                            !jsonGetStatusTainanAvail||
                            !jsonGetStatusTainanStation ||
                            !jsonGetStatusHsinchuAvail||
                            !jsonGetStatusHsinchuStation ||
                            !jsonGetStatusPingtungAvail||
                            !jsonGetStatusPingtungStation ||
                            !jsonGetStatusKinmenAvail||
                            !jsonGetStatusKinmenStation ||
                            !jsonGetStatusKaoAvail||
                            !jsonGetStatusKaoStation ||
                            !jsonGetStatusChiayiAvail||
                            !jsonGetStatusChiayiStation)) {
                try {
                    Thread.sleep(1000)
                    progressListenerCount++
                } catch (e: InterruptedException) {
                    // An interrupt skips the increment, so that pass does not count toward the
                    // fourteen.
                    e.printStackTrace()
                }
            } else {
                // countAll must run before resetGetDataStatus, because it adds a city only while
                // both of its flags are still true. Reversing the two calls would always give a
                // total of 0.
                countAll()
                resetGetDataStatus()
                clearAndRemark()
                // countTxt is a view, so this assignment relies on updateProcedure running on the
                // main thread.
                countTxt.text = countALLBikeInfo.toString()
                break
            }
        }
        // Reached after a full wait, but only when at least one flag is true. If every feed
        // failed, nothing is redrawn or reported here, and countTxt keeps its old value.
        if( progressListenerCount > 13 &&
                (jsonGetStatusMiaoliAvail ||
                        jsonGetStatusMiaoliStation ||
                        jsonGetStatusTaoAvail||
                        jsonGetStatusTaoStation ||
                        jsonGetStatusNewTaipeiAvail||
                        jsonGetStatusNewTaipeiStation ||
                        jsonGetStatusTaipeiAvail||
                        jsonGetStatusTaipeiStation ||
                        jsonGetStatusTaichungAvail||
                        jsonGetStatusTaichungStation ||
                        jsonGetStatusTainanAvail||
                        jsonGetStatusTainanStation ||
                        jsonGetStatusHsinchuAvail||
                        jsonGetStatusHsinchuStation ||
                        jsonGetStatusPingtungAvail||
                        jsonGetStatusPingtungStation ||
                        jsonGetStatusKinmenAvail||
                        jsonGetStatusKinmenStation ||
                        jsonGetStatusKaoAvail||
                        jsonGetStatusKaoStation ||
                        jsonGetStatusChiayiAvail||
                        jsonGetStatusChiayiStation)) {
            // The flags are not reset before counting here, so countAll includes every city whose
            // two feeds did complete.
            countAll()
            clearAndRemark()
            countTxt.text = countALLBikeInfo.toString()
            // Collects the names of cities with a missing feed, each followed by a space, to build
            // the dialog message.
            var f = ""
            if (!jsonGetStatusMiaoliStation || !jsonGetStatusMiaoliAvail) {
                f += getString(R.string.str_Miaoli) + " "
            }
            if (!jsonGetStatusTaoStation || !jsonGetStatusTaoAvail) {
                f += getString(R.string.str_Taoyuan) + " "
            }
            if (!jsonGetStatusNewTaipeiStation || !jsonGetStatusNewTaipeiAvail) {
                f += getString(R.string.str_NewTaipei) + " "
            }
            if (!jsonGetStatusTaipeiStation || !jsonGetStatusTaipeiAvail) {
                f += getString(R.string.str_Taipei) + " "
            }
            if (!jsonGetStatusTaichungStation || !jsonGetStatusTaichungAvail) {
                f += getString(R.string.str_Taichung) + " "
            }
            if (!jsonGetStatusTainanStation || !jsonGetStatusTainanAvail) {
                f += getString(R.string.str_Tainan) + " "
            }
            if (!jsonGetStatusHsinchuStation || !jsonGetStatusHsinchuAvail) {
                f += getString(R.string.str_Hsinchu) + " "
            }
            if (!jsonGetStatusPingtungStation || !jsonGetStatusPingtungAvail) {
                f += getString(R.string.str_Pingtung) + " "
            }
            if (!jsonGetStatusKaoStation || !jsonGetStatusKaoAvail) {
                f += getString(R.string.str_Kaohsiung) + " "
            }
            if (!jsonGetStatusKinmenStation || !jsonGetStatusKinmenAvail) {
                f += getString(R.string.str_Kinmen) + " "
            }
            if (!jsonGetStatusChiayiStation || !jsonGetStatusChiayiAvail) {
                f += getString(R.string.str_Chiayi) + " "
            }
            // The dialog appears only if some city is missing. Its Close button shows a toast with
            // the total.
            if (f.isNotEmpty()) {
                val inflater = LayoutInflater.from(this@MainActivity)
                val awesomeDialog = AlertDialog.Builder(this@MainActivity, R.style.full_screen_dialog).apply {
                    setView(R.layout.awesome_dilaog)
                }.create()
                awesomeDialog.show()

                awesomeDialog.title(getString(R.string.str_message), null, ContextCompat.getColor(this, android.R.color.white))
                awesomeDialog.body(
                    f+getString(R.string.str_no_connection_for_update),
                    null,
                    ContextCompat.getColor(
                        this,
                        android.R.color.white
                    )
                )

                awesomeDialog.position(AwesomeDialog.POSITIONS.CENTER)
                awesomeDialog.background(R.drawable.layout_rounded_green)

                // change pos button text color
                awesomeDialog.onPositive(
                    getString(R.string.str_close),
                    R.drawable.layout_rounded_dark_white,
                    ContextCompat.getColor(this, android.R.color.black),
                    {
                        custom_toast(countALLBikeInfo.toString() + " " + getString(R.string.str_updated))
                    }
                )
                // The flags are cleared only after the names were collected, because the list
                // above depends on them.
                resetGetDataStatus()
            }
        }
    }

    /**
     * Handles the answer to the request made from checkPermission's Next button. On a grant it
     * hides the unlock image and, if no update has run yet, starts one with a camera move. A
     * denial with no rationale left offers the app's settings page instead.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == myPermissionsAccessCoarseLocation) {
            // An empty result array means the request was cancelled, and it is handled like a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                show_image_unlock(false)
                isConnected = isInternetAvailable(this)

                // The first update sets token, so a grant that arrives after an update only shows
                // the wide view.
                if (token == false)
                    updateAndGoToMylocation()
                else
                    goToTaiwan()
            } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_COARSE_LOCATION) == false) {
                // The user chose "don't ask again": offer a shortcut to the app's settings page
                val binder = LayoutInflater.from(this)
                val builder = AlertDialog.Builder(this, R.style.full_screen_dialog)
                builder.setView(R.layout.awesome_dilaog)
                val alertDialog = builder.create()
                alertDialog.show()

                val strTitle = getString(R.string.str_location_setting)
                // The AwesomeDialog styling calls run after show(), so they act on the dialog that has
                // already been created.
                alertDialog.title(strTitle, null, ContextCompat.getColor(this, android.R.color.white))
                val strMsg = getString(R.string.str_location_setting_message)
                alertDialog.body(strMsg, null, ContextCompat.getColor(this, android.R.color.white))
                alertDialog.position(AwesomeDialog.POSITIONS.CENTER)
                alertDialog.background(R.drawable.layout_rounded_green)
                val strNo = getString(R.string.str_cancel)
                alertDialog.onNegative(strNo, R.drawable.layout_rounded_dark_white, ContextCompat.getColor(this, android.R.color.black), RequestPermissionsResultCallback)
                val strSetting = getString(R.string.str_location_setting)
                alertDialog.onPositive(strSetting, R.drawable.layout_rounded_dark_white, ContextCompat.getColor(this, android.R.color.black)) {
                    // The package-scheme URI opens this app's details page in system settings,
                    // where the user can grant the permission by hand.
                    val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                    startActivity(intent)
                }
            }

        }
    }

    /**
     * Sets isConnected from the active network's connected state. It starts from false, so a
     * missing network reads as disconnected.
     */
    private fun checkNetworkStatus(){
        val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        isConnected = false

        // 確認網路連接狀態
        if (networkInfo != null) {
            isConnected = networkInfo.isConnected
        }
    }

    /**
     * Copies each city's station-list size into its count field, then rebuilds countALLBikeInfo
     * from the cities whose two feeds both succeeded.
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
        countbikeinfoPingtung2 = bikedataPingtungStationList.size
        // ----- 嘉義市 -----
        countbikeinfoChiayi2 = bikedataChiayiStationList.size
        // ----- 金門 -----
        countbikeinfoKinmen2 = bikedataKinmenStationList.size
        // The total starts again at 0 and adds a city's station count only when both its Avail and
        // Station flags are true. Example: Taipei with 1200 stations and both flags true, plus a
        // Tainan whose Avail flag is false, gives 1200.
        countALLBikeInfo = 0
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
    private fun getLocation(
        locationManager: LocationManager
    ): Location? {
        // Returns the last known network-provider location when permission is not denied and the
        // provider is on; otherwise it returns null. It also registers a new LocationListener on
        // every call, asking for updates at most every 3 minutes (180000 ms) or after 500 m of
        // movement.
        var bestLocation: Location? = null
        if (checkSelfPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_DENIED
        ) {
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                bestLocation =
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        }
        // This runs outside the permission check above, and the platform throws SecurityException
        // here without location permission, so callers check hasPermission first.
        locationManager.requestLocationUpdates(
            LocationManager.NETWORK_PROVIDER,
            3 * 60 * 1000.toLong(),
            500.toFloat(),
            object : LocationListener {
                // New locations overwrite myLat/myLon directly, even between two reads made by
                // other methods.
                override fun onLocationChanged(
                    location: Location
                ) {
                    myLat = location.latitude
                    myLon = location.longitude
                }
                // When the provider turns off, the coordinates are zeroed only if no cached
                // location was found when the listener was registered.
                override fun onProviderDisabled(
                    provider: String
                ) {
                    if (bestLocation == null) {
                        myLat = 0.0
                        myLon = 0.0
                    }
                }
                // When the provider turns back on, the cached location from registration time is
                // restored, not a fresh one.
                override fun onProviderEnabled(
                    provider: String
                ) {
                    if (bestLocation != null) {
                        myLat = bestLocation!!.latitude
                        myLon = bestLocation!!.longitude
                    }
                }
                // onStatusChanged is kept empty; status changes have no effect here.
                override fun onStatusChanged(
                    provider: String,
                    status: Int,
                    extras: Bundle
                ) {
                }
            })
        // The returned value can be null and can be old; newer positions only arrive through the
        // listener.
        return bestLocation
    }

    /**
     * True only when the default locale's country is TW. The weather builders then request zh_tw
     * text, and en otherwise.
     */
    private fun get_locale(): Boolean {
        val country = Locale.getDefault().country.toString()
        if (country == "TW") {
            return true
        }
        return false

    }

    /**
     * The single check of the coarse location permission, shared by the update, location, restart
     * and companion handlers.
     */
    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * True only for an active network whose capabilities include Wi-Fi, cellular or Ethernet
     * transport. A missing active network or missing capabilities returns false at once.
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
    private fun jsonChanghuaAvailprocess() {
        // Fetches the Changhua availability feed with an HMAC-signed request. On a parsable,
        // non-empty array it replaces bikedataChanghuaAvailList and sets
        // jsonGetStatusChanghuaAvail.
        val client = OkHttpClient()
        // 加入驗證的flag
        val xdate = getServerTime()
        // The signed string is the literal header line "x-date: " plus the GMT timestamp. The same
        // xdate value goes into both the signature and the x-date header, so the two always carry
        // the same timestamp.
        val signedHeader = "x-date: $xdate"
        val headerSignature = HMAC_SHA1().Signature(signedHeader, appkey)
        // The Authorization header value lists the hmac username, the algorithm hmac-sha1, the
        // signed headers (only x-date) and the base64 signature, each value quoted.
        val auth =
            "hmac username=\"$appid\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"$headerSignature\""
        val request =
            Request.Builder().url(strUrlChanghuaAvail).header("Authorization", auth).header("x-date", xdate).build()
        // enqueue returns immediately. The callbacks below run later on an OkHttp worker thread,
        // not on the main thread.
        client.newCall(request).enqueue(object : Callback {
            // A network-level failure only clears the flag; the list keeps whatever it held.
            override fun onFailure(call: Call, e: IOException) {
                jsonGetStatusChanghuaAvail = false
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // 讀取json webpage
                    val chanhuabikeJson = response.body?.string()
                    // A signature error message in the body is only logged. Parsing still goes
                    // ahead on the same body.
                    if (chanhuabikeJson
                            ?.contains("HMAC signature cannot be verified",
                                ignoreCase = true) == true
                    ) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }
                    // Gson maps the JSON array onto ChanghuaAvailbikeinfo objects. A body that is
                    // not a JSON array throws here, before the list is cleared, and the empty
                    // catch below swallows it.
                    val availChanghuabikeinfo =
                        Gson().fromJson(chanhuabikeJson, Array<ChanghuaAvailbikeinfo>::class.java
                        )
                    // The list is cleared only after a successful parse, so a failed parse leaves
                    // the previous rows in place.
                    bikedataChanghuaAvailList.clear()
                    val information = availChanghuabikeinfo.size
                    if (information > 0) {
                        var i = 0
                        while (i < information) {
                            val availdatabike = changhuabike_avail_data( availChanghuabikeinfo[i].StationUID,
                                    availChanghuabikeinfo[i].StationID,
                                    availChanghuabikeinfo[i].ServiceStatus,
                                    availChanghuabikeinfo[i].AvailableRentBikes,
                                    availChanghuabikeinfo[i].AvailableReturnBikes,
                                    availChanghuabikeinfo[i].SrcUpdateTime,
                                    availChanghuabikeinfo[i].UpdateTime
                            )
                            bikedataChanghuaAvailList.add(availdatabike)
                            i++
                        }
                    }
                    // True only when at least one row was parsed; an empty array counts as a
                    // failure.
                    jsonGetStatusChanghuaAvail = bikedataChanghuaAvailList.size > 0
                } catch (e: Exception) {
                }
            }
        })
    }
    /**
     * The same signed-request pattern for the Changhua station feed. It fills
     * bikedataChanghuaStationList with each station's Zh_tw name and address, position strings,
     * capacity and both times.
     */
    private fun jsonChanghuaStationprocess() {
        val client = OkHttpClient()
        // 加入驗證的flag
        val xdate = getServerTime()
        val signedHeader = "x-date: $xdate"
        val headerSignature = HMAC_SHA1().Signature(signedHeader, appkey)
        val auth =
            "hmac username=\"$appid\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"$headerSignature\""
        // The builder is reassigned because header() returns the builder it was called on. build()
        // is called only when the call is enqueued.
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
                    bikedataChanghuaStationList.clear()
                    val information =
                        changhuabikeinfomations.size
                    if (information > 0) {
                        var i = 0
                        while (i < information) {
                            // The argument order must match the changhuabike_station_data
                            // constructor: UID, ID, authority, Zh_tw name, latitude, longitude,
                            // Zh_tw address, capacity, source time and update time.
                            val databike =
                                changhuabike_station_data(
                                    changhuabikeinfomations[i].StationUID,
                                    changhuabikeinfomations[i].StationID,
                                    changhuabikeinfomations[i].AuthorityID,
                                    changhuabikeinfomations[i].StationName
                                        .Zh_tw,
                                    changhuabikeinfomations[i]
                                        .StationPosition.PositionLat,
                                    changhuabikeinfomations[i]
                                        .StationPosition.PositionLon,
                                    changhuabikeinfomations[i]
                                        .StationAddress.Zh_tw,
                                    changhuabikeinfomations[i].BikesCapacity,
                                    changhuabikeinfomations[i].SrcUpdateTime,
                                    changhuabikeinfomations[i].UpdateTime
                                )
                            bikedataChanghuaStationList.add(
                                element = databike
                            )
                            i++
                        }
                    }
                    // Set only after the whole array has been copied, so a true flag means the
                    // list is complete.
                    jsonGetStatusChanghuaStation =
                        bikedataChanghuaStationList
                            .size > 0
                } catch (ignored: Exception) { }
            }
        })
    }
// ---------- 嘉義市 ----------
    private fun jsonChiayiAvailprocess() {
        // Chiayi availability follows the same flow as Changhua, but chiayibike_avail_data takes
        // six values, with no SrcUpdateTime.
        val client = OkHttpClient()
        // 加入驗證的flag
        val xdate = getServerTime()
        val signedHeader = "x-date: $xdate"
        val headerSignature = HMAC_SHA1().Signature(signedHeader, appkey)
        val auth =
            "hmac username=\"$appid\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"$headerSignature\""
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
                    // As in the other fetchers, a body that fails to parse throws before the clear
                    // below, and the catch keeps the old rows.
                    val availChanghuabikeinfo = Gson()
                        . fromJson(chanhuabikeJson,
                            Array<ChiayiAvailbikeinfo>::class.java
                        )
                    bikedataChiayiAvailList.clear()
                    val information = availChanghuabikeinfo.size
                    if (information > 0) {
                        var i = 0
                        while (i < information) {
                            val availdatabike =
                                chiayibike_avail_data( availChanghuabikeinfo[i].StationUID,
                                    availChanghuabikeinfo[i].StationID,
                                    availChanghuabikeinfo[i].ServiceStatus,
                                    availChanghuabikeinfo[i].AvailableRentBikes,
                                    availChanghuabikeinfo[i].AvailableReturnBikes,
                                    availChanghuabikeinfo[i].UpdateTime
                                )
                            bikedataChiayiAvailList.add(availdatabike)
                            i++
                        }
                    }
                    jsonGetStatusChiayiAvail = bikedataChiayiAvailList.size > 0
                } catch (ignored: Exception) { }
            }
        })
    }

    /**
     * Chiayi stations: nine values per row, again without SrcUpdateTime.
     */
    private fun jsonChiayiStationprocess() {
        val client = OkHttpClient()
        // 加入驗證的flag
        val xdate = getServerTime()
        val signedHeader = "x-date: $xdate"
        val headerSignature = HMAC_SHA1().Signature(signedHeader, appkey)
        val auth =
            "hmac username=\"$appid\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"$headerSignature\""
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
                    bikedataChiayiStationList.clear()
                    val information =
                        changhuabikeinfomations.size
                    if (information > 0) {
                        var i = 0
                        while (i < information) {
                            val databike =
                                chiayibike_station_data(
                                    changhuabikeinfomations[i].StationUID,
                                    changhuabikeinfomations[i].StationID,
                                    changhuabikeinfomations[i].AuthorityID,
                                    changhuabikeinfomations[i].StationName
                                        .Zh_tw,
                                    changhuabikeinfomations[i]
                                        .StationPosition.PositionLat,
                                    changhuabikeinfomations[i]
                                        .StationPosition.PositionLon,
                                    changhuabikeinfomations[i]
                                        .StationAddress.Zh_tw,
                                    changhuabikeinfomations[i].BikesCapacity,
                                    changhuabikeinfomations[i].UpdateTime
                                )
                            bikedataChiayiStationList.add(
                                element = databike
                            )
                            i++
                        }
                    }
                    // True only when the feed produced at least one station.
                    jsonGetStatusChiayiStation = bikedataChiayiStationList.size > 0
                } catch (ignored: Exception) { }
            }
        })
    }

    //藉網路抓取需要授權的 即時資料
    private fun jsonHsinchuAvailprocess() {
        // Hsinchu availability. The request is assembled by RequestHeaderUtil.buildRequest from
        // the builder and the Authorization and x-date name/value pairs, not by chained header
        // calls.
        val client = OkHttpClient()
        val getServerTime: String = getServerTime()
        val xdatetime: String = "x-date: $getServerTime"
        val getSignature = HMAC_SHA1().Signature(xdatetime, appkey)
        val getAuthorization = "hmac username=\"" +
                appid +
                "\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"" +
                getSignature + "\""
        val requestBuilder = Request.Builder().url(strUrlHsinchuAvail)
        val request = buildRequest(requestBuilder, "Authorization", getAuthorization, "x-date", getServerTime)
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                jsonGetStatusHsinchuAvail = false
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                try {
                    val strResponse = response.body?.string()
                    // The !! turns a missing body into a NullPointerException, which the catch
                    // swallows, leaving the flag unchanged.
                    if (strResponse!!.contains("HMAC signature cannot be verified", ignoreCase = true)) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }
                        val gson = Gson()
                        val bikeinfos = gson.fromJson(strResponse, Array<HsinchuAvailbikeinfo>::class.java)
                        var hsinchubikeAvaildata: hsinchubike_avail_data? = null
                        bikedataHsinchuAvailList.clear()
                        // Walks the parsed array in order, so the list order follows the feed's
                        // StationUID order.
                        val iterator: Iterator<HsinchuAvailbikeinfo> = bikeinfos.iterator()
                        while (iterator.hasNext()) {
                            val i = iterator.next()
                            hsinchubikeAvaildata = hsinchubike_avail_data(i.StationUID,
                                i.StationID,
                                i.ServiceStatus,
                                i.AvailableRentBikes,
                                i.AvailableReturnBikes,
                                i.SrcUpdateTime,
                                i.UpdateTime
                            )
                            bikedataHsinchuAvailList.add(hsinchubikeAvaildata)
                        }

                        // The flag mirrors whether any row was added, the same rule as in the
                        // other fetchers.
                        if (bikedataHsinchuAvailList.size>0) {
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
        // Hsinchu stations: ten values per row, including SrcUpdateTime. onFailure is declared
        // after onResponse here but behaves as in the other fetchers.
        val client = OkHttpClient()
        val getServerTime: String = getServerTime()
        val xdatetime: String = "x-date: $getServerTime"
        val getSignature = HMAC_SHA1().Signature(xdatetime, appkey)
        val getAuthorization = "hmac username=\"" +
                appid +
                "\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"" +
                getSignature + "\""
        val requestBuilder = Request.Builder().url(strUrlHsinchuStation)
        val request = buildRequest(requestBuilder, "Authorization", getAuthorization, "x-date", getServerTime)
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                try {
                    val strResponse = response.body?.string()
                    if (strResponse!!.contains("HMAC signature cannot be verified", ignoreCase = true)) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }
                        val gson = Gson()
                        val bikeinfos = gson.fromJson(strResponse, Array<HsinchuStationbikeinfo>::class.java)
                        var hsinchubikeStationdata: hsinchubike_station_data? = null
                        bikedataHsinchuStationList.clear()
                        val iterator: Iterator<HsinchuStationbikeinfo> = bikeinfos.iterator()
                        while (iterator.hasNext()) {
                            val i = iterator.next()
                            hsinchubikeStationdata = hsinchubike_station_data(
                                i.StationUID,
                                i.StationID,
                                i.AuthorityID,
                                i.StationName.Zh_tw,
                                i.StationPosition.PositionLat,
                                i.StationPosition.PositionLon,
                                i.StationAddress.Zh_tw,
                                i.BikesCapacity,
                                i.SrcUpdateTime,
                                i.UpdateTime
                            )
                            bikedataHsinchuStationList.add(hsinchubikeStationdata)
                        }

                        if (bikedataHsinchuStationList.size>0) {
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
        // Kao availability: six values per row, with no SrcUpdateTime.
        val client = OkHttpClient()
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
                    val strResponse = response.body?.string()
                    if (strResponse!!.contains("HMAC signature cannot be verified", ignoreCase = true)) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }
                        // 解析響應數據
                        val gson = Gson()
                        val bikeinfos = gson.fromJson(strResponse, Array<KaoAvailbikeinfo>::class.java)
                        var kaobikeAvaildata: kaobike_avail_data? = null
                        bikedataKaoAvailList.clear()
                        val iterator: Iterator<KaoAvailbikeinfo> = bikeinfos.iterator()
                        while (iterator.hasNext()) {
                            val i = iterator.next()
                            kaobikeAvaildata = kaobike_avail_data(
                                i.StationUID,
                                i.StationID,
                                i.ServiceStatus,
                                i.AvailableRentBikes,
                                i.AvailableReturnBikes,
                                i.UpdateTime
                            )
                            bikedataKaoAvailList.add(kaobikeAvaildata)
                        }

                        if (bikedataKaoAvailList.size>0) {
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
        // Kao stations: nine values per row. clearAndRemark strips a name prefix from these names
        // when it builds the title.
        val client = OkHttpClient()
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
                    val strResponse = response.body?.string()
                    if (strResponse!!.contains("HMAC signature cannot be verified", ignoreCase = true)) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }
                        val gson = Gson()
                        val bikeinfos = gson.fromJson(strResponse, Array<KaoStationbikeinfo>::class.java)

                        var kaobikeStationdata: kaobike_station_data? = null
                        bikedataKaoStationList.clear()
                        val iterator: Iterator<KaoStationbikeinfo> = bikeinfos.iterator()
                        while (iterator.hasNext()) {
                            val i = iterator.next()
                            kaobikeStationdata = kaobike_station_data(
                                i.StationUID,
                                i.StationID,
                                i.AuthorityID,
                                i.StationName.Zh_tw,
                                i.StationPosition.PositionLat,
                                i.StationPosition.PositionLon,
                                i.StationAddress.Zh_tw,
                                i.BikesCapacity,
                                i.UpdateTime
                            )
                            bikedataKaoStationList.add(kaobikeStationdata)
                        }

                        if (bikedataKaoStationList.size>0) {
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
        // Kinmen availability: seven values per row, including SrcUpdateTime.
        val client = OkHttpClient()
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
                    val strResponse = response.body?.string()
                    strResponse!!.contains("HMAC signature cannot be verified", ignoreCase = true)

                    // 解析響應數據
                    val gson = Gson()
                    val bikeinfos = gson.fromJson(strResponse, Array<KinmenAvailbikeinfo>::class.java)

                    var kinmenbikeAvaildata: kinmenbike_avail_data? = null
                    bikedataKinmenAvailList.clear()
                    val iterator: Iterator<KinmenAvailbikeinfo> = bikeinfos.iterator()
                    while (iterator.hasNext()) {
                        val i = iterator.next()
                        kinmenbikeAvaildata = kinmenbike_avail_data(
                            i.StationUID,
                            i.StationID,
                            i.ServiceStatus,
                            i.AvailableRentBikes,
                            i.AvailableReturnBikes,
                            i.SrcUpdateTime,
                            i.UpdateTime
                        )
                        bikedataKinmenAvailList.add(kinmenbikeAvaildata)
                    }

                    if (bikedataKinmenAvailList.size>0) {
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
        // Kinmen stations: nine values with no address, which is why the Kinmen marker title has
        // no address line.
        val client = OkHttpClient()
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
                    val strResponse = response.body?.string()
                    strResponse!!.contains("HMAC signature cannot be verified", ignoreCase = true)

                    // 解析響應數據
                    val gson = Gson()
                    val bikeinfos = gson.fromJson(strResponse, Array<KinmenStationbikeinfo>::class.java)

                    var kinmenbikeStationdata: kinmenbike_station_data? = null
                    bikedataKinmenStationList.clear()
                    val iterator: Iterator<KinmenStationbikeinfo> = bikeinfos.iterator()
                    while (iterator.hasNext()) {
                        val i = iterator.next()
                        kinmenbikeStationdata = kinmenbike_station_data(
                            i.StationUID,
                            i.StationID,
                            i.AuthorityID,
                            i.StationName.Zh_tw,
                            i.StationPosition.PositionLat,
                            i.StationPosition.PositionLon,
                            i.BikesCapacity,
                            i.SrcUpdateTime,
                            i.UpdateTime
                        )
                        bikedataKinmenStationList.add(kinmenbikeStationdata)
                    }

                    if (bikedataKinmenStationList.size>0) {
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
        // Miaoli availability: seven values per row.
        val client = OkHttpClient()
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
                    val strResponse = response.body?.string()
                    if (strResponse!!.contains("HMAC signature cannot be verified", ignoreCase = true)) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }
                        // 解析響應數據
                        val gson = Gson()
                        val bikeinfos = gson.fromJson(strResponse, Array<MiaoliAvailbikeinfo>::class.java)
                        var miaolibikeAvaildata: miaolibike_avail_data? = null
                        bikedataMiaoliAvailList.clear()
                        val iterator: Iterator<MiaoliAvailbikeinfo> = bikeinfos.iterator()
                        while (iterator.hasNext()) {
                            val i = iterator.next()
                            miaolibikeAvaildata = miaolibike_avail_data(
                                i.StationUID,
                                i.StationID,
                                i.ServiceStatus,
                                i.AvailableRentBikes,
                                i.AvailableReturnBikes,
                                i.SrcUpdateTime,
                                i.UpdateTime
                            )
                            bikedataMiaoliAvailList.add(miaolibikeAvaildata)
                        }

                        if (bikedataMiaoliAvailList.size>0) {
                            jsonGetStatusMiaoliAvail = true
                        } else {
                            jsonGetStatusMiaoliAvail = false
                        }

                } catch (e: Exception) {
                    // 解析失敗時忽略
                }
            }

            override fun onFailure(call: okhttp3.Call, e: IOException) {
                jsonGetStatusMiaoliAvail = false
            }
        })
    }

    /**
     * Miaoli stations, requested through a chained builder. The same signed-header rules apply.
     */
    private fun jsonMiaoliStationprocess() {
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
            .url(strUrlMiaoLiStation)
            .header("Authorization", authorization)
            .header("x-date", gmtTime)
            .build()
        clientnin.newCall(requestnin).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                jsonGetStatusMiaoliStation = false
            }
            override fun onResponse(call: Call, response: Response) {

                //放資料進去
                try{
                    // A null body makes !! throw, and the catch leaves the flag as it was.
                    val wholeJson:String = response.body?.string()!!
                    if (wholeJson.contains("HMAC signature cannot be verified",true)){
                        Log.d("test","抓到簽章演算法發生錯誤~")
                    }
                    val gson:Gson = Gson()
                    val OneMiaoliStationbikeFirerebase2 = gson.fromJson(
                        wholeJson, Array<MiaoliStationbikeinfo>::class.java
                    )
                    bikedataMiaoliStationList.clear()
                    // Rows are appended in feed order, which keeps index alignment with the Miaoli
                    // availability list.
                    for (element:MiaoliStationbikeinfo in OneMiaoliStationbikeFirerebase2) {
                        val onebikedataForListClass: miaolibike_station_data = miaolibike_station_data(
                            element.StationUID,
                            element.StationID,
                            element.AuthorityID, //代碼
                            element.StationName.Zh_tw,
                            element.StationPosition.PositionLat,
                            element.StationPosition.PositionLon,
                            element.StationAddress.Zh_tw,
                            element.BikesCapacity, //最大可放提供車輛數
                            element.SrcUpdateTime,
                            element.UpdateTime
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
     * NewTaipei availability: seven values per row.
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

                    if (wholeJson.contains("HMAC signature cannot be verified",true)){
                        Log.d("test","抓到簽章演算法發生錯誤~")
                    }
                    val gson:Gson = Gson()
                    val OneNewTaipeiAvailbikeFirerebase2 = gson.fromJson(
                        wholeJson, Array<NewTaipeiAvailbikeinfo>::class.java
                    )
                    bikedataNewTaipeiAvailList.clear()
                    for (element:NewTaipeiAvailbikeinfo in OneNewTaipeiAvailbikeFirerebase2) {
                        val onebikedataForListClass: newtaipeibike_avail_data = newtaipeibike_avail_data(
                            element.StationUID,
                            element.StationID,
                            element.ServiceStatus,
                            element.AvailableRentBikes,
                            element.AvailableReturnBikes,
                            element.SrcUpdateTime,
                            element.UpdateTime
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
     * NewTaipei stations: ten values per row.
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
                        val onebikedataForListClass: newtaipeibike_station_data = newtaipeibike_station_data(
                            element.StationUID,
                            element.StationID,
                            element.AuthorityID, //代碼
                            element.StationName.Zh_tw,
                            element.StationPosition.PositionLat,
                            element.StationPosition.PositionLon,
                            element.StationAddress.Zh_tw,
                            element.BikesCapacity, //最大可放提供車輛數
                            element.SrcUpdateTime,
                            element.UpdateTime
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
     * Pingtung availability: six values per row, with no SrcUpdateTime.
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
                        val onebikedataForListClass: pingtungbike_avail_data = pingtungbike_avail_data(
                            element.StationUID,
                            element.StationID,
                            element.ServiceStatus,
                            element.AvailableRentBikes,
                            element.AvailableReturnBikes,
                            element.UpdateTime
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
     * Pingtung stations: nine values per row.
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
                            element.StationUID,
                            element.StationID,
                            element.AuthorityID, //代碼
                            element.StationName.Zh_tw,
                            element.StationPosition.PositionLat,
                            element.StationPosition.PositionLon,
                            element.StationAddress.Zh_tw,
                            element.BikesCapacity, //最大可放提供車輛數
                            element.UpdateTime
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
     * Taichung availability: seven values per row.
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
                    bikedataTaichungAvailList.clear()
                    for (element:TaichungAvailbikeinfo in OneTaichungAvailbikeFirerebase2) {
                        val onebikedataForListClass: taichungbike_avail_data = taichungbike_avail_data(
                            element.StationUID,
                            element.StationID,
                            element.ServiceStatus,
                            element.AvailableRentBikes,
                            element.AvailableReturnBikes,
                            element.SrcUpdateTime,
                            element.UpdateTime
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


    /**
     * Taichung stations. String.format builds the same signed line and Authorization value as the
     * other fetchers.
     */
    private fun jsonTaichungStationprocess(){
        val client = OkHttpClient()
        val takeUrl: String = strUrlTaichungStation
        // Get server time
        val serverTime = getServerTime()
        // Produces exactly "x-date: " followed by the timestamp, the same string the other
        // fetchers build by concatenation.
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
                jsonGetStatusTaichungStation = false
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBodyCopy = response.body?.string()
                    if(responseBodyCopy!!.contains("HMAC signature cannot be verified",ignoreCase = true)){
                        Log.d("test","抓到簽章演算法發生錯誤~")
                    }
                    val jsonclass_result = Gson().fromJson(responseBodyCopy, Array<TaichungStationbikeinfo>::class.java)
                    bikedataTaichungStationList.clear()
                    // fromJson is already typed as this array, so the cast only restates the type.
                    // A null result fails here and lands in the catch.
                    val jsonclass = jsonclass_result as Array<TaichungStationbikeinfo>
                    val idx_max = jsonclass.size
                    // The size check is needed because do-while runs its body once before testing,
                    // and an empty array would then throw on index 0.
                    if (idx_max > 0) {
                        var idx = 0
                        do {
                            val station_data = taichungbike_station_data(
                                jsonclass[idx].StationUID, jsonclass[idx].StationID,
                                jsonclass[idx].AuthorityID, jsonclass[idx].StationName.Zh_tw,
                                jsonclass[idx].StationPosition.PositionLat, jsonclass[idx].StationPosition.PositionLon,
                                jsonclass[idx].StationAddress.Zh_tw, jsonclass[idx].BikesCapacity,
                                jsonclass[idx].SrcUpdateTime, jsonclass[idx].UpdateTime
                            )
                            bikedataTaichungStationList.add(station_data)
                            idx++
                        } while (idx < idx_max)
                    }
                    // True only when the loop added at least one station.
                    jsonGetStatusTaichungStation = bikedataTaichungStationList.size > 0
                } catch (e: Exception){}
            }
        })
    }

    /**
     * Tainan availability: seven values per row, using the same guarded do-while pattern.
     */
    private fun jsonTainanAvailprocess(){
        val client = OkHttpClient()
        val takeUrl: String = strUrlTainanAvail
        // Get server time
        val serverTime = getServerTime()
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
                    if(responseBodyCopy!!.contains("HMAC signature cannot be verified",ignoreCase = true)){
                        Log.d("test","抓到簽章演算法發生錯誤~")
                    }
                    val jsonclass_result = Gson().fromJson(responseBodyCopy, Array<TainanAvailbikeinfo>::class.java)
                    bikedataTainanAvailList.clear()
                    val jsonclass = jsonclass_result as Array<TainanAvailbikeinfo>
                    val idx_max = jsonclass.size
                    if (idx_max > 0) {
                        var idx = 0
                        do {
                            val station_data = tainanbike_avail_data(
                                jsonclass[idx].StationUID, jsonclass[idx].StationID,
                                jsonclass[idx].ServiceStatus,
                                jsonclass[idx].AvailableRentBikes, jsonclass[idx].AvailableReturnBikes,
                                jsonclass[idx].SrcUpdateTime, jsonclass[idx].UpdateTime
                            )
                            bikedataTainanAvailList.add(station_data)
                            idx++
                        } while (idx < idx_max)
                    }
                    jsonGetStatusTainanAvail = bikedataTainanAvailList.size > 0
                } catch (e: Exception){}
            }
        })
    }

    /**
     * Tainan stations: ten values per row.
     */
    private fun jsonTainanStationprocess(){
        val client = OkHttpClient()
        val takeUrl: String = strUrlTainanStation
        // Get server time
        val serverTime = getServerTime()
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
                    val jsonclass_result = Gson().fromJson(responseBodyCopy, Array<TainanStationbikeinfo>::class.java)
                    bikedataTainanStationList.clear()
                    val jsonclass = jsonclass_result as Array<TainanStationbikeinfo>
                    val idx_max = jsonclass.size
                    if (idx_max > 0) {
                        var idx = 0
                        do {
                            val station_data = tainanbike_station_data(
                                jsonclass[idx].StationUID, jsonclass[idx].StationID,
                                jsonclass[idx].AuthorityID, jsonclass[idx].StationName.Zh_tw,
                                jsonclass[idx].StationPosition.PositionLat, jsonclass[idx].StationPosition.PositionLon,
                                jsonclass[idx].StationAddress.Zh_tw, jsonclass[idx].BikesCapacity,
                                jsonclass[idx].SrcUpdateTime, jsonclass[idx].UpdateTime
                            )
                            bikedataTainanStationList.add(station_data)
                            idx++
                        } while (idx < idx_max)
                    }
                    jsonGetStatusTainanStation = bikedataTainanStationList.size > 0
                } catch (e: Exception){}
            }
        })
    }

    /**
     * Taipei availability: seven values per row.
     */
    private fun jsonTaipeiAvailprocess(){
        val client = OkHttpClient()
        val takeUrl: String = strUrlTaipeiAvail
        // Get server time
        val serverTime = getServerTime()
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
                    val jsonclass_result = Gson().fromJson(responseBodyCopy, Array<TaipeiAvailbikeinfo>::class.java)
                    bikedataTaipeiAvailList.clear()
                    val jsonclass = jsonclass_result as Array<TaipeiAvailbikeinfo>
                    val idx_max = jsonclass.size
                    if (idx_max > 0) {
                        var idx = 0
                        do {
                            val station_data = taipeibike_avail_data(
                                jsonclass[idx].StationUID, jsonclass[idx].StationID,
                                jsonclass[idx].ServiceStatus,
                                jsonclass[idx].AvailableRentBikes, jsonclass[idx].AvailableReturnBikes,
                                jsonclass[idx].SrcUpdateTime, jsonclass[idx].UpdateTime
                            )
                            bikedataTaipeiAvailList.add(station_data)
                            idx++
                        } while (idx < idx_max)
                    }
                    jsonGetStatusTaipeiAvail = bikedataTaipeiAvailList.size > 0
                } catch (e: Exception){}
            }
        })
    }

    /**
     * Taipei stations: ten values per row.
     */
    private fun jsonTaipeiStationprocess(){
        val client = OkHttpClient()
        val takeUrl: String = strUrlTaipeiStation
        // Get server time
        val serverTime = getServerTime()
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
                    val jsonclass_result = Gson().fromJson(responseBodyCopy, Array<TaipeiStationbikeinfo>::class.java)
                    bikedataTaipeiStationList.clear()
                    val jsonclass = jsonclass_result as Array<TaipeiStationbikeinfo>
                    val idx_max = jsonclass.size
                    if (idx_max > 0) {
                        var idx = 0
                        do {
                            val station_data = taipeibike_station_data(
                                jsonclass[idx].StationUID, jsonclass[idx].StationID,
                                jsonclass[idx].AuthorityID, jsonclass[idx].StationName.Zh_tw,
                                jsonclass[idx].StationPosition.PositionLat, jsonclass[idx].StationPosition.PositionLon,
                                jsonclass[idx].StationAddress.Zh_tw, jsonclass[idx].BikesCapacity,
                                jsonclass[idx].SrcUpdateTime, jsonclass[idx].UpdateTime
                            )
                            bikedataTaipeiStationList.add(station_data)
                            idx++
                        } while (idx < idx_max)
                    }
                    jsonGetStatusTaipeiStation = bikedataTaipeiStationList.size > 0
                } catch (e: Exception){}
            }
        })
    }

    /**
     * Tao availability: seven values per row.
     */
    private fun jsonTaoAvailprocess(){
        val client = OkHttpClient()
        val takeUrl: String = strUrlTaoAvail
        // Get server time
        val serverTime = getServerTime()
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
                    val jsonclass_result = Gson().fromJson(responseBodyCopy, Array<TaoAvailbikeinfo>::class.java)
                    bikedataTaoAvailList.clear()
                    val jsonclass = jsonclass_result as Array<TaoAvailbikeinfo>
                    val idx_max = jsonclass.size
                    if (idx_max > 0) {
                        var idx = 0
                        do {
                            val station_data = taobike_avail_data(
                                jsonclass[idx].StationUID, jsonclass[idx].StationID,
                                jsonclass[idx].ServiceStatus,
                                jsonclass[idx].AvailableRentBikes, jsonclass[idx].AvailableReturnBikes,
                                jsonclass[idx].SrcUpdateTime, jsonclass[idx].UpdateTime
                            )
                            bikedataTaoAvailList.add(station_data)
                            idx++
                        } while (idx < idx_max)
                    }
                    jsonGetStatusTaoAvail = bikedataTaoAvailList.size > 0
                } catch (e: Exception){}
            }
        })
    }



    /**
     * Clears the weather strings and hides the weather line. Activity.runOnUiThread runs the block
     * immediately when already on the main thread and posts it otherwise, so a caller on the main
     * thread sees the reset before its next statement.
     */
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

    /**
     * Builds the weather URL for the stored position and fetches it. If either coordinate is 0.0,
     * nothing happens.
     */
    private fun updateMyPositionWeather() {
        if (myLat != 0.0 && myLon != 0.0) {
            // 清空天氣文字
            resetWeatherTxt()
            // 依目前小時加上亂數輪流選用 API KEY
            when (((0..10).random() + getNowTimeHour().toInt()) % 5) {
                // The key slot is ((0..10).random() + hour) % 5, which gives 0 to 4. At hour 14
                // with a random 3 it is 17 % 5 = 2, which selects the third URL.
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
            // Asks for zh_tw text when the device country is TW, and English otherwise.
            if (get_locale()){
                weather_url+="&lang=zh_tw"
            }else
            {
                weather_url+="&lang=en"
            }
            // weather_url is complete at this point, which jsonWeather requires.
            jsonWeather()
        }
    }

    /**
     * Shows the updating text at once, then fetches weather for the given coordinates. They arrive
     * as strings and go into the URL unchanged.
     */
    private fun updateGPSPositionWeather(lat: String, lon: String) {

        resetWeatherTxt()

        // Set after resetWeatherTxt. When this is called on the main thread the reset has already
        // run, so it does not wipe this text.
        weatherTxt.setText(getString(R.string.str_update_weather))
        weatherTxt.setVisibility(View.VISIBLE)
        // 依目前小時加上亂數輪流選用 API KEY
        when (((0..10).random() + getNowTimeHour().toInt()) % 5) {
            // Same key rotation as updateMyPositionWeather, with the marker coordinates in place
            // of myLat/myLon.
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

    /**
     * Tao stations. addHeader on a fresh builder has the same effect as header(), since there is
     * no earlier value to add to.
     */
    private fun jsonTaoStationprocess() {
        val client = OkHttpClient()
        val xdate = getServerTime()
        // 以 HMAC-SHA1 簽章產生授權標頭
        val signDate = "x-date: " + xdate
        val signature = HMAC_SHA1().Signature(signDate, appkey)
        val sAuth = "hmac username=\"" + appid + "\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"" + signature + "\""

        val request: Request = Request.Builder()
            .url(strUrlTaoStation)
            .addHeader("Authorization", sAuth)
            .addHeader("x-date", xdate)
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                jsonGetStatusTaoStation = false
            }

            override fun onResponse(call: Call, response: Response) {
                try { // process json data
                    val body = response.body
                    val responseData = body?.string()
                    if (responseData!!.contains("HMAC signature cannot be verified", true)) {
                        Log.d("test", "抓到簽章演算法發生錯誤~")
                    }

                    val gson = Gson()
                    // Fully qualified class name. Each row supplies ten values, like the other
                    // station feeds.
                    val stationbikeinfos = gson.fromJson(responseData, Array<all_data_class.TaoStationbikeinfo>::class.java)

                    bikedataTaoStationList.clear()
                    for (i in stationbikeinfos.indices) {
                        val stationData = taobike_station_data(
                            stationbikeinfos[i].StationUID,
                            stationbikeinfos[i].StationID,
                            stationbikeinfos[i].AuthorityID,
                            stationbikeinfos[i].StationName.Zh_tw,
                            stationbikeinfos[i].StationPosition.PositionLat,
                            stationbikeinfos[i].StationPosition.PositionLon,
                            stationbikeinfos[i].StationAddress.Zh_tw,
                            stationbikeinfos[i].BikesCapacity,
                            stationbikeinfos[i].SrcUpdateTime,
                            stationbikeinfos[i].UpdateTime
                        )
                        bikedataTaoStationList.add(stationData)
                    }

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

    /**
     * Fetches current weather from weather_url. On success it shows the description, temperature
     * and humidity together on weatherTxt.
     */
    private fun jsonWeather() {
        // Cleared before the request so the flag reflects only this fetch.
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
                    val body = response.body
                    val responseData = body?.string()

                    val gson = Gson()
                    // The whole response is mapped onto Json4KotlinBase. Missing fields or an
                    // empty weather list throw and end in the catch.
                    val  weather_All: all_data_class.Json4KotlinBase = gson.fromJson(responseData, all_data_class.Json4KotlinBase::class.java)

                    // Only the first weather entry is used.
                    weatherDescription = weather_All.weather.get(0).description
                    // The temperature arrives in kelvin and is shown in Celsius with one decimal:
                    // 298.15 becomes 25.0°C.
                    weatherTemp = String.format("%.1f", weather_All.main.temp.toDouble() - 273.15) + "°C"
                    // Humidity is appended with a percent sign.
                    weatherHumidity = weather_All.main.humidity + "%"

                    weatherMessage = weatherDescription + " "+
                            weatherTemp + " "+
                            getString(R.string.str_humidity)+ weatherHumidity
                    // This runs on the OkHttp callback thread, so the weather line is set through
                    // runOnUiThread, as resetWeatherTxt does.
                    runOnUiThread {
                        weatherTxt.setText(weatherMessage)
                        weatherTxt.setVisibility(View.VISIBLE)
                    }

                    // Set as soon as the UI update is posted, not after it has run.
                    jsonGetStatusWeather = true

                } catch (e: java.lang.Exception) {
                    jsonGetStatusWeather = false

                }
            }
        })
    }

    /**
     * Clears every feed flag and the weather flag. updateProcedure calls it before starting
     * requests and again after counting.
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
     * Zeroes the per-city counts. countALLBikeInfo itself is recomputed by countAll.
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
     * Runs a blocking update, moves to the user's position when permitted, and toasts either the
     * total or a failure message. A total of 0 counts as a failure, so an update that finds zero
     * stations also shows the no-connection text.
     */
    private fun updateAndGoToMylocation() {
        var result_str: String
        if (isConnected) {
            // Records that an update has run, which changes what onRequestPermissionsResult does
            // later.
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
        // The toast appears in every branch, including offline.
        custom_toast(result_str)
    }

    /**
     * Clicks on the unlock image go through ActivityClickListener with index 0.
     */
    private  fun setImageSetOnListensers(){
        imageUnlock.setOnClickListener(ActivityClickListener(this, 0))
    }

    /**
     * true shows the unlock image. false makes it INVISIBLE, which keeps its layout space.
     */
    private fun show_image_unlock(view : Boolean){
        if (view){
            imageUnlock.setVisibility(View.VISIBLE)

        }else
        {
            imageUnlock.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Computes the signature for the Authorization header: HMAC-SHA1 over the UTF-8 bytes of
     * xData, keyed by the UTF-8 bytes of AppKey, then base64.
     */
    class HMAC_SHA1 {
        /**
         * Any failure, such as an unsupported algorithm or an invalid key, is thrown again as
         * SignatureException with the original message. An HMAC-SHA1 digest is 20 bytes, so the
         * result is always 28 base64 characters.
         */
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
                throw SignatureException("Failed to generate HMAC : " + e.message)
            }

            // NO_WRAP output has no line breaks, so it fits inside the quoted signature field of a
            // single header line.
            return result
        }
    }

    /**
     * Like updateAndGoToMylocation, but it leaves the camera alone. It also sets token and toasts
     * the total or the failure text.
     */
    private fun updateOnly(){
        var str: String

        if(isConnected){
            token = true
            updateProcedure()
            hasPermission()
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

    /**
     * On return, for example from the app's settings page, the unlock image is hidden if the
     * permission was granted in the meantime.
     */
    override fun onRestart() {
        super.onRestart()
        if (hasPermission()){
            show_image_unlock(false)
        }
    }

    /**
     * Two-digit hour from 00 to 23 in the default time zone; Locale.TAIWAN affects only formatting
     * symbols. Callers convert it with toInt for the weather key rotation.
     */
    fun getNowTimeHour(): String {
        val dateFormat = SimpleDateFormat("HH", Locale.TAIWAN)
        val cal = Calendar.getInstance()
        val nowHour= dateFormat.format(cal.time)
        return nowHour
    }

    /**
     * HTTP-date style timestamp in GMT for the signed x-date header. Locale.US keeps the day and
     * month names in English on any device, and the zone prints as GMT.
     */
    fun getServerTime(): String {
        val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val cal = Calendar.getInstance()
        val nowHour= dateFormat.format(cal.time)
        return nowHour
    }


    /**
     * A bounding box that is exclusive on all four edges: latitude strictly between 21.0 and 25.7,
     * and longitude strictly between 117.0 and 122.7. A point exactly on an edge counts as
     * outside.
     */
    fun inTaiwan(lat: Double, lon: Double):Boolean {
        if (lat >21.0 && lat < 25.7 && lon > 117.0 && lon < 122.7){
            return true
        }else{
            return false
        }
    }

    /**
     * Binds the lateinit view fields. It must run after setContentView and before any of them is
     * read.
     */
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

    /**
     * An inner class because it inflates with the activity's layoutInflater. One view is inflated
     * once and filled again for each marker.
     */
    inner class CustomInfoWindowGoogleMap internal constructor() :
        GoogleMap.InfoWindowAdapter {

        private val mInfoView: View

        init {
            mInfoView = layoutInflater.inflate(R.layout.custominfowindow, null)

        }

        /**
         * Returning a view here replaces the whole default window frame. The title view gets the
         * multi-line marker title, and the subtitle view gets the snippet, which is empty for
         * every marker drawn here.
         */
        override fun getInfoWindow(marker: Marker): View {

            val title = mInfoView.findViewById<TextView>(R.id.tv_title)
            title.text= marker.title
            val snippet = mInfoView.findViewById<TextView>(R.id.tv_subtitle)
            snippet.text = marker.snippet

            return mInfoView
        }

        /**
         * Because getInfoWindow never returns null, the map does not use this contents callback.
         */
        override fun getInfoContents(marker: Marker): View? {
            return null
        }
    }

    /**
     * The view with id map, which the refresh timer checks for focus.
     */
    private fun mapView(): View = findViewById(R.id.map)

    /**
     * Depends only on connectivity: true exactly when isInternetAvailable is false.
     */
    private fun isDataUnavailable(source: String): Boolean = !isInternetAvailable(this)

    /**
     * Hides the soft keyboard for the given window token, defaulting to the token of the currently
     * focused view.
     */
    private fun zhouyihaozhou(windowToken: IBinder? = currentFocus?.windowToken) {
        (getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Adapts onMarkerClick to the map's listener interface, so its true result reaches the map.
     */
    private fun marker_click_listener(mainActivity: MainActivity) = GoogleMap.OnMarkerClickListener { mainActivity.onMarkerClick(it) }

    /**
     * Any tap on the map collapses the floating menu.
     */
    private fun map_click_listener(mainActivity: MainActivity) = GoogleMap.OnMapClickListener { onMapCollapseActions(mainActivity, it) }

    /**
     * Holds one shared listener for camera-move starts, whose handler is empty.
     */
    private object camera_move_listener {
        val INSTANCE = GoogleMap.OnCameraMoveStartedListener { onCameraMoveStarted(it) }
    }

    companion object {
        /**
         * The Google Mobile Ads unit ID that loadBanner sets on adView before the first load.
         */
        private const val AD_UNIT_ID = "YOUR_AD_UNIT_ID"                                              //Google AdMob ad unit ID

        /**
         * Tap on the unlock image: without permission it shows the explanation dialog; with
         * permission it only hides the image.
         */
        @JvmStatic
        fun onUnlockImageClick(mainActivity: MainActivity, view: View) {
            if (!mainActivity.hasPermission()){
                mainActivity.checkPermission()
            }else
            {
                mainActivity.show_image_unlock(false)
            }
        }

        private fun onInitializationComplete(value: InitializationStatus) {}

        /**
         * Guards loadBanner so that it runs on the first layout pass only.
         */
        private fun onInitialLayout(mainActivity: MainActivity) {
            if (!mainActivity.initialLayoutComplete) {
                mainActivity.initialLayoutComplete = true
                mainActivity.loadBanner()
            }
        }

        /**
         * My-location action: collapses the menu, then either asks for permission or moves to the
         * position and hides the unlock image.
         */
        @JvmStatic
        fun onMyLocationActionClick(mainActivity: MainActivity, view: View) {
            mainActivity.multipleActions.collapse()
            if (!mainActivity.hasPermission()) {
                mainActivity.checkPermission()
            } else {
                mainActivity.goToMyLocation()
                mainActivity.show_image_unlock(false)
            }
        }

        /**
         * Wide-view action: clears the weather line and jumps to the wide view.
         */
        @JvmStatic
        fun onTaiwanActionClick(mainActivity: MainActivity, view: View) {
            mainActivity.resetWeatherTxt()
            mainActivity.goToTaiwan()
            mainActivity.multipleActions.collapse()
        }

        /**
         * Update action: refreshes isConnected first, because updateOnly trusts the cached value,
         * then runs the blocking update.
         */
        @JvmStatic
        fun onUpdateActionClick(mainActivity: MainActivity, view: View) {
            mainActivity.isConnected = mainActivity.isInternetAvailable(mainActivity)
            mainActivity.updateOnly()
            mainActivity.multipleActions.collapse()
        }

        private fun onMapCollapseActions(mainActivity: MainActivity, callback: LatLng) {
            mainActivity.multipleActions.collapse()
        }

        private fun onCameraMoveStarted(i: Int) {}
    }
}
