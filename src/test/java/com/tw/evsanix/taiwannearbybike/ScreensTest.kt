/*
 * Opens each secondary screen from the intent MainActivity starts, checks that the intent names
 * the expected class, and builds that class with Robolectric. Helpers pull intents off the main
 * activity's started-activity queue, so each test reads them in the order the app queued them.
 * Settings are written to, or read from, the EXTRA_SETTINGS preferences and the default
 * preferences. After a pause and resume, the main screen is checked to hand those values on in the
 * intents it starts.
 */
package com.tw.evsanix.taiwannearbybike

import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.PreferenceManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.host.MapStandIn

/** The secondary screens and the settings screen: each screen opened with the intent MainActivity starts it with. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule val server = ApiServerRule()

    /**
     * Takes the next queued intent, so each call consumes one. The result is null when none is
     * left.
     */
    private fun started(main: ActivityController<MainActivity>): Intent = shadowOf(main.get()).nextStartedActivity

    private fun fromMenu(main: ActivityController<MainActivity>, item: Int): Intent {
        shadowOf(main.get()).clickMenuItem(item)
        return started(main)
    }

    /**
     * Fails if the intent targets a different class, then runs create, start and resume through
     * setup().
     */
    private fun <T : AppCompatActivity> open(cls: Class<T>, intent: Intent): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun introStoresFirstExecutionFalseWhenFinished() {
        val main = AppRun.startMain(firstRun = true)
        // Started last, the service screen comes off the stack first.
        assertEquals(3, started(main).getIntExtra("CallerNumber", 0))
        val intro = open(IntroActivity::class.java, started(main))
        intro.findViewById<Button>(R.id.intro_finish).performClick()
        assertTrue(intro.isFinishing)
        // The default is true, so a missing key also fails.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(intro).getBoolean("IsFirstExecution", true))
        // The next launch keeps the stored value and opens neither the intro nor the service screen.
        val next = AppRun.startMain(firstRun = true)
        // Null means the second launch started no activity.
        assertNull(shadowOf(next.get()).nextStartedActivity)
    }

    @Test
    fun serviceScreenShowsTheTappedStationOrTheCitySystems() {
        val main = AppRun.startMain()
        // Picks the first marker whose station id is 4001, which the next assertion shows to be in
        // 苗栗縣.
        MapStandIn.map.clickInfoWindow(MapStandIn.map.markers.first { it.title!!.contains("\n4001-") })
        val station = open(BikeServiceActivity::class.java, started(main))
        assertEquals(listOf("縣市：苗栗縣", "自行車系統：YouBike", "站點編號：4001"),
            station.findViewById<TextView>(R.id.bike_service_text).text.lines())
        // Start navigation (0), bike service (2) and help (3) list every city with its bike system.
        val cities = station.resources.getStringArray(R.array.city_name)
        val systems = station.resources.getStringArray(R.array.city_app_name)
        for ((item, caller) in listOf(R.id.action_start_navigation to 0, R.id.action_bike_service to 2, R.id.action_help to 3)) {
            val intent = fromMenu(main, item)
            assertEquals(caller, intent.getIntExtra("CallerNumber", -1))
            val lines = open(BikeServiceActivity::class.java, intent).findViewById<TextView>(R.id.bike_service_text).text.lines()
            assertEquals(cities.size, lines.size)
            for (i in cities.indices) assertEquals(cities[i] + "：" + systems[i], lines[i])
        }
    }

    @Test
    fun stationListOrdersByDistanceFromTheCentre() {
        val main = AppRun.startMain()
        val map = MapStandIn.map
        // The centre is read once, right after the load, and is compared with the extra the list
        // button sends.
        val centre = map.camera.target
        // distanceBetween writes the distance in metres into index 0 of the array it is given.
        fun metres(p: LatLng) = FloatArray(1).also { Location.distanceBetween(centre.latitude, centre.longitude, p.latitude, p.longitude, it) }[0]
        val nearestFirst = map.markers.sortedBy { metres(it.position) }
            .map { it.title!!.lines()[1].substringAfter("-").replace("YouBike2.0_", "") }
        for ((inChinese, labels) in listOf(false to listOf("Bikes to rent: ", "Places to return: "), true to listOf("可借車輛：", "可還空位："))) {
            // commit() writes at once. pause() then resume() makes the main screen re-read the
            // flag before the list button is pressed.
            main.get().getSharedPreferences("EXTRA_SETTINGS", 0).edit().putBoolean("PAGE_LANGUAGE", inChinese).commit()
            main.pause().resume()
            main.get().findViewById<View>(R.id.list_button).performClick()
            val intent = started(main)
            // The default is the opposite value, so a missing extra fails.
            assertEquals(inChinese, intent.getBooleanExtra("CUR_PAGE_IN_CHINESE", !inChinese))
            assertEquals(centre, intent.getParcelableExtra<LatLng>("CENTER_LatLng"))
            val list = open(BikeDataListActivity::class.java, intent)
            assertEquals(list.getString(if (inChinese) R.string.screens_title_bike_data_list else R.string.screens_list_title_en), list.supportActionBar!!.title)
            val adapter = list.findViewById<ListView>(R.id.bike_data_list).adapter
            val rows = (0 until adapter.count).map { adapter.getItem(it) as String }
            assertEquals(nearestFirst, rows.map { it.lines()[0] })
            // The second line of each row begins with the bikes-to-rent label and contains the
            // return label, in the chosen language.
            assertTrue(rows.all { row -> row.lines()[1].let { it.startsWith(labels[0]) && it.contains(labels[1]) } })
        }
    }

    @Test
    fun settingChangedIsWhatMainActivityReadsBack() {
        val main = AppRun.startMain()
        // The settings activity is built but not started until the main activity has paused, in
        // the order a real screen switch takes.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, fromMenu(main, R.id.action_settings))
        main.pause()
        val screen = settings.setup().get()
        // All three switches start off, and each is clicked on.
        for (id in listOf(R.id.settings_page_language, R.id.settings_rainbow_background, R.id.settings_timed_refresh)) {
            val switch = screen.findViewById<SwitchCompat>(id)
            assertFalse(switch.isChecked)
            switch.performClick()
        }
        // The picker starts at 5, matching the default the app reads back in the last line.
        assertEquals(5, screen.findViewById<NumberPicker>(R.id.settings_refresh_minutes).value)
        screen.findViewById<NumberPicker>(R.id.settings_refresh_minutes).value = 7
        // The settings screen runs to destroy before the main screen resumes.
        settings.pause().stop().destroy()
        // Back on the main screen, onResume reads the page language the list button hands on.
        main.resume()
        main.get().findViewById<View>(R.id.list_button).performClick()
        assertTrue(started(main).getBooleanExtra("CUR_PAGE_IN_CHINESE", false))
        // The other values, read with MainActivity's own calls.
        val prefs = main.get().getSharedPreferences("EXTRA_SETTINGS", 0)
        assertTrue(prefs.getBoolean("IS_RAINBOW_BACKGROUND", false))
        assertTrue(prefs.getBoolean("IS_TIMED_REFRESH_MODE", false))
        // The minutes are stored as a string and parsed to an Int.
        assertEquals(7, prefs.getString("MINUTES_OF_TIMED_REFRESH", "5")!!.toInt())
    }

    @Test
    fun aboutScreenShowsTheVersion() {
        val about = open(AboutActivity::class.java, fromMenu(AppRun.startMain(), R.id.action_about))
        val text = about.findViewById<TextView>(R.id.about_version).text.toString()
        // The text is also the failure message.
        assertTrue(text, text.contains(BuildConfig.VERSION_NAME) && text.contains(BuildConfig.VERSION_CODE.toString()))
    }

    @Test
    fun insideTestScreenNamesItself() {
        val screen = open(TestActivity1::class.java, fromMenu(AppRun.startMain(), R.id.action_inside_test))
        assertTrue(screen.supportActionBar!!.title!!.contains("TestActivity1"))
    }
}
