package com.tw.evsanix.taiwannearbybike

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import markericon.BubbleIconGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.host.ApiServer
import stubs.host.MapStandIn
import java.util.Locale
import java.util.TimeZone

/** Loading the stations from the app's start, and the rules it rests on: signed requests, failed cities, the count. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainLoadTest {
    @get:Rule val server = ApiServerRule()

    /**
     * Returns the label as text, so callers compare it with strings such as "34".
     */
    private fun count(main: MainActivity) = main.findViewById<TextView>(R.id.count_txt).text.toString()

    /** The colour most of the icon's opaque pixels have: the bubble's. */
    private fun bubbleColour(icon: Bitmap): Int {
        val pixels = IntArray(icon.width * icon.height)
        // Copies every pixel row by row, using the width as the stride, into the flat array.
        icon.getPixels(pixels, 0, icon.width, 0, 0, icon.width, icon.height)
        // Fully opaque pixels only, so the transparent background and anti-aliased edges do not
        // count. maxBy throws on an empty list, so an icon with no opaque pixel fails the test.
        return pixels.filter { Color.alpha(it) == 255 }.groupingBy { it }.eachCount().maxBy { it.value }.key
    }

    @Test
    fun everyServedCityBecomesBubbleMarkersThatAreCountedAndToasted() {
        val main = AppRun.startMain().get()
        val markers = MapStandIn.map.markers
        val cityColours = mapOf("臺北市" to R.color.ColorRed, "臺中市" to R.color.ColorRed, "新竹市" to R.color.ColorRed,
            "高雄市" to R.color.ColorRed, "苗栗縣" to R.color.ColorBlue, "新北市" to R.color.ColorBlue, "屏東縣" to R.color.ColorBlue,
            "金門縣" to R.color.ColorBlue, "嘉義市" to R.color.ColorBlue, "桃園市" to R.color.ColorGreen, "臺南市" to R.color.ColorGreen)

        assertEquals(34, markers.size)
        // The city is the title up to its first space; set equality means each listed city has a
        // marker and no other city does.
        assertEquals(cityColours.keys, markers.map { it.title!!.substringBefore(' ') }.toSet())
        markers.forEach {
            // The title is passed as the assertion message, so a failure names the marker.
            assertEquals(it.title, main.getColor(cityColours.getValue(it.title!!.substringBefore(' '))), bubbleColour(it.icon as Bitmap))
        }
        val taipei = markers.single { it.title!!.contains("\n0001-捷運市政府站") }
        assertEquals("臺北市 YouBike \n0001-捷運市政府站(3號出口)\n忠孝東路/松仁路(東南側)\n可借車輛：82\n可還空位：98\n資料時間：2024-05-20 14:31:25", taipei.title)
        assertEquals(LatLng(25.0408578889, 121.567904444), taipei.position)
        // Builds the expected icon with the same generator arguments the app is expected to use,
        // so any change to the bubble's style must be copied here.
        val redBubble = BubbleIconGenerator(main, R.color.ColorRed, R.color.black, 1.2f, R.color.black, 12f, 11f, 0.5f, 0.5f, true)
        // Bitmap.sameAs compares size, config and every pixel. The bubble's label "82" is the
        // station's bikes to rent.
        assertTrue(redBubble.createIcon(R.drawable.reddot, "82").sameAs(taipei.icon as Bitmap))
        assertTrue(markers.any { it.title == "高雄市 YouBike 2.0 \n501201001-捷運美麗島站(2號出口)\n中山一路與中正四路口(西北側)\n可借車輛：23\n可還空位：21\n資料時間：2024-05-20 14:31:25" })
        assertTrue(markers.any { it.title == "金門縣 K-Bike \n0001-金城車站\n可借車輛：17\n可還空位：3\n資料時間：2024-05-20 14:31:25" })

        assertEquals("34", count(main))
        // The toast is the count, a space, then the updated string.
        assertEquals("34 " + main.getString(R.string.str_updated), AppRun.toasts().last())
    }

    @Test
    fun noNetworkWhenTheMapIsReadyGivesTheNoConnectionToast() {
        // beforeMapReady runs after create and before onMapReady, so the load starts with no
        // network.
        val main = AppRun.startMain(beforeMapReady = { AppRun.goOffline() }).get()

        assertEquals(listOf(main.getString(R.string.str_no_connection_for_update)), AppRun.toasts())
        assertTrue(MapStandIn.map.markers.isEmpty())
        assertEquals("0", count(main))
    }

    @Test
    fun signedRequestsVerifyInAnyLocaleAndAWrongKeyFailsEveryFeed() {
        val locale = Locale.getDefault()
        val zone = TimeZone.getDefault()
        try {
            // Stations must still load under Taiwan's default locale and Taipei's zone, so request
            // signing is checked under these defaults as well.
            Locale.setDefault(Locale.TAIWAN)
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Taipei"))
            AppRun.startMain()
            assertEquals(34, MapStandIn.map.markers.size)
        } finally {
            // The defaults are restored in finally, so a failing assertion cannot leak them into
            // later tests.
            Locale.setDefault(locale)
            TimeZone.setDefault(zone)
        }

        // the server holds another key: every signature fails (401) and no city counts
        ApiServer.start(appKey = "ANOTHER_APP_KEY")
        val main = AppRun.startMain().get()
        assertTrue(MapStandIn.map.markers.isEmpty())
        assertEquals("0", count(main))
        assertEquals(main.getString(R.string.str_no_connection_for_update), AppRun.toasts().last())
    }

    @Test
    fun citiesMissingAFeedAreNamedAndLeftOutOfTheCount() {
        // These two entries make the server fail the named feeds. The Taipei entry targets only
        // the availability feed.
        ApiServer.failingFeeds += listOf("Availability/Taipei", "KinmenCounty")
        val main = AppRun.startMain().get()

        // The dialog is looked up by its title.
        val dialog = AppRun.dialog(main.getString(R.string.str_message))
        assertEquals("臺北市 金門縣 " + main.getString(R.string.str_no_connection_for_update),
            dialog.findViewById<TextView>(R.id.awesome_body).text.toString())
        // Taipei's four stations loaded but not their availability: neither counted nor drawn
        assertEquals("27", count(main))
        // 34 − 27 = 7 markers are missing: four are Taipei's and the other three are 金門縣's.
        assertEquals(27, MapStandIn.map.markers.size)
        assertTrue(MapStandIn.map.markers.none { it.title!!.startsWith("臺北市") || it.title!!.startsWith("金門縣") })
        // Only the toasts raised by the button click are compared.
        val toasts = AppRun.toasts().size
        dialog.findViewById<View>(R.id.awesome_positive).performClick()
        assertEquals(listOf("27 " + main.getString(R.string.str_updated)), AppRun.toasts().drop(toasts))
    }
}
