package com.tw.evsanix.taiwannearbybike

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.MapStandIn
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** The main screen's controls (search, zoom, list, menu, settings read-back, map style, stop/restart) and their rules. */
@RunWith(RobolectricTestRunner::class)
class MainControlsTest {
    /**
     * Every test here starts MainActivity, which loads its stations from this rule's server.
     */
    @get:Rule val server = ApiServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, not a stored value, so after another startMain it reads whatever
     * MapStandIn.map holds at that point.
     */
    private val map get() = MapStandIn.map

    /**
     * The tolerances (1e-9 degrees, 1e-4 zoom) absorb float rounding from steps such as start.zoom
     * + 0.5f without allowing a real shift.
     */
    private fun assertCamera(lat: Double, lon: Double, zoom: Float, camera: CameraPosition) {
        assertEquals(lat, camera.target.latitude, 1e-9)
        assertEquals(lon, camera.target.longitude, 1e-9)
        assertEquals(zoom, camera.zoom, 1e-4f)
    }

    /**
     * performClick returns false when no click listener ran, so a button without a listener fails
     * here.
     */
    private fun click(main: MainActivity, id: Int) = assertTrue(main.findViewById<View>(id).performClick())

    /**
     * Pops the next started intent. If nothing was started, the class-name comparison fails before
     * the intent is returned.
     */
    private fun started(component: Class<*>): Intent {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(component.name, intent?.component?.className)
        return intent
    }

    /**
     * Reads the whole raw resource, so map styles are compared by their content rather than by
     * resource id.
     */
    private fun rawText(id: Int) = app.resources.openRawResource(id).bufferedReader().readText()

    @Test
    fun searchButtonTogglesFieldAndPlaceNameMovesCamera() {
        val main = AppRun.startMain().get()
        val field = main.findViewById<EditText>(R.id.search_edit_text)
        assertEquals(View.GONE, field.visibility)
        click(main, R.id.search_button)
        assertEquals(View.VISIBLE, field.visibility)

        // Setting the text alone moves the camera; no submit action is involved.
        field.setText("臺中市")
        assertCamera(24.0362, 120.684, 11.0f, map.moves.last())
        field.setText("Kaohsiung")
        assertCamera(22.5650109626525, 120.362591838685, 11.5f, map.moves.last())

        // the button ignores taps for 350 ms after each toggle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        click(main, R.id.search_button)
        assertEquals(View.GONE, field.visibility)
    }

    @Test
    fun zoomButtonsStepHalfALevelAndTaipeiButtonShowsTaipei() {
        val main = AppRun.startMain().get()
        val start = map.camera
        click(main, R.id.zoom_in_button)
        // Zoom buttons animate the camera, while search moves it, so each is checked on its own
        // list.
        assertCamera(start.target.latitude, start.target.longitude, start.zoom + 0.5f, map.animations.last())
        click(main, R.id.zoom_out_button)
        // Zooming out lands exactly on start.zoom, so each step is the same 0.5.
        assertCamera(start.target.latitude, start.target.longitude, start.zoom, map.animations.last())
        click(main, R.id.taipei_button)
        assertCamera(25.0338438589346, 121.537035778072, 14.5f, map.animations.last())
    }

    @Test
    fun listButtonOpensListAroundCameraCentre() {
        val main = AppRun.startMain().get()
        // Setting the camera directly stands in for a pan. The list must take the target at tap
        // time, not the start view.
        map.camera = CameraPosition(LatLng(22.6273, 120.3014), 13f, 0f, 0f) // the user panned to Kaohsiung
        click(main, R.id.list_button)
        val intent = started(BikeDataListActivity::class.java)
        // The default here is true, so reading false shows the extra was written as false under
        // default settings.
        assertFalse(intent.getBooleanExtra("CUR_PAGE_IN_CHINESE", true))
        assertEquals(LatLng(22.6273, 120.3014), intent.getParcelableExtra<LatLng>("CENTER_LatLng"))
    }

    @Test
    fun eachMenuItemStartsItsScreenWithItsExtras() {
        val main = AppRun.startMain().get()
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        // Idles after each item, so work the item posts has run before the started intent is read.
        fun pick(id: Int) { menu.performIdentifierAction(id, 0); AppRun.idle() }

        pick(R.id.action_about); started(AboutActivity::class.java)
        pick(R.id.action_settings); started(SettingsActivity::class.java)
        pick(R.id.action_inside_test); started(TestActivity1::class.java)
        // These three items open the same screen, and only CallerNumber (0, 2 or 3) tells them
        // apart.
        for ((id, caller) in listOf(R.id.action_help to 3, R.id.action_bike_service to 2, R.id.action_start_navigation to 0)) {
            pick(id)
            assertEquals(caller, started(BikeServiceActivity::class.java).getIntExtra("CallerNumber", -1))
        }

        // Refresh must clear and redraw: the clear count rises, the marker count ends where it
        // began, and no screen opens.
        val markers = map.markers.size
        val clears = map.calls.count { it == "clear" }
        pick(R.id.action_refresh_data)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(map.calls.count { it == "clear" } > clears)
        assertEquals(markers, map.markers.size)
    }

    @Test
    fun settingsChosenOnTheSettingsScreenAreUsedByTheMainScreen() {
        val main = AppRun.startMain().get()
        // Opened from the menu, so SettingsActivity receives the intent MainActivity built.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_settings, 0)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started(SettingsActivity::class.java)).setup()
        settings.get().findViewById<SwitchCompat>(R.id.settings_page_language).performClick()
        settings.get().findViewById<SwitchCompat>(R.id.settings_rainbow_background).performClick()
        settings.pause() // leaving the screen stores the choices

        // A fresh main screen reads the stored choices when it starts.
        val next = AppRun.startMain().get()
        val rainbow = listOf(R.raw.map_style_rainbow_0, R.raw.map_style_rainbow_1, R.raw.map_style_rainbow_2, R.raw.map_style_rainbow_3,
            R.raw.map_style_rainbow_4, R.raw.map_style_rainbow_5, R.raw.map_style_rainbow_6, R.raw.map_style_rainbow_7).map(::rawText)
        // With rainbow on, exactly one style is set. Which of the eight depends on the hour, so
        // any of them passes here.
        assertTrue(map.styles.single() in rainbow)
        click(next, R.id.list_button)
        assertTrue(started(BikeDataListActivity::class.java).getBooleanExtra("CUR_PAGE_IN_CHINESE", false))
    }

    /** Starts the main screen; the styles it set and the Taiwan time it started at (started again if the hour turned meanwhile). */
    private fun startReadingStyles(rainbow: Boolean): Pair<Calendar, List<String?>> {
        // commit writes synchronously, so the value is stored before startMain reads it.
        app.getSharedPreferences("EXTRA_SETTINGS", Context.MODE_PRIVATE).edit().putBoolean("IS_RAINBOW_BACKGROUND", rainbow).commit()
        // Retries instead of failing: if the hour turns during startMain, the app may have read
        // either hour.
        while (true) {
            // Uses the fixed GMT+08:00 zone, not the default one, so the hour is Taiwan's whatever
            // the machine's zone is.
            val before = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"))
            AppRun.startMain()
            val after = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"))
            // before is returned only when its hour equals after's, so it is the hour the app saw.
            if (after.get(Calendar.HOUR_OF_DAY) == before.get(Calendar.HOUR_OF_DAY)) return before to map.styles.toList()
        }
    }

    @Test
    fun mapStyleFollowsTaiwanHourAndDate() {
        // The style is chosen from the Taiwan clock the app reads; the expected one is worked out from the same clock.
        val (now, rainbowStyles) = startReadingStyles(rainbow = true)
        val slots = listOf(R.raw.map_style_rainbow_0, R.raw.map_style_rainbow_1, R.raw.map_style_rainbow_2, R.raw.map_style_rainbow_3,
            R.raw.map_style_rainbow_4, R.raw.map_style_rainbow_5, R.raw.map_style_rainbow_6, R.raw.map_style_rainbow_7)
        // Eight styles cover 24 hours, three hours each. For example, 14:xx gives 14 / 3 = 4, so
        // rainbow_4.
        assertEquals(listOf(rawText(slots[now.get(Calendar.HOUR_OF_DAY) / 3])), rainbowStyles)

        val (time, styles) = startReadingStyles(rainbow = false)
        val hour = time.get(Calendar.HOUR_OF_DAY)
        when {
            // On 23 to 26 December only the last style is checked, so other styles set before it
            // do not matter.
            time.get(Calendar.MONTH) == Calendar.DECEMBER && time.get(Calendar.DAY_OF_MONTH) in 23..26 ->
                assertEquals(rawText(R.raw.map_style_christmas), styles.last())
            // The range is inclusive: 17:00 up to 21:59.
            hour in 17..21 -> assertEquals(listOf(rawText(R.raw.map_style_evening)), styles)
            // at 11 and 23 the hourly style comes up by chance
            hour == 11 || hour == 23 -> assertTrue(styles.isEmpty() || styles == listOf(rawText(R.raw.map_style_hourly)))
            else -> assertEquals(emptyList<String?>(), styles)
        }
    }

    @Test
    fun stopClearsPositionAndFinishesAndRestartHidesUnlockImageWhenGranted() {
        val run = AppRun.startMain()
        val main = run.get()
        val unlock = main.findViewById<View>(R.id.image_unlock)
        assertEquals(View.VISIBLE, unlock.visibility)
        // Stopping finishes the screen, yet the same controller can still restart and resume it.
        run.pause().stop()
        assertTrue(main.isFinishing)
        run.restart().resume()
        assertEquals(View.VISIBLE, unlock.visibility) // not granted yet

        // Granted only after the first cycle, so the restart path, not onCreate, has to hide the
        // image.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        run.pause().stop().restart().resume()
        assertEquals(View.INVISIBLE, unlock.visibility)

        // my-location button: the app follows the network fixes from then on, until it stops
        click(main, R.id.fab0)
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 25.0330; longitude = 121.5654 }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(LocationManager.NETWORK_PROVIDER, fix)
        AppRun.idle()
        // The position fields are read by reflection because the test has no other access to them.
        val myLat = MainActivity::class.java.getDeclaredField("myLat").apply { isAccessible = true }
        val myLon = MainActivity::class.java.getDeclaredField("myLon").apply { isAccessible = true }
        assertEquals(25.0330, myLat.getDouble(main), 0.0)
        run.pause().stop()
        // Stopping resets both coordinates to 0.0.
        assertEquals(0.0, myLat.getDouble(main), 0.0)
        assertEquals(0.0, myLon.getDouble(main), 0.0)
    }

    @Test
    fun inTaiwanIsAnOpenBoxAroundTaiwanAndItsIslands() {
        // Built but not created: inTaiwan is called without any lifecycle step.
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        assertTrue(main.inTaiwan(25.0330, 121.5654)) // Taipei
        assertTrue(main.inTaiwan(24.4341, 118.3171)) // Kinmen
        assertTrue(main.inTaiwan(22.0, 120.8)) // Kenting
        assertFalse(main.inTaiwan(35.68, 139.69)) // Tokyo
        assertFalse(main.inTaiwan(22.3, 114.17)) // Hong Kong
        // the edges lie outside
        assertFalse(main.inTaiwan(21.0, 120.0))
        assertFalse(main.inTaiwan(25.7, 121.0))
        assertFalse(main.inTaiwan(23.0, 117.0))
        assertFalse(main.inTaiwan(23.0, 122.7))
    }

    @Test
    fun weatherLineShowsCelsiusFromKelvinInTheDeviceLanguage() {
        val main = AppRun.startMain().get()
        val line = main.findViewById<TextView>(R.id.weathertxt)
        // Taipei City Hall station: its nearest observation is Taipei, 303.42 K, 68 % humidity
        val marker = map.markers.first { it.title!!.contains("捷運市政府站") }
        // The default locale is JVM-wide; it is restored in finally so later tests keep theirs.
        val saved = Locale.getDefault()
        try {
            // Only the description follows the locale; the humidity label stays Chinese in both.
            // 30.3 comes from 303.42 − 273.15 = 30.27, rounded to one decimal.
            for ((locale, expected) in listOf(Locale.TAIWAN to "多雲 30.3°C 濕度：68%", Locale.US to "broken clouds 30.3°C 濕度：68%")) {
                Locale.setDefault(locale)
                map.clickMarker(marker)
                // The weather line fills in asynchronously, so the test waits for the expected
                // text before asserting.
                AppRun.idleUntil { line.text.toString() == expected }
                assertEquals(expected, line.text.toString())
                assertEquals(View.VISIBLE, line.visibility)
            }
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun searchMatchesNamesAtTheStartIgnoringEnglishCase() {
        val main = AppRun.startMain().get()
        click(main, R.id.search_button)
        val field = main.findViewById<EditText>(R.id.search_edit_text)
        // TAIPEI in capitals still matches, because case is ignored for English names.
        field.setText("TAIPEI")
        assertCamera(25.0333, 121.5333, 11.5f, map.moves.last())
        field.setText("大安區和平東路")
        assertCamera(25.0318033613489, 121.537332770342, 12.0f, map.moves.last())
        val moves = map.moves.size
        // None of these moves the camera. 路大安區 contains a known name, but not at its start.
        for (text in listOf("高雄", "Tokyo", "路大安區")) field.setText(text)
        assertEquals(moves, map.moves.size)
    }
}
