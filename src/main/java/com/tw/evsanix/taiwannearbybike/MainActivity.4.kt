package com.tw.evsanix.taiwannearbybike

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.chnouman.awesomedialog.AwesomeDialog
import com.chnouman.awesomedialog.background
import com.chnouman.awesomedialog.body
import com.chnouman.awesomedialog.onPositive
import com.chnouman.awesomedialog.position
import com.chnouman.awesomedialog.title
import com.getbase.floatingactionbutton.FloatingActionButton
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

class MainActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var fab0: FloatingActionButton
    private lateinit var fab1 : FloatingActionButton
    private lateinit var fab2: FloatingActionButton
    private lateinit var toolbar: Toolbar
    private lateinit var countTxt: TextView
    private lateinit var adViewContainer: AdView
    private lateinit var adView: AdView
    private var currMapTypeIndex: Int = 0
    /**
     * Each city has a pair of flags, one for the Avail feed and one for the Station feed. A city
     * counts as updated only when both are true.
     */
    private var jsonGetStatusTaoAvail = false
    private var jsonGetStatusMiaoliAvail = false
    private var jsonGetStatusNewTaipeiAvail= false
    private var jsonGetStatusTaipeiAvail= false
    private var jsonGetStatusTaichungAvail= false
    private var jsonGetStatusTainanAvail= false
    private var jsonGetStatusHsinchuAvail= false
    private var jsonGetStatusPingtungAvail= false
    private var jsonGetStatusKaoAvail= false
    private var jsonGetStatusKinmenAvail= false
    private var jsonGetStatusChiayiAvail= false
    private var jsonGetStatusTaoStation = false
    private var jsonGetStatusMiaoliStation = false
    private var jsonGetStatusNewTaipeiStation= false
    private var jsonGetStatusTaipeiStation= false
    private var jsonGetStatusTaichungStation= false
    private var jsonGetStatusTainanStation= false
    private var jsonGetStatusHsinchuStation= false
    private var jsonGetStatusPingtungStation= false
    private var jsonGetStatusKaoStation = false
    private var jsonGetStatusKinmenStation= false
    private var jsonGetStatusChiayiStation= false
    private var isConnected: Boolean = false
    /**
     * Holds the total produced by countAll(). It is shown in countTxt and in the closing toast.
     */
    private var countALLBikeInfo: Int = 0

    private fun updateProcedure() {
        resetCount()
        // Clear the arrival flags before starting the 22 requests, so a flag left over from a
        // previous update cannot satisfy the wait below.
        resetGetDataStatus()
        resetWeatherTxt()
        var progressListenerCount = 0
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
            // All 22 flags must be true for the complete path. That means both the Avail and the
            // Station feed for each of the 11 cities.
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
                    e.printStackTrace()
                }
            } else {
                countAll()
                // Clear the flags once they have been consumed, so a later update cannot see this
                // run's results as already arrived.
                resetGetDataStatus()
                clearAndRemark()
                countTxt.text = countALLBikeInfo.toString()
                break
            }
        }
        // This runs only after a timeout, and only when at least one feed did arrive. Whatever did
        // load is still counted and drawn. If nothing at all arrived, no count, redraw or dialog
        // happens.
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
            countAll()
            clearAndRemark()
            countTxt.text = countALLBikeInfo.toString()
            // Collects the names of cities missing either of their two feeds, each followed by a
            // space. For example, if only the Taipei Station feed failed, f becomes the Taipei
            // name plus " ".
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
            // After a timeout at least one flag is false, so f is normally non-empty here. The
            // dialog lists the cities that were not updated.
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
                        // The toast reads the total when the button is pressed, which is the
                        // partial count computed above.
                        custom_toast(countALLBikeInfo.toString() + " " + getString(R.string.str_updated))
                    }
                )
                // The reset here happens only inside the dialog branch, after the missing cities
                // have been named.
                resetGetDataStatus()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initFind()
        toolbar.let {
            setSupportActionBar(it)
        }
        supportActionBar?.setLogo(R.mipmap.ic_launcherk)
        supportActionBar?.title =getString(R.string.app_name)
        supportActionBar?.subtitle=getString(R.string.subtitile)
        // Fixes the screen to portrait, so rotation never recreates the activity.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setImageSetOnListensers()
        resetWeatherTxt()
        MobileAds.initialize(this) { }
        // The test device configuration is set here, before the banner is loaded by the layout
        // listener.
        val testDeviceIds = listOf("ABCDEF012345")
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
        adView = AdView(this)
        adViewContainer.addView(adView)
        // This listener fires on every global layout pass of the container, so loadBanner() runs
        // each time the layout changes, not just once.
        adViewContainer.viewTreeObserver.addOnGlobalLayoutListener {
            fun onGlobalLayout() {
                loadBanner()
            }

            onGlobalLayout()
        }
        // The map is only requested when a connection is detected at start-up.
        isConnected = isInternetAvailable(this)
        if (isConnected) {
            (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        } else {
            // With no connection, the dialog's OK button calls finishAffinity(), which closes this
            // activity and the ones below it in the task.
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
        // hasPermission() is true, show_image_unlcok(false) is called instead.
        if (!hasPermission()) {
            if (checkPermission()) {
                isConnected = isInternetAvailable(this)
                updateAndGoToMylocation()
            }
        }else{
            show_image_unlcok(false)
        }

        // fab0 and fab2 share ActivityClickListener and differ only by the code passed, 1 or 2.
        // fab1 uses DualActivityClickListener.
        fab0.setOnClickListener(ActivityClickListener(this,1))
        fab1.setOnClickListener (DualActivityClickListener(this))
        fab2.setOnClickListener (ActivityClickListener(this,2))
    }

    override fun onDestroy() {
        // The banner is destroyed before super.onDestroy(), while the activity is still valid.
        adView.destroy()
        super.onDestroy()
    }
}
