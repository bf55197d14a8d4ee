package com.tw.evsanix.taiwannearbybike

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.RemoteException
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.RuntimeRemoteException
import toast.ToastDialog
import toast.ToastDismissRunnable
import toast.ToastLifecycleCallbacks

class MainActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var adView: AdView
    private lateinit var adViewContainer: AdView
    companion object {
        private val AD_UNIT_ID = "YOUR_AD_UNIT_ID"
    }

    private lateinit var mMap: GoogleMap
    private lateinit var multipleActions: FloatingActionsMenu

    private var myLat: Double = 0.0
    private var myLon: Double = 0.0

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
        // Example: a screen 2000 px high gives a 500 px offset from the top.
        verticalOffset = (screenHeight * 0.25)
        val layoutParams = toast.layoutParams
        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        layoutParams.y = verticalOffset.toInt()
        // The layout params are reassigned to the window so that the new gravity and y offset take
        // effect before the dialog is shown.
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

    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = adViewContainer.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392 dp.
        val adWidth = (adWidthPixels / density).toInt()

        // Screen height in dp, or -1 when it cannot be read
        val appResources: Resources? = (applicationContext ?: this).resources
        val screenMetrics = appResources?.displayMetrics
        val screenHeightDp = if (appResources != null && screenMetrics != null && appResources.configuration != null) {
            Math.round(screenMetrics.heightPixels / screenMetrics.density)
        } else {
            -1
        }

        // Banner height from the ad width, capped by the screen height
        val adSize: AdSize
        // When the screen height cannot be read, a fixed size is used and no height is computed.
        if (screenHeightDp == -1) {
            adSize = AdSize.q
        } else {
            // The cap is 15% of the screen height, never more than 90 dp. For example, 400 dp
            // gives 60 and 800 dp gives 90.
            val maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f))
            val adHeight = when {
                adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                adWidth > 632 -> 81
                adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                adWidth > 432 -> 68
                else -> Math.round(adWidth / 320.0f * 50.0f)
            }
            // Height is the width-based value capped by maxHeight, then floored at 50. For a 360
            // dp wide ad on a 640 dp high screen: 360/320*50 = 56.25, rounded to 56; the cap is
            // min(90, 96) = 90; the result is 360x56.
            adSize = AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50))
        }
        adSize.d = true
        return adSize
    }

    private fun goToMyLocation() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            ) {
            try {
                mMap.a.s3(true)
            } catch (e: RemoteException) {
                // Each checked RemoteException is rethrown unchecked, so callers need no try
                // blocks.
                throw RuntimeRemoteException(e)
            }
        }

        val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // A null location leaves both coordinates at 0.0, which routes to the "can not locate"
        // toast below.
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

        // The settings dialog is shown when either the permission check fails or the network
        // provider is off, even if a fix was read.
        if (hasPermission() && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // 0.0 stands for "no fix", so a real fix with a latitude or longitude of exactly zero
            // is also treated as unavailable.
            if (myLat != 0.0 && myLon != 0.0) {
                val inTaiwan = inTaiwan(myLat, myLon)

                if (inTaiwan) {
                    mMap.d().f(true)
                    mMap.d().j(false)
                    mMap.d().k(true)
                    mMap.d().i(false)
                    mMap.d().h(false)
                    mMap.d().g(false)
                    mMap.d().e(true)

                    val latLng = LatLng(myLat, myLon)
                    val cameraPosition = CameraPosition(latLng, 15f, 0f, 0f)
                    val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)

                    // Move the camera to my location
                    mMap.b(cameraUpdate)
                } else {
                    // This toast is shown when a fix exists but lies outside the inTaiwan bounds,
                    // and is followed by the Taiwan-wide view.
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
        // The stored coordinates are cleared after each call, so a later call never reuses a stale
        // fix.
        myLat = 0.0
        myLon = 0.0
    }

    private fun goToTaiwan() {
        mMap.d().f(true)
        mMap.d().j(false)
        mMap.d().k(true)
        mMap.d().i(false)
        mMap.d().h(false)
        mMap.d().g(false)
        mMap.d().e(true)

        // The fallback view is a fixed centre at zoom 7.1, wider than the zoom 15 used for a
        // single position.
        val latLng = LatLng(23.97565, 119.97388194)
        val cameraPosition = CameraPosition(latLng, 7.10f, 0f, 0f)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)

        // Move the camera to Taiwan
        mMap.b(cameraUpdate)
    }

    private fun goToThatLocation(latitude: Double, longitude: Double) {
        mMap.d().f(true)
        mMap.d().j(false)
        mMap.d().k(true)
        mMap.d().i(false)
        mMap.d().h(false)
        mMap.d().g(false)
        mMap.d().e(true)

        val latLng = LatLng(latitude, longitude)
        val cameraPosition = CameraPosition(latLng, 15f, 0f, 0f)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)

        // Move the camera to the given position at zoom 15
        mMap.b(cameraUpdate)
    }

    private fun goToThatLocation2(latitude: Double, longitude: Double) {
        mMap.d().f(true)
        mMap.d().j(false)
        mMap.d().k(true)
        mMap.d().i(false)
        mMap.d().h(false)
        mMap.d().g(false)
        mMap.d().e(true)

        val latLng = LatLng(latitude, longitude)

        // The current camera position is read synchronously before the move, so the zoom reflects
        // the state before this update.
        val currentPosition = try {
            mMap.a.R2()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // The zoom read here is reused, so the camera recentres without zooming in or out.
        val zoom = currentPosition.f

        val cameraPosition = CameraPosition(latLng, zoom, 0f, 0f)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)

        // Move the camera to the given position, keeping the current zoom
        mMap.b(cameraUpdate)
    }

    private fun loadBanner() { // Create an ad request.
        adView.setAdUnitId(AD_UNIT_ID)
        // The ad size depends on the container width, which is 0 until layout has run. In that
        // case getAdSize falls back to the screen width.
        adView.setAdSize(getAdSize())
        val adRequest = AdRequest.Builder().build()

        // Start loading the ad in the background.
        adView.loadAd(adRequest)
    }

    private fun locationShowAlertDialog() {
        // Build the dialog from the custom layout
        val mLayoutInflater = LayoutInflater.from(this)
        val alertDialog: AlertDialog.Builder
        alertDialog = AlertDialog.Builder(this, R.style.full_screen_dialog)
        // The builder is given a custom layout id, which the r1.b_2 calls below fill with the
        // title, message, background and buttons.
        alertDialog.a.i = R.layout.awesome_dilaog
        val customDialog = alertDialog.a()
        // Show the dialog
        customDialog.show()

        //Title
        val mTitle = getString(R.string.str_location_setting)
        r1.b_2.f(
            customDialog,
            mTitle,
            null,
            ContextCompat.getColor(this, android.R.color.white),
            2
        )

        // Message
        val mMessage = getString(R.string.str_location_setting_message2)
        r1.b_2.b(
            customDialog,
            mMessage,
            null,
            ContextCompat.getColor(this, android.R.color.white),
            2
        )

        //Text gravity of message
        r1.b_2.e(customDialog, r1.a_2.CENTER)

        //Background of dialog
        r1.b_2.a(customDialog, R.drawable.layout_rounded_green)

        // Show cancel button
        val mCancel = getString(R.string.str_cancel)
        r1.b_2.c(
            customDialog,
            mCancel,
            R.drawable.layout_rounded_dark_white,
            ContextCompat.getColor(this, android.R.color.black)
        ) { // Do something when user press the cancel button
            // Cancelling falls back to the Taiwan-wide view with the same toast used when no fix
            // is available.
            val defaultPositionStr = getString(R.string.str_can_not_locate)
            custom_toast(defaultPositionStr)
            goToTaiwan()
        }

        // Show ok button
        val mOk = getString(R.string.str_ok)
        r1.b_2.d(
            customDialog,
            mOk,
            R.drawable.layout_rounded_dark_white,
            ContextCompat.getColor(this, android.R.color.black)
        ) { // Do something when user press the ok button

            // OK opens the system location settings. The map is not moved here, so a new fix is
            // used only when goToMyLocation runs again.
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

        }

    }

    /**
     * Handles a marker tap: it refreshes the weather text for the marker position, moves the
     * camera there, and returns true.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        multipleActions.a()

        val shown = try {
            marker.a.p()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // q() is called only when p() reports true.
        if (shown) {
            try {
                marker.a.q()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        resetWeatherTxt()
        // Weather is requested with the marker latitude and longitude passed as strings.
        updateGPSPositionWeather(marker.a().e.toString(), marker.a().f.toString())

        val currentPosition = try {
            mMap.a.R2()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        val zoom = currentPosition.f

        // At zoom 7.5 or less (to one decimal) move in to zoom 15, else keep the current zoom
        if (Math.round(zoom * 10) <= 75) {
            // The camera target is 0.003 degrees of latitude north of the marker, so the marker
            // sits south of the screen centre rather than under it.
            goToThatLocation(marker.a().e + 0.003, marker.a().f)
        } else {
            goToThatLocation2(marker.a().e + 0.003, marker.a().f)
        }

        try {
            marker.a.n()
            // Returning true marks the click as handled by this method.
            return true
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }
}
