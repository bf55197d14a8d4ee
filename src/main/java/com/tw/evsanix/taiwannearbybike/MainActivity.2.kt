package com.tw.evsanix.taiwannearbybike

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.preference.PreferenceManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import java.util.Random
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import markericon.BubbleIconGenerator

class MainActivity : AppCompatActivity(), OnMapReadyCallback {
    private lateinit var mMap: GoogleMap
    private val mResource: Int = 2131886083
    private val mBTResource: Int = 2131886085
    private var curPageInChinese: Boolean = false
    private var isRainbowBackground: Boolean = false
    private var isTimedRefreshMode: Boolean = false
    private var minutesOfTimedRefresh: Int = 5
    private var timerOfTimedRefresh: Timer? = null
    private lateinit var cityIconsArray: Array<String>
    private lateinit var cityIconID3Array: Array<String>
    private lateinit var cityIconID2Array: Array<String>
    private lateinit var cityIconID1Array: Array<String>
    private lateinit var cityAppNameArray: Array<String>
    private lateinit var cityNameArray: Array<String>
    private lateinit var cityNameEngArray: Array<String>
    private lateinit var bikedataChanghuaStationList: ArrayList<changhuabike_station_data>
    private lateinit var bikedataChanghuaAvailList: ArrayList<changhuabike_avail_data>
    private lateinit var bikedataTaoStationList: ArrayList<taobike_station_data>
    private lateinit var bikedataTaoAvailList: ArrayList<taobike_avail_data>
    private lateinit var bikedataMiaoliStationList: ArrayList<miaolibike_station_data>
    private lateinit var bikedataMiaoliAvailList: ArrayList<miaolibike_avail_data>
    private lateinit var bikedataNewTaipeiStationList: ArrayList<newtaipeibike_station_data>
    private lateinit var bikedataNewTaipeiAvailList: ArrayList<newtaipeibike_avail_data>
    private lateinit var bikedataTaipeiStationList: ArrayList<taipeibike_station_data>
    private lateinit var bikedataTaipeiAvailList: ArrayList<taipeibike_avail_data>
    private lateinit var bikedataTaichungStationList: ArrayList<taichungbike_station_data>
    private lateinit var bikedataTaichungAvailList: ArrayList<taichungbike_avail_data>
    private lateinit var bikedataTainanStationList: ArrayList<tainanbike_station_data>
    private lateinit var bikedataTainanAvailList: ArrayList<tainanbike_avail_data>
    private lateinit var bikedataHsinchuStationList: ArrayList<hsinchubike_station_data>
    private lateinit var bikedataHsinchuAvailList: ArrayList<hsinchubike_avail_data>
    private lateinit var bikedataPingtungStationList: ArrayList<pingtungbike_station_data>
    private lateinit var bikedataPingtungAvailList: ArrayList<pingtungbike_avail_data>
    private lateinit var bikedataKaoStationList: ArrayList<kaobike_station_data>
    private lateinit var bikedataKaoAvailList: ArrayList<kaobike_avail_data>
    private lateinit var bikedataKinmenStationList: ArrayList<kinmenbike_station_data>
    private lateinit var bikedataKinmenAvailList: ArrayList<kinmenbike_avail_data>
    private lateinit var bikedataChiayiStationList: ArrayList<chiayibike_station_data>
    private lateinit var bikedataChiayiAvailList: ArrayList<chiayibike_avail_data>

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(2131427355)
        setSupportActionBar(this.findViewById(2131231096))
        (this.getSystemService("layout_inflater") as LayoutInflater)
        // The result is ignored here. refreshData calls this again and acts on the answer there.
        this.isDataUnavailable("")
        val searchButton: ImageButton = this.findViewById(2131230969)
        val zoomInButton: AppCompatImageButton = this.findViewById(2131230961)
        val zoomOutButton: AppCompatImageButton = this.findViewById(2131230962)
        val taipeiButton: ImageButton = this.findViewById(2131230982)
        val listButton: FloatingActionButton = this.findViewById(2131231019)
        val searchEditText: EditText = this.findViewById(2131230970)
        this.cityNameArray = this.resources.getStringArray(2130903154)
        this.cityNameEngArray = this.resources.getStringArray(2130903155)
        this.cityIconsArray = this.resources.getStringArray(2130903152)
        this.cityAppNameArray = this.resources.getStringArray(2130903150)
        this.cityIconID1Array = this.resources.getStringArray(2130903153)
        this.cityIconID2Array = this.resources.getStringArray(2130903156)
        this.cityIconID3Array = this.resources.getStringArray(2130903151)
        val _default = PreferenceManager.getDefaultSharedPreferences(this)
        // IsFirstExecution defaults to true, so the intro and the service screen open on every
        // launch until something else stores false.
        if (_default.getBoolean("IsFirstExecution", true)) {
            val intent = Intent(this@MainActivity, IntroActivity::class.java)
            startActivity(intent)
            val intx = Intent(this@MainActivity, BikeServiceActivity::class.java)
            // CallerNumber tells BikeServiceActivity which caller opened it. The values used in
            // this file are 0, 2, 3 and 4.
            intx.putExtra("CallerNumber", 3)
            intx.addFlags(268435456)
            startActivity(intx)
        }
        val prefs = this.getSharedPreferences("EXTRA_SETTINGS", 0)
        curPageInChinese = prefs.getBoolean("PAGE_LANGUAGE", false)
        isRainbowBackground = prefs.getBoolean("IS_RAINBOW_BACKGROUND", false)
        isTimedRefreshMode = prefs.getBoolean("IS_TIMED_REFRESH_MODE", false)
        // toInt throws NumberFormatException if the stored string is not a whole number, and that
        // would stop onCreate. The default "5" parses.
        minutesOfTimedRefresh = prefs.getString("MINUTES_OF_TIMED_REFRESH", "5")!!.toInt()
        mapView().getMapAsync(this)
        currentFocus?.windowToken?.let { this.zhouyihaozhou(it) }
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var position = -1
                // The range 0..16 reads 17 entries from both name arrays, so each array needs at
                // least 17 items or this throws while the user types.
                for (i in 0..16) {
                    // The English check lowercases the typed text but not the array entry, so
                    // English names only match if cityNameEngArray stores them in lowercase. The
                    // loop stops at the first city that matches, so if one name is a prefix of
                    // another, the one with the lower index wins.
                    if (s.toString().startsWith(cityNameArray[i] as String) || s.toString().lowercase().startsWith(cityNameEngArray[i] as String)) {
                        position = i
                        break
                    }
                }
                var shouldUpdateCamera = true
                // This default is replaced in every matched branch and is never used when nothing
                // matches, because the camera update is skipped then.
                var currentTarget = sydney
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
                    // Indices 8 and 9 share one target and zoom, so either name moves the map to
                    // the same view.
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
                    // moveCamera jumps without animation, so each keystroke that still matches a
                    // city snaps the view back to that city.
                    mMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(currentTarget).zoom(zoom).bearing(0.0f).build()))
                }
                zhouyihaozhou()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        val normalScaleSize = resources.getDimensionPixelSize(2131099788)
        val extraScaleSize = resources.getDimensionPixelSize(2131099789)
        val maxDuration: Long = 350
        searchButton.setOnClickListener(object : View.OnClickListener {
            private lateinit var animSet: AnimatorSet
            private var pause = false
            private var isSearchButtonOn = false
            override fun onClick(p0: View?) {
                zhouyihaozhou()
                // The animator values are pixel dimensions used directly as scale factors. The
                // button grows from normalScaleSize to extraScaleSize and back.
                var searchButtonScaleX = ObjectAnimator.ofFloat(searchButton, "scaleX", normalScaleSize.toFloat(),extraScaleSize.toFloat(), normalScaleSize.toFloat())
                var searchButtonScaleY = ObjectAnimator.ofFloat(searchButton, "scaleY", normalScaleSize.toFloat(), extraScaleSize.toFloat(), normalScaleSize.toFloat())
                var fadeIn = ObjectAnimator.ofFloat(searchEditText, "alpha", 0.0f, 1.0f)
                var fade = ObjectAnimator.ofFloat(searchEditText, "alpha", 1.0f, 0.0f)
                animSet = AnimatorSet()
                if (isSearchButtonOn) {
                    // after() makes the fade begin only once the scale animation has ended.
                    animSet.play(fade).after(searchButtonScaleX)
                    searchEditText.visibility = View.GONE
                    searchButton.setImageResource(2131165363)
                    isSearchButtonOn = false
                } else {
                    animSet.play(fadeIn).after(searchButtonScaleX)
                    searchEditText.visibility = View.VISIBLE
                    searchButton.setImageResource(2131165362)
                    searchEditText.requestFocus()
                    val inputMethodManager = getSystemService("input_method") as InputMethodManager
                    // The keyboard is shown explicitly because requestFocus alone does not open
                    // it.
                    inputMethodManager.showSoftInput(searchEditText, 1)
                    isSearchButtonOn = true
                }
                // The animation set is only started when the search box opens. When it closes, the
                // box is hidden at once through visibility GONE.
                if (isSearchButtonOn) {
                    animSet.interpolator = OvershootInterpolator(1.8f)
                    animSet.start()
                    // Once the 350 ms have passed, pause is set to true, and any later close calls
                    // resume() on a new AnimatorSet.
                    Handler().postDelayed(Runnable {
                        pause = true
                    }, 350)
                } else if (pause) animSet.resume()
                // Disabling the button for maxDuration (350 ms) ignores repeated taps while the
                // toggle animation runs.
                searchButton.isEnabled = false
                Handler().postDelayed(Runnable {
                    searchButton.isEnabled = true
                }, maxDuration)
            }
        })
        zoomInButton.setOnClickListener(View.OnClickListener {
            zhouyihaozhou()
            // Each tap changes the current zoom by 0.5 relative to where it is now, in both
            // directions.
            val zoom: Float = mMap.cameraPosition.zoom
            mMap.animateCamera(CameraUpdateFactory.zoomTo(zoom + 0.5f))
        })
        zoomOutButton.setOnClickListener(View.OnClickListener {
            zhouyihaozhou()
            val zoom: Float = mMap.cameraPosition.zoom
            mMap.animateCamera(CameraUpdateFactory.zoomTo(zoom - 0.5f))
        })
        taipeiButton.setOnClickListener(View.OnClickListener {
            zhouyihaozhou()
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(LatLng(25.0338438589346, 121.537035778072)).zoom(14.5f).bearing(0.0f).build()))
        })
        listButton.setOnClickListener(View.OnClickListener {
            zhouyihaozhou()
            val intent = Intent(this@MainActivity, BikeDataListActivity::class.java)
            intent.putExtra("CUR_PAGE_IN_CHINESE", curPageInChinese)
            // The list screen receives the current camera centre, so the station list is built
            // around what the user is looking at.
            intent.putExtra("CENTER_LatLng", mMap.cameraPosition.target)
            startActivity(intent)
        })
        // The timer is only created here, in onCreate. onPause and onStop cancel it and clear the
        // field, and onResume does not start a new one, so timed refresh stops after the first
        // pause until the activity is created again.
        if (isTimedRefreshMode) {
            timerOfTimedRefresh = Timer()
            // TimerTask.run executes on the Timer's background thread, not the UI thread. The
            // first run waits one full period. For example, 5 minutes gives 5 * 60 * 1000 = 300000
            // ms before the first run and between runs.
            timerOfTimedRefresh!!.schedule(object : TimerTask() {
                override fun run() {
                    // A tick does nothing unless the map view has focus.
                    if (!mapView().isFocused) return
                    zhouyihaozhou()
                    val cameraPosition = mMap.cameraPosition
                    val latLng = cameraPosition.target
                    val taipeiArmyVeteransHospitalLatLng = LatLng(25.0634532214392, 121.534013676506)
                    // It also needs the camera target to be within 0.00001 degrees of this fixed
                    // point on both axes, which is about a metre. In practice refreshData only
                    // runs while the map still sits at the start position set in onMapReady.
                    if (abs(latLng.latitude - taipeiArmyVeteransHospitalLatLng.latitude) > 0.00001 || abs(latLng.longitude - taipeiArmyVeteransHospitalLatLng.longitude) > 0.00001) return
                    refreshData()
                }
            }, (minutesOfTimedRefresh * 60 * 1000).toLong(), minutesOfTimedRefresh * 60 * 1000.toLong())
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * These values are read again so changes made in the settings screen reach this activity. The
     * new refresh interval is not applied to any timer here.
     */
    public override fun onResume() {
        super.onResume()
        val prefs = this.getSharedPreferences("EXTRA_SETTINGS", 0)
        curPageInChinese = prefs.getBoolean("PAGE_LANGUAGE", false)
        isRainbowBackground = prefs.getBoolean("IS_RAINBOW_BACKGROUND", false)
        isTimedRefreshMode = prefs.getBoolean("IS_TIMED_REFRESH_MODE", false)
        minutesOfTimedRefresh = prefs.getString("MINUTES_OF_TIMED_REFRESH", "5")!!.toInt()
    }

    public override fun onPause() {
        // Canceling and setting the field to null lets the onStop and onDestroy checks skip a
        // timer that is already gone, so all three callbacks can run in any order.
        if (timerOfTimedRefresh != null) {
            timerOfTimedRefresh!!.cancel()
            timerOfTimedRefresh = null
        }
        zhouyihaozhou()
        super.onPause()
    }

    public override fun onDestroy() {
        if (timerOfTimedRefresh != null) {
            timerOfTimedRefresh!!.cancel()
            timerOfTimedRefresh = null
        }
        super.onDestroy()
    }

    public override fun onStop() {
        if (timerOfTimedRefresh != null) {
            timerOfTimedRefresh!!.cancel()
            timerOfTimedRefresh = null
        }
        super.onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(2131492864, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            // This branch returns true, so the system does no further handling of the item.
            2131230797 -> {
                zhouyihaozhou()
                val intent = Intent(this@MainActivity, AboutActivity::class.java)
                startActivity(intent)
                return true
            }
            2131230795 -> {
            }
            // This branch and the CallerNumber 2 branch do not return, so they fall through to
            // super.onOptionsItemSelected after starting the activity.
            R.id.action_help -> {
                zhouyihaozhou()
                val intent = Intent(this@MainActivity, BikeServiceActivity::class.java)
                intent.putExtra("CallerNumber", 3)
                startActivity(intent)
            }
            2131230794 -> {
                zhouyihaozhou()
                val intent = Intent(this@MainActivity, BikeServiceActivity::class.java)
                intent.putExtra("CallerNumber", 2)
                startActivity(intent)
            }
            2131230792 -> {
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
            // refreshData may show a snackbar instead of reloading when data is unavailable.
            R.id.action_refresh_data -> {
                refreshData()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        sydney = LatLng(25.0634532214392, 121.534013676506)
        val myLocationEnabled = mMap.isMyLocationEnabled
        // The map starts at the same point the timed refresh compares against, at zoom 11.
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(sydney).zoom(11.0f).bearing(0.0f).build()))
        mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
        if (isRainbowBackground) {
            // Integer division by 3 splits the day in Taiwan time (GMT+08:00) into eight 3-hour
            // slots, 0 through 7. For example, 14:00 gives 14 / 3 = 4, and 23:00 gives 7.
            when ((Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).get(Calendar.HOUR_OF_DAY)) / 3) {
                0 -> mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, 2131886081))
                1 -> mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, 2131886080))
                2 -> mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, 2131886083))
                3 -> mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, 2131886082))
                4 -> mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, 2131886086))
                5 -> mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, 2131886084))
                6 -> mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, 2131886085))
                7 -> mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, 2131886079))
            }
        } else {
            val hour = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).get(Calendar.HOUR_OF_DAY)
            // From 17:00 through 21:59 local time, inclusive of both ends, this style is applied.
            if (hour >= 17 && hour <= 21) mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, 2131886089))
            // (hour + 1) % 12 == 0 is true only at hours 11 and 23. Random().nextInt() covers
            // negative ints, so % 10 ranges from -9 to 9. The test < 2 then passes for -9 through
            // 1, which is about 11 of 19 equally likely remainders, not 2 in 10.
            if ((hour + 1) % 12 == 0 && Random().nextInt() % 10 < 2) mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, 2131886088))
            // MONTH is zero-based in Calendar, so adding 1 makes December equal 12.
            val month = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).get(Calendar.MONTH) + 1
            val dayOfMonth = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).get(Calendar.DAY_OF_MONTH)
            // Each setMapStyle replaces the one before it, so the checks later in this block win.
            // This date window from December 23 to 26 overrides the evening and hourly styles.
            if (month == 12 && dayOfMonth >= 23 && dayOfMonth <= 26) mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, 2131886087))
        }
        // With tilt gestures off, the camera stays flat, and the bearing of 0 set elsewhere keeps
        // north at the top.
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMapToolbarEnabled = false
        // Markers can only be drawn after mMap is assigned, so the first drawing happens here and
        // not in onCreate.
        clearAndRemark()
        mMap.setOnInfoWindowClickListener(object : GoogleMap.OnInfoWindowClickListener {
            override fun onInfoWindowClick(marker: Marker) {
                var stationID = ""
                var appName = ""
                val cityListArray = resources.getStringArray(2130903154)
                zhouyihaozhou()
                cityListArray.size - 1
                for (i in cityListArray.indices) {
                    // This matches the marker title built in clearAndRemark. The first city whose
                    // name appears anywhere in the title is used.
                    if (marker.title.contains(cityNameArray[i] as CharSequence)) {
                        appName = cityAppNameArray[i] as String
                        val lines = marker.title.split("\n").toTypedArray()
                        var line = lines[0]
                        line = line.replace(cityNameArray[i] as String, "", false)
                        line = line.replace(appName, "", false)
                        // The second title line has the form "<stationID>-<stationName>", so
                        // split("-") puts the ID at index 0. A title without a second line makes
                        // lines[1] throw.
                        val line1 = lines[1]
                        val parts = line1.split("-").toTypedArray()
                        // The ID is the text before the first "-". An ID that itself contains "-"
                        // would be cut short.
                        stationID = parts[0]
                        val intent = Intent(this@MainActivity, BikeServiceActivity::class.java)
                        intent.putExtra("CallerNumber", 4)
                        intent.putExtra("CityName", cityNameArray[i] as String)
                        intent.putExtra("AppName", appName)
                        intent.putExtra("StationID", stationID)
                        startActivity(intent)
                        break
                    }
                }
            }
        })
    }

    private fun refreshData() {
        // When data is unavailable the lists are not cleared and the markers already on the map
        // stay. The snackbar action opens BikeServiceActivity with CallerNumber 3, as on the first
        // run.
        if (isDataUnavailable("")) {
            zhouyihaozhou()
            val snackbar1: Snackbar = Snackbar.make(window.decorView.findViewById(R.id.mapView), getString(2131755355), Snackbar.LENGTH_SHORT)
            snackbar1.setAction(getString(2131755334)) {
                val intent1 = Intent(this@MainActivity, BikeServiceActivity::class.java)
                intent1.putExtra("CallerNumber", 3)
                startActivity(intent1)
            }
            snackbar1.show()
            return
        }
        // Each station list and its availability list are cleared together because clearAndRemark
        // pairs them by index and draws a city only when both have the same size.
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
        // The lists are cleared first so loading does not append onto stale entries.
        loadBikeData()
        Showb()
    }

    // Clears the map and adds one marker per station that has coordinates, colored by city.
    private fun clearAndRemark() {
        // Everything on the map is removed first, so calling this again redraws the markers
        // instead of duplicating them.
        mMap.clear()
        // Each city uses one of three bubble generators, and the dot drawable matches its colour:
        // green with greendot, blue with bluedot, red with reddot.
        val greenBubbleIconGenerator = BubbleIconGenerator(this, R.color.ColorGreen, R.color.black, 1.2f, R.color.black, 12f, 11f, 0.5f, 0.5f, true)
        val blueBubbleIconGenerator = BubbleIconGenerator(this, R.color.ColorBlue, R.color.black, 1.2f, R.color.white, 12f, 11f, 0.5f, 0.5f, true)
        val redBubbleIconGenerator = BubbleIconGenerator(this, R.color.ColorRed, R.color.black, 1.2f, R.color.black, 12f, 11f, 0.5f, 0.5f, true)
        BitmapDescriptorFactory.fromBitmap(greenBubbleIconGenerator.createIcon(R.drawable.greendot, "56"))

        // The station list and the availability list are matched by position, so index i in one
        // must describe the same station as index i in the other. A city whose lists are empty or
        // differ in length draws no markers at all.
        if (bikedataChanghuaStationList.size > 0 && bikedataChanghuaAvailList.size > 0 && bikedataChanghuaStationList.size == bikedataChanghuaAvailList.size) {
            var i = 0
            while (i < bikedataChanghuaStationList.size) {
                if (bikedataChanghuaStationList[i].stationPosition_lat != "" && bikedataChanghuaStationList[i].stationPosition_lon != "") {
                    // The bubble shows availableRentBikes as its label.
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(greenBubbleIconGenerator.createIcon(R.drawable.greendot, bikedataChanghuaAvailList[i].availableRentBikes))
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(bikedataChanghuaStationList[i].stationPosition_lat.toDouble(), bikedataChanghuaStationList[i].stationPosition_lon.toDouble()))
                    // The title lines are, in order: city and system, "<id>-<name>", address, rent
                    // count, return count, and update time. onInfoWindowClick reads the first two
                    // lines by position, so their order must not change. For the time, "T" becomes
                    // a space and "+08:00" is dropped, so "xxxxT10:15:00+08:00" shows as "xxxx
                    // 10:15:00".
                    markerOptions.title(getString(R.string.str_Changhua) + " YouBike \n" + bikedataChanghuaStationList[i].stationID + "-" + bikedataChanghuaStationList[i].stationName + "\n" + bikedataChanghuaStationList[i].stationAddress + "\n" + getString(R.string.str_Available_Rent_Bikes) + bikedataChanghuaAvailList[i].availableRentBikes + "\n" + getString(R.string.str_Available_Return_Bikes) + bikedataChanghuaAvailList[i].availableReturnBikes + "\n" + getString(R.string.str_data_datetime) + bikedataChanghuaStationList[i].updateTime.replace("T", " ", false).replace("+08:00", "", false))
                    // The snippet is empty because all station details are in the multi-line
                    // title.
                    markerOptions.snippet("")
                    markerOptions.icon(markerIcon)
                    mMap.addMarker(markerOptions)
                }
                i++
            }
        }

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

        if (bikedataKaoStationList.size > 0 && bikedataKaoAvailList.size > 0 && bikedataKaoStationList.size == bikedataKaoAvailList.size) {
            var i = 0
            while (i < bikedataKaoStationList.size) {
                if (bikedataKaoStationList[i].stationPosition_lat != "" && bikedataKaoStationList[i].stationPosition_lon != "") {
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(redBubbleIconGenerator.createIcon(R.drawable.reddot, bikedataKaoAvailList[i].availableRentBikes))
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(bikedataKaoStationList[i].stationPosition_lat.toDouble(), bikedataKaoStationList[i].stationPosition_lon.toDouble()))
                    // The "YouBike2.0_" prefix is removed from the station name so only the plain
                    // name shows after "<id>-".
                    markerOptions.title(getString(R.string.str_Kaohsiung) + " YouBike 2.0 \n" + bikedataKaoStationList[i].stationID + "-" + bikedataKaoStationList[i].stationName.replace("YouBike2.0_", "", false) + "\n" + bikedataKaoStationList[i].stationAddress + "\n" + getString(R.string.str_Available_Rent_Bikes) + bikedataKaoAvailList[i].availableRentBikes + "\n" + getString(R.string.str_Available_Return_Bikes) + bikedataKaoAvailList[i].availableReturnBikes + "\n" + getString(R.string.str_data_datetime) + bikedataKaoStationList[i].updateTime.replace("T", " ", false).replace("+08:00", "", false))
                    markerOptions.snippet("")
                    markerOptions.icon(markerIcon)
                    mMap.addMarker(markerOptions)
                }
                i++
            }
        }

        if (bikedataKinmenStationList.size > 0 && bikedataKinmenAvailList.size > 0 && bikedataKinmenStationList.size == bikedataKinmenAvailList.size) {
            var i = 0
            while (i < bikedataKinmenStationList.size) {
                if (bikedataKinmenStationList[i].stationPosition_lat != "" && bikedataKinmenStationList[i].stationPosition_lon != "") {
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(blueBubbleIconGenerator.createIcon(R.drawable.bluedot, bikedataKinmenAvailList[i].availableRentBikes))
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(bikedataKinmenStationList[i].stationPosition_lat.toDouble(), bikedataKinmenStationList[i].stationPosition_lon.toDouble()))
                    // This title has no address line, so its rent count sits on the third line
                    // instead of the fourth. Only the first two lines are read back when the info
                    // window is tapped.
                    markerOptions.title(getString(R.string.str_Kinmen) + " K-Bike \n" + bikedataKinmenStationList[i].stationID + "-" + bikedataKinmenStationList[i].stationName + "\n" + getString(R.string.str_Available_Rent_Bikes) + bikedataKinmenAvailList[i].availableRentBikes + "\n" + getString(R.string.str_Available_Return_Bikes) + bikedataKinmenAvailList[i].availableReturnBikes + "\n" + getString(R.string.str_data_datetime) + bikedataKinmenStationList[i].updateTime.replace("T", " ", false).replace("+08:00", "", false))
                    markerOptions.snippet("")
                    markerOptions.icon(markerIcon)
                    mMap.addMarker(markerOptions)
                }
                i++
            }
        }

        if (bikedataChiayiStationList.size > 0 && bikedataChiayiAvailList.size > 0 && bikedataChiayiStationList.size == bikedataChiayiAvailList.size) {
            var i = 0
            while (i < bikedataChiayiStationList.size) {
                if (bikedataChiayiStationList[i].stationPosition_lat != "" && bikedataChiayiStationList[i].stationPosition_lon != "") {
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(blueBubbleIconGenerator.createIcon(R.drawable.bluedot, bikedataChiayiAvailList[i].availableRentBikes))
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(bikedataChiayiStationList[i].stationPosition_lat.toDouble(), bikedataChiayiStationList[i].stationPosition_lon.toDouble()))
                    // As with Kaohsiung, the name prefix is removed before the name is shown.
                    markerOptions.title(getString(R.string.str_Chiayi) + " YouBike 2.0 \n" + bikedataChiayiStationList[i].stationID + "-" + bikedataChiayiStationList[i].stationName.replace("YouBike2.0_", "", false) + "\n" + bikedataChiayiStationList[i].stationAddress + "\n" + getString(R.string.str_Available_Rent_Bikes) + bikedataChiayiAvailList[i].availableRentBikes + "\n" + getString(R.string.str_Available_Return_Bikes) + bikedataChiayiAvailList[i].availableReturnBikes + "\n" + getString(R.string.str_data_datetime) + bikedataChiayiStationList[i].updateTime.replace("T", " ", false).replace("+08:00", "", false))
                    markerOptions.snippet("")
                    markerOptions.icon(markerIcon)
                    mMap.addMarker(markerOptions)
                }
                i++
            }
        }
    }
}
