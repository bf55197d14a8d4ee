/*
 * Drives the main screen from AppRun's start against MapStandIn's map and the shadowed location
 * manager, then checks what each user action leaves behind: the camera, the markers, the toasts,
 * the dialogs and the started intents. Location is controlled through three switches: a last-known
 * fix on the network provider, that provider's enabled flag and the coarse-location grant.
 * Permission results are fed in by calling onRequestPermissionsResult directly. Started intents
 * are taken off the shadow activity's queue one at a time, so each read consumes one intent.
 */
package com.tw.evsanix.taiwannearbybike

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.google.android.gms.ads.AdView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.host.MapStandIn
import com.google.android.material.R as MaterialR

/** The main screen's start, refresh, location, Taiwan, marker and info-window actions, each from the app's start against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val server = ApiServerRule()

    /**
     * A getter, so each use asks Robolectric for the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val coarse = Manifest.permission.ACCESS_COARSE_LOCATION
    /**
     * The whole-island view the app is expected to use: zoom 7.1, no tilt and no bearing.
     */
    private val taiwanView = CameraPosition(LatLng(23.97565, 119.97388194), 7.1f, 0f, 0f)

    /**
     * generateSequence stops at the first null, so this drains every pending intent; a later call
     * returns an empty list.
     */
    private fun startedIntents(main: MainActivity) = generateSequence { shadowOf(main).nextStartedActivity }.toList()

    private fun locationFix(lat: Double, lon: Double) {
        // The coordinates the tests use are set only on the network provider.
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = lat; longitude = lon }
        // Sets the last known location of the shadowed location manager, so a later lookup through
        // the network provider returns this fix.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix)
    }

    private fun networkLocation(enabled: Boolean) =
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, enabled)

    @Test
    fun firstStartShowsTheScreenRequestsTheMapAndOpensIntroAndService() {
        // firstRun = true makes the app take its first-launch path, which opens the intro and
        // service screens checked at the end.
        val main = AppRun.startMain(firstRun = true).get()

        assertEquals("公共自行車站點地圖", main.supportActionBar!!.title)
        assertEquals("全台公共自行車站點", main.supportActionBar!!.subtitle)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.requestedOrientation)
        val menu = main.findViewById<FloatingActionsMenu>(R.id.multiple_actions)
        // The identity check means the three buttons are direct children of the menu.
        listOf(R.id.fab0, R.id.fab1, R.id.fab2).forEach { assertTrue(main.findViewById<View>(it).parent === menu) }
        assertEquals("34", main.findViewById<TextView>(R.id.count_txt).text.toString())
        val weather = main.findViewById<TextView>(R.id.weathertxt)
        assertEquals(View.INVISIBLE, weather.visibility)
        assertEquals("", weather.text.toString())
        // The banner is taken as the container's first child and cast, so a missing or different
        // view fails with an exception.
        val banner = main.findViewById<android.view.ViewGroup>(R.id.ad_view_container).getChildAt(0) as AdView
        assertEquals("YOUR_AD_UNIT_ID", banner.adUnitId)

        // onMapReady ran: terrain map, its controls, the start view and the map's listeners
        val map = MapStandIn.map
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.mapType)
        assertEquals(mapOf("IndoorLevelPickerEnabled" to true, "ZoomControlsEnabled" to false, "ZoomGesturesEnabled" to true,
            "TiltGesturesEnabled" to false, "MyLocationButtonEnabled" to false, "MapToolbarEnabled" to false,
            "CompassEnabled" to true), map.ui)
        // This is the start view: zoom 11 over the given point, with no tilt or bearing.
        assertEquals(CameraPosition(LatLng(25.0634532214392, 121.534013676506), 11f, 0f, 0f), map.camera)
        assertEquals(setOf("setInfoWindowAdapter", "setOnMarkerClickListener", "setOnMapClickListener",
            "setOnCameraMoveStartedListener", "setOnInfoWindowClickListener"), map.listeners.keys)

        // The intro and the service screen are compared as a set because their order is not
        // checked here.
        val started = startedIntents(main)
        assertEquals(setOf(IntroActivity::class.java.name, BikeServiceActivity::class.java.name),
            started.map { it.component!!.className }.toSet())
        val service = started.single { it.component!!.className == BikeServiceActivity::class.java.name }
        // -1 as the default makes a missing extra fail.
        assertEquals(3, service.getIntExtra("CallerNumber", -1))
    }

    @Test
    fun noNetworkAtStartShowsTheDialogThatClosesTheApp() {
        // Going offline before create stops the app before it asks for a map, so MapStandIn
        // records no map.
        val main = AppRun.startMain(beforeCreate = { AppRun.goOffline() }).get()

        assertTrue(MapStandIn.maps.isEmpty())
        val dialog = AppRun.dialog(main.getString(R.string.str_location_setting))
        assertEquals(main.getString(R.string.str_no_connection), dialog.findViewById<TextView>(R.id.awesome_body).text)
        dialog.findViewById<View>(R.id.awesome_positive).performClick()
        // The dialog's positive button finishes the activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun menuUpdateButtonAndTimerReloadAndNoDataGivesTheHelpSnackbar() {
        // The interval is stored as the string "1", so the timer waits one minute.
        app.getSharedPreferences("EXTRA_SETTINGS", 0).edit()
            .putBoolean("IS_TIMED_REFRESH_MODE", true).putString("MINUTES_OF_TIMED_REFRESH", "1").commit()
        val main = AppRun.startMain().get()
        val map = MapStandIn.map
        // Records the marker ids, runs the action, then waits up to the timeout until there are 34
        // markers and none keeps an old id, meaning the whole set was replaced.
        fun assertReloads(timeoutMs: Long = 20_000, action: () -> Unit) {
            val before = map.markers.map { it.id }
            action()
            assertTrue(AppRun.idleUntil(timeoutMs) { map.markers.size == 34 && map.markers.none { it.id in before } })
        }

        assertReloads { shadowOf(main).clickMenuItem(R.id.action_refresh_data) }
        // Only the toasts that follow the button reload are compared.
        val toasts = AppRun.toasts().size
        assertReloads { main.findViewById<View>(R.id.fab2).performClick() }
        assertEquals(listOf("34 " + main.getString(R.string.str_updated)), AppRun.toasts().drop(toasts))
        // java.util.Timer runs on real time: its first tick comes one minute after the start
        assertReloads(timeoutMs = 75_000) {}

        // Offline, a refresh keeps the 34 markers already drawn and shows the no-data snackbar
        // instead.
        AppRun.goOffline()
        shadowOf(main).clickMenuItem(R.id.action_refresh_data)
        AppRun.idle()
        val bar = main.window.decorView
        assertEquals(main.getString(R.string.str_data_unavailable), bar.findViewById<TextView>(MaterialR.id.snackbar_text).text.toString())
        assertEquals(34, map.markers.size)
        // The snackbar's action opens the service screen with caller 3, the same extra as the
        // first-start help.
        bar.findViewById<TextView>(MaterialR.id.snackbar_action).performClick()
        val help = shadowOf(main).nextStartedActivity
        assertEquals(BikeServiceActivity::class.java.name, help.component!!.className)
        assertEquals(3, help.getIntExtra("CallerNumber", -1))
    }

    @Test
    fun onlyNextAsksForLocationAndAGrantHidesTheUnlockImageAndUpdates() {
        // Holds the callback that AppRun.goOffline returns. The test calls it as online() to bring
        // the network back before the grant.
        lateinit var online: () -> Unit
        // the map gets ready while offline, so nothing is loaded when the user answers
        val main = AppRun.startMain(beforeMapReady = { online = AppRun.goOffline() }).get()
        val askTitle = main.getString(R.string.user_location_permission)
        val unlock = main.findViewById<View>(R.id.image_unlock)

        AppRun.dialog(askTitle).findViewById<View>(R.id.awesome_positive).performClick() // 取消
        // No request is recorded after the positive button.
        assertNull(shadowOf(main).lastRequestedPermission)
        // The unlock image opens the same question again.
        unlock.performClick()
        AppRun.dialog(askTitle).findViewById<View>(R.id.awesome_negative).performClick() // 下一步
        val request = shadowOf(main).lastRequestedPermission
        assertArrayEquals(arrayOf(coarse), request.requestedPermissions)

        online()
        shadowOf(app).grantPermissions(coarse)
        // The request code comes from the recorded request, so the result reaches the same handler
        // the real request would.
        main.onRequestPermissionsResult(request.requestCode, arrayOf(coarse), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(View.INVISIBLE, unlock.visibility)
        assertEquals(34, MapStandIn.map.markers.size)
        assertEquals("34 " + main.getString(R.string.str_updated), AppRun.toasts().last())
    }

    @Test
    fun denialsAndAGrantAfterTheLoad() {
        val main = AppRun.startMain().get()
        val map = MapStandIn.map
        val settingsTitle = main.getString(R.string.str_location_setting)

        // denied, the system may still ask: no settings dialog
        val dialogs = ShadowDialog.getShownDialogs().size
        // While the system may still ask, a denial only returns. Once the rationale flag is false,
        // a denial opens the settings dialog.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(coarse, true)
        // Request code 100 is passed directly here.
        main.onRequestPermissionsResult(100, arrayOf(coarse), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        // denied for good: the app's settings page is offered
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(coarse, false)
        main.onRequestPermissionsResult(100, arrayOf(coarse), intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = AppRun.dialog(settingsTitle)
        assertEquals(main.getString(R.string.str_location_setting_message), dialog.findViewById<TextView>(R.id.awesome_body).text)
        dialog.findViewById<View>(R.id.awesome_positive).performClick()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.action)
        // The intent targets this package's own details page.
        assertEquals(Uri.fromParts("package", main.packageName, null), page.data)

        // a grant once the stations are loaded hides the unlock image and shows all Taiwan
        shadowOf(app).grantPermissions(coarse)
        main.onRequestPermissionsResult(100, arrayOf(coarse), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.image_unlock).visibility)
        // After the grant, the camera goes to the whole-island view.
        assertEquals(taiwanView, map.camera)
    }

    @Test
    fun myLocationInTaiwanMovesThereAndShowsItsWeather() {
        shadowOf(app).grantPermissions(coarse)
        networkLocation(true)
        val main = AppRun.startMain().get()
        val map = MapStandIn.map
        val weather = main.findViewById<TextView>(R.id.weathertxt)

        locationFix(24.5602, 120.8214) // Miaoli
        // With a fix in Taiwan, the button moves the camera to it at zoom 15.
        main.findViewById<View>(R.id.fab0).performClick()
        assertEquals(CameraPosition(LatLng(24.5602, 120.8214), 15f, 0f, 0f), map.camera)
        // the weather of the stand-in's observation at Miaoli
        assertTrue(AppRun.idleUntil { weather.text.startsWith("overcast clouds ") })
        assertEquals(View.VISIBLE, weather.visibility)
    }

    @Test
    fun noFixOutsideTaiwanOrProviderOffFallBack() {
        shadowOf(app).grantPermissions(coarse)
        networkLocation(true)
        val main = AppRun.startMain().get()
        val map = MapStandIn.map
        val fab0 = main.findViewById<View>(R.id.fab0)

        // no fix at the start: its toast and the Taiwan view
        assertEquals(main.getString(R.string.str_can_not_locate), AppRun.toasts().first())
        assertEquals(taiwanView, map.camera)

        locationFix(35.6812, 139.7671) // Tokyo
        // Only the moves made by this click are compared: one move, to the whole-island view.
        val moves = map.moves.size
        fab0.performClick()
        // The out-of-Taiwan message is compared with the exact escaped text, so any change to the
        // app's wording must be copied here.
        assertEquals("\u53d6\u5f97\u4f4d\u7f6e\u4e0d\u5728\u53f0\u7063\u7bc4\u570d\u5167\uff0c\u5c07\u986f\u793a\u5168\u7063\u5168\u5340\u3002", AppRun.toasts().last())
        assertEquals(listOf(taiwanView), map.moves.drop(moves))

        // With the provider off, the button opens the location-settings dialog instead of reading
        // a fix.
        networkLocation(false)
        fab0.performClick()
        val dialog = AppRun.dialog(main.getString(R.string.str_location_setting))
        assertEquals(main.getString(R.string.str_location_setting_message2), dialog.findViewById<TextView>(R.id.awesome_body).text)
        dialog.findViewById<View>(R.id.awesome_positive).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun taiwanButtonShowsTheWholeIsland() {
        val main = AppRun.startMain().get()
        val menu = main.findViewById<FloatingActionsMenu>(R.id.multiple_actions)
        // The menu is expanded first, so its collapse after the click can be seen.
        menu.expand()

        main.findViewById<View>(R.id.fab1).performClick()
        assertEquals(taiwanView, MapStandIn.map.camera)
        assertFalse(menu.isExpanded)
    }

    @Test
    fun markerTapShowsItsWeatherMovesToItAndOpensTheInfoWindow() {
        val main = AppRun.startMain().get()
        val map = MapStandIn.map
        val weather = main.findViewById<TextView>(R.id.weathertxt)
        val marker = map.markers.single { it.title!!.contains("0001-捷運市政府站") }

        // clickMarker returns the listener's result; true means the tap was handled.
        assertTrue(map.clickMarker(marker))
        // The weather label shows this placeholder before the reply arrives.
        assertEquals(main.getString(R.string.str_update_weather), weather.text.toString())
        // the weather of the stand-in's observation at Taipei
        assertTrue(AppRun.idleUntil { weather.text.startsWith("broken clouds ") })
        // the camera keeps its zoom and puts the marker a little below the centre
        assertEquals(CameraPosition(LatLng(25.0408578889 + 0.003, 121.567904444), 11f, 0f, 0f), map.camera)
        // The camera target's latitude is the marker's plus 0.003: 25.0408578889 + 0.003 =
        // 25.0438578889, while the longitude and zoom 11 stay as they were.
        assertTrue(marker.infoWindowShown)
        assertEquals(marker.title, marker.infoWindow!!.findViewById<TextView>(R.id.tv_title).text.toString())
        // The info window puts the whole title in tv_title and leaves the subtitle empty.
        assertEquals("", marker.infoWindow!!.findViewById<TextView>(R.id.tv_subtitle).text.toString())

        // from the Taiwan view a tap zooms in to 15
        main.findViewById<View>(R.id.fab1).performClick()
        map.clickMarker(marker)
        // From the whole-island zoom of 7.1, a tap sets zoom 15.
        assertEquals(15f, map.camera.zoom)
    }

    @Test
    fun infoWindowTapOpensTheServiceScreenForThatStation() {
        val main = AppRun.startMain().get()
        val map = MapStandIn.map
        val marker = map.markers.single { it.title!!.contains("0001-捷運市政府站") }

        map.clickInfoWindow(marker)
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(BikeServiceActivity::class.java.name, intent.component!!.className)
        // An info-window tap sends caller 4, where the help paths send 3.
        assertEquals(4, intent.getIntExtra("CallerNumber", -1))
        assertEquals("臺北市", intent.getStringExtra("CityName"))
        assertEquals("YouBike", intent.getStringExtra("AppName"))
        // The station id is the number before the hyphen on the title's second line.
        assertEquals("0001", intent.getStringExtra("StationID"))

        // A station name holding another entry of the city list still gives its own city.
        map.clickInfoWindow(map.markers.single { it.title!!.contains("1045-捷運紅樹林站") })
        assertEquals("新北市", shadowOf(main).nextStartedActivity.getStringExtra("CityName"))
    }
}
