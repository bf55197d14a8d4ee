package com.tw.evsanix.taiwannearbybike

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.getbase.floatingactionbutton.FloatingActionButton
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.google.android.gms.ads.AdView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import styleddialog.DialogPosition
import styleddialog.StyledDialog

class MainActivity : AppCompatActivity(), OnMapReadyCallback {


    /**
     * The map is only assigned once the map is ready through OnMapReadyCallback. Reading mMap
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mMap: GoogleMap

    private lateinit var toolbar: Toolbar                                                             // Define toolbar UI
    private lateinit var weatherTxt: TextView                                                         // Define weather UI
    private lateinit var imageUnlock: ImageView                                                       // Define imageUnlock UI
    private lateinit var countTxt: TextView                                                           // Define countTxt UI
    private lateinit var adViewContainer: AdView                                                      // Define AdView UI

    private lateinit var multipleActions: FloatingActionsMenu                                          // Define Floa button menu UI
    private lateinit var fab0: FloatingActionButton                                                    // Define Floa button UI
    private lateinit var fab1: FloatingActionButton                                                    // Define Floa button UI
    private lateinit var fab2: FloatingActionButton                                                    // Define Floa button UI

    /**
     * Key sent with the weather API request. The weather fields below stay null until a request
     * that uses it succeeds.
     */
    private val appkey:String = "YOUR_WEATHER_API_KEY"                                                // Weather API key
    private lateinit var appid:String

    /**
     * Counters start at 0 on every activity creation. Per-city counts are kept apart from
     * countALLBikeInfo, so changing one does not change the total.
     */
    private var countALLBikeInfo = 0                                                                  // Set initn count in start.
    private var countbikeinfoTaipei2 = 0                                                              // Set initn count in start.
    private var countbikeinfoHsinchu2 = 0                                                             // Set initn count in start.
    private var countbikeinfoNewTaipei2 = 0                                                           // Set initn count in start.
    private var countbikeinfoTao2 = 0                                                                 // Set initn count in start.
    private var countbikeinfoChanghua = 0                                                             // Set initn count in start.
    private var countbikeinfoMiaoli = 0                                                             // Set initn count in start.
    private var countbikeinfoChiayi2 = 0                                                             // Set initn count in start.
    private var countbikeinfoTaichung2 = 0                                                            // Set initn count in start.
    private var countbikeinfoTainan2 = 0                                                              // Set initn count in start.
    private var countbikeinfoKinmen2 = 0                                                              // Set initn count in start.
    private var countbikeinfoPingtung2 = 0                                                            // Set initn count in start.
    private var countbikeinfoKao2 = 0                                                                 // Set initn count in start.

    /**
     * Each city has a pair of flags, one for the station list and one for availability, and both
     * start as false. The map data for a city can only be joined when both its Station and Avail
     * flags are true.
     */
    private var jsonGetStatusTaipeiStation:Boolean = false                                            // Check API and Network status in result
    private var jsonGetStatusTaipeiAvail:Boolean = false                                              // Check API and Network status in result
    private var jsonGetStatusHsinchuStation:Boolean = false                                           // Check API and Network status in result
    private var jsonGetStatusHsinchuAvail:Boolean = false                                             // Check API and Network status in result
    private var jsonGetStatusNewTaipeiStation:Boolean = false                                         // Check API and Network status in result
    private var jsonGetStatusNewTaipeiAvail:Boolean = false                                           // Check API and Network status in result
    private var jsonGetStatusTaoStation:Boolean = false                                               // Check API and Network status in result
    private var jsonGetStatusTaoAvail:Boolean = false                                                 // Check API and Network status in result
    private var jsonGetStatusChanghuaStation:Boolean = false                                          // Check API and Network status in result
    private var jsonGetStatusChanghuaAvail:Boolean = false                                            // Check API and Network status in result
    private var jsonGetStatusMiaoliStation:Boolean = false                                            // Check API and Network status in result
    private var jsonGetStatusMiaoliAvail:Boolean = false                                              // Check API and Network status in result
    private var jsonGetStatusChiayiStation:Boolean = false                                            // Check API and Network status in result
    private var jsonGetStatusChiayiAvail:Boolean = false                                              // Check API and Network status in result
    private var jsonGetStatusTaichungStation:Boolean = false                                          // Check API and Network status in result
    private var jsonGetStatusTaichungAvail:Boolean = false                                            // Check API and Network status in result
    private var jsonGetStatusTainanStation:Boolean = false                                            // Check API and Network status in result
    private var jsonGetStatusTainanAvail:Boolean = false                                              // Check API and Network status in result
    private var jsonGetStatusKinmenStation:Boolean = false                                            // Check API and Network status in result
    private var jsonGetStatusKinmenAvail:Boolean = false                                              // Check API and Network status in result
    private var jsonGetStatusPingtungStation:Boolean = false                                          // Check API and Network status in result
    private var jsonGetStatusPingtungAvail:Boolean = false                                            // Check API and Network status in result
    private var jsonGetStatusKaoStation:Boolean = false                                               // Check API and Network status in result
    private var jsonGetStatusKaoAvail:Boolean = false                                                 // Check API and Network status in result
    /**
     * Starts as false and is set only after the weather API call gives a usable result. While it
     * is false, weatherDescription, weatherTemp, weatherHumidity and weatherMessage may still be
     * null.
     */
    private var jsonGetStatusWeather:Boolean = false                                                  // Check API and Network status in result
    /**
     * Starts as false so that any work guarded by it waits until the first layout pass has
     * finished.
     */
    private var initialLayoutComplete: Boolean = false

    /**
     * 0.0, 0.0 is the starting value before any location fix arrives. A map or distance step that
     * runs before a fix would use that point as the user's position.
     */
    private var myLat : Double = 0.0                                                                  // User location latitude
    private var myLon : Double = 0.0                                                                  // User location longitude

    // permissions
    private var myPermissionsAccessCoarseLocation :Int = 0                                       // Request code for the user location permission
    /**
     * Starts as false on every creation of the activity, so it is not kept across activity
     * recreation.
     */
    private var token: Boolean = false

    /**
     * Starts as false, so the network is treated as unavailable until a connectivity check sets
     * it.
     */
    private var isConnected:Boolean = false                                                           //Check Phone connected to Network

    private var weather_url: String ?= null                                                           //Define Weather URL is String Type
    private var weatherDescription: String?= null                                                     //Define weatherDescription is String Type 現在天氣狀態的狀態
    private var weatherTemp: String?= null                                                            //Define weatherTemp is String Type 現在天氣狀態的溫度
    private var weatherHumidity: String?= null                                                        //Define weatherHumidity is String Type 現在天氣狀態的濕度
    private var weatherMessage: String?= null                                                         //Define weatherMessage is String Type 天氣警報訊息

    /**
     * These lateinit URL strings must be assigned before any request reads them. Reading one
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var strUrlTaipei: String                                                        // Request Taipei location infomatin
    private lateinit var strUrlPingtung: String                                                     // Request Pingtung location infomatin
    private lateinit var strUrlKao: String                                                          // Request Kao location infomatin
    //bike Changhua
    private lateinit var strUrlChanghuaStation: String                                               // Request Changhua station location infomatin
    private lateinit var strUrlChanghuaAvail: String                                                 // Request Changhua bike available infomatin
    //bike Miaoli
    private lateinit var strUrlMiaoLiStation: String                                               // Request Miaoli station location infomatin
    private lateinit var strUrlMiaoLiAvail: String                                                 // Request Miaoli bike available infomatin
    //bike Tao Yuan
    private lateinit var strUrlTaoStation: String                                                      // Request Tao Yuan station location infomatin
    private lateinit var strUrlTaoAvail: String                                                        // Request Tao Yuan bike available infomatin
    //bike New Taipei
    private lateinit var strUrlNewtaipei: String                                                      // Request New Taipei infomatin
    private lateinit var strUrlNewTaipeiStation: String                                               // Request New Taipei station location infomatin
    private lateinit var strUrlNewTaipeiAvail: String                                                 // Request New Taipei bike available infomatin
    //bike Taipei
    private lateinit var strUrlTaipeiStation:String                                                   // Request taipei station location infomatin
    private lateinit var strUrlTaipeiAvail: String                                                    // Request taipei bike available infomatin
    //bike Taichung
    private lateinit var strUrlTaichungStation: String                                               // Request Taichung station location infomatin
    private lateinit var strUrlTaichungAvail: String                                                 // Request Taichung bike available infomatin
    //bike Tainan
    private lateinit var strUrlTainanStation: String                                                 // Request Tainan station location infomatin
    private lateinit var strUrlTainanAvail: String                                                   // Request Tainan bike available infomatin
    //bike Hsinchu
    private lateinit var strUrlHsinchuStation: String                                                // Request Hsinchu station location infomatin
    private lateinit var strUrlHsinchuAvail: String                                                  // Request Hsinchu bike available infomatin
    //bike Pingtung
    private lateinit var strUrlPingtungStation: String                                               // Request Pingtung station location infomatin
    private lateinit var strUrlPingtungAvail: String                                                 // Request Pingtung bike available infomatin
    //bike Kao
    private lateinit var strUrlKaoStation: String                                                    // Request Kao station location infomatin
    private lateinit var strUrlKaoAvail: String                                                      // Request Kao bike available infomatin
    //bike Kinmen
    private lateinit var strUrlKinmenStation: String                                                 // Request Kinmen station location infomatin
    private lateinit var strUrlKinmenAvail: String                                                   // Request Kinmen bike available infomatin

    //bike all station
    private lateinit var strUrlALLStation: String                                                    // Request all station location infomatin
    private lateinit var strUrlALLAvail: String                                                      // Request all  bike available infomatin

    //bike Chiayi
    private lateinit var strUrlChiayiStation: String                                                 // Request Chiayi station location infomatin
    private lateinit var strUrlChiayiAvail: String                                                   // Request Chiayi bike available infomatin

    //bike Pingtung data
    private lateinit var pbikedataPingtungList:ArrayList<pbike_data>

    //bike Kao data
    private lateinit var pbikedataKaoList:ArrayList<pbike_data>

    //bike Changhua data
    private lateinit var bikedataChanghuaAvailList: ArrayList<changhuabike_avail_data>               //ChanHua bike available data
    private lateinit var bikedataChanghuaStationList: ArrayList<changhuabike_station_data>           //ChanHua bike station location position

    //bike Miaoli data
    private lateinit var bikedataMiaoliAvailList: ArrayList<miaolibike_avail_data>              //Miaoli bike available data
    private lateinit var bikedataMiaoliStationList: ArrayList<miaolibike_station_data>          //Miaoli bike station location position


    //bike Tao Yuan data
    private lateinit var bikedataTaoAvailList: ArrayList<taobike_avail_data>                         //Tao Yuan bike available data
    private lateinit var bikedataTaoStationList: ArrayList<taobike_station_data>                     //Tao Yuan bike station location position



    //bike New Taipei data
    private lateinit var bikedataNewTaipeiAvailList: ArrayList<newtaipeibike_avail_data>              //New Taipei bike available data
    private lateinit var bikedataNewTaipeiStationList: ArrayList<newtaipeibike_station_data>          //New Taipei bike station location position


    //bike Taipei data
    private lateinit var bikedataTaipeiAvailList: ArrayList<taipeibike_avail_data>                   //Taipei bike available data
    private lateinit var bikedataTaipeiStationList: ArrayList<taipeibike_station_data>               //Taipei bike station location position


    //bike Taichung data
    private lateinit var bikedataTaichungAvailList: ArrayList<taichungbike_avail_data>               //Taichung bike available data
    private lateinit var bikedataTaichungStationList: ArrayList<taichungbike_station_data>           //Taichung bike station location position


    //bike Tainan data
    private lateinit var bikedataTainanAvailList: ArrayList<tainanbike_avail_data>                   //Tainan bike available data
    private lateinit var bikedataTainanStationList: ArrayList<tainanbike_station_data>               //Tainan bike station location position


    //bike Hsinchu data
    private lateinit var bikedataHsinchuAvailList: ArrayList<hsinchubike_avail_data>                 //Hsinchu bike available data
    private lateinit var bikedataHsinchuStationList: ArrayList<hsinchubike_station_data>             //Hsinchu bike station location position


    //bike Pingtung
    private lateinit var bikedataPingtungAvailList: ArrayList<pingtungbike_avail_data>                 //Pingtung bike available data
    private lateinit var bikedataPingtungStationList: ArrayList<pingtungbike_station_data>             //Pingtung bike station location position




    //bike Kao
    private lateinit var bikedataKaoAvailList: ArrayList<kaobike_avail_data>                 //Kao bike available data
    private lateinit var bikedataKaoStationList: ArrayList<kaobike_station_data>             //Kao bike station location position


    //bike Kinmen
    private lateinit var bikedataKinmenAvailList: ArrayList<kinmenbike_avail_data>                 //Kinmen bike available data
    private lateinit var bikedataKinmenStationList: ArrayList<kinmenbike_station_data>             //Kinmen bike station location position


    //bike Chiayi data
    private lateinit var bikedataChiayiAvailList: ArrayList<chiayibike_avail_data>                   //Chiayi bike available data
    private lateinit var bikedataChiayiStationList: ArrayList<chiayibike_station_data>               //Chiayi bike station location position


    companion object {
        // The ad unit ID is a constant shared by every instance of the activity. It must be a
        // valid AdMob unit ID for ads to load.
        private const val AD_UNIT_ID = "YOUR_AD_UNIT_ID"                                              //Google AdMob ad unit ID
    }

    private lateinit var adView: AdView

    /**
     * Returns true only when coarse location is already granted. Otherwise it shows the
     * explanation dialog and returns false at once, before the user answers. A grant made from
     * that dialog arrives later through the activity's permission result callback, not through
     * this return value, so callers must not treat false as a final refusal.
     */
    private fun checkPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION )
                        != PackageManager.PERMISSION_GRANTED)  {
            //PERMISSION IS NOT GRANTED: explain why and let the user request it

            val layoutInflater: LayoutInflater = LayoutInflater.from(this)
            // Uses the full_screen_dialog style with the awesome_dilaog layout. The StyledDialog
            // helpers that follow fill in the title, message, icon, background and buttons of this
            // dialog.
            val dialog = AlertDialog.Builder(this, R.style.full_screen_dialog)
            dialog.setView(R.layout.awesome_dilaog)
            val dialog2 = dialog.create()
            // The dialog must be created and shown before the StyledDialog calls below, because
            // those calls receive the built dialog2 instance rather than the builder.
            dialog2.show()

            val stringGetTitle = getString(R.string.user_location_permission)
            StyledDialog.showAnimTitle(dialog2, stringGetTitle, null, ContextCompat.getColor(this, android.R.color.white))
            val stringGetMessage = getString(R.string.user_location_message)
            StyledDialog.showAnimMessage(dialog2, stringGetMessage, null, ContextCompat.getColor(this, android.R.color.white))
            StyledDialog.buildIconCenter(dialog2, DialogPosition.CENTER)
            StyledDialog.setDialogBackground(dialog2 , R.drawable.layout_rounded_green)
            val stringCancel = getString(R.string.str_cancel)
            // The empty lambda means this button triggers no request and sets no state. Any effect
            // it has is only what the dialog itself does when a button is pressed.
            StyledDialog.showAnimPositiveButton(dialog2, stringCancel, R.drawable.layout_rounded_dark_white,
                    ContextCompat.getColor(this, android.R.color.black)) {}
            val stringNext = getString(R.string.str_next)
            // The "next" action is wired to the negative slot and "cancel" to the positive slot.
            // Swapping these calls would swap which button asks the system for the permission.
            StyledDialog.showAnimNegativeButton(dialog2, stringNext, R.drawable.layout_rounded_dark_white,
                    ContextCompat.getColor(this, android.R.color.black)) {
                // The permission request is fired only from the button labelled with str_next.
                // Dismissing with the str_cancel button requests nothing, so the permission stays
                // ungranted and the next call to checkPermission shows the dialog again.
                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), myPermissionsAccessCoarseLocation)
            }
            // False is returned while the dialog is still on screen. Code that needs the location
            // should wait for the permission result instead of polling this method.
            return false
        }
        return true
    }








}
