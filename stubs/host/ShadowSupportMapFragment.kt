// Stands in for Google Play services behind SupportMapFragment: getMapAsync hands the app a GoogleMap backed by the
// map stand-in (MapStandIn / FakeMap) on the main looper, as Play services does once the map is ready.
package stubs.host

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {
    private var map: FakeMap? = null

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        // The map comes from MapStandIn, not Play services.
        val ready = map ?: MapStandIn.newMap().also { map = it }
        Handler(Looper.getMainLooper()).post { callback.onMapReady(ready.googleMap) }
    }
}
