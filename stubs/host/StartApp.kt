// The start command's host: Robolectric stands in for the phone. It starts the app's launcher SplashActivity
// against the stand-ins of stubs/host, opens the activity the splash starts (MainActivity), prints what the main
// screen shows and saves a picture of it to target/main-screen.png. Run it with `mvn test -Dtest=StartApp`.
package stubs.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tw.evsanix.taiwannearbybike.AppRun
import com.tw.evsanix.taiwannearbybike.R
import com.tw.evsanix.taiwannearbybike.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        ApiServer.start()
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            AppRun.idle()
            val intent = shadowOf(splash).nextStartedActivity
            println("Splash started: ${intent?.component?.className}")
            @Suppress("UNCHECKED_CAST")
            val main = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get() as AppCompatActivity
            AppRun.idle()
            val map = MapStandIn.map
            println("Title: ${main.supportActionBar?.title} / ${main.supportActionBar?.subtitle}")
            println("Stations shown (count text): ${main.findViewById<TextView>(R.id.count_txt).text}")
            println("Markers on the map: ${map.markers.size}")
            map.markers.take(3).forEach { println("  ${it.title?.replace('\n', ' ')} @ ${it.position}") }
            map.markers.firstOrNull()?.let { marker ->
                map.clickMarker(marker)
                val weather = main.findViewById<TextView>(R.id.weathertxt)
                val updating = main.getString(R.string.str_update_weather)
                AppRun.idleUntil(10_000) { !weather.text.isNullOrBlank() && weather.text != updating }
                println("Weather after tapping the first marker: ${weather.text}")
            }
            val root = main.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved target/main-screen.png")
        } finally {
            ApiServer.stop()
        }
    }
}
