// Stands in for Google Play services' map renderer: plain recording objects behind play-services-maps 19.0.0's
// binder interfaces (IGoogleMapDelegate, IUiSettingsDelegate, marker zzah, ICameraUpdateFactoryDelegate,
// BitmapDescriptorFactory's zzi), so GoogleMap, Marker, UiSettings, CameraUpdateFactory and BitmapDescriptorFactory
// work as on a phone; tests read what the app did and fire the map's events through the listeners it set.
package stubs.host

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.internal.zzad
import com.google.android.gms.maps.internal.zzan
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzd
import com.google.android.gms.maps.internal.zzv
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** The maps handed out in the running test, one per SupportMapFragment (ShadowSupportMapFragment). */
object MapStandIn {
    private var app: Any? = null
    private val all = mutableListOf<FakeMap>()

    val maps: List<FakeMap> get() = current()
    /** The map of the last fragment that called getMapAsync. */
    val map: FakeMap get() = current().last()

    private fun current(): MutableList<FakeMap> {
        val application = RuntimeEnvironment.getApplication()
        if (application !== app) { app = application; all.clear() }
        return all
    }

    internal fun newMap(): FakeMap {
        // Play services initialises both factories before a map is ready; a CameraUpdate or icon carries its payload
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate::class.java) { name, a -> ObjectWrapper.wrap(cameraOp(name, a)) })
        BitmapDescriptorFactory.zza(delegate(zzi::class.java) { _, a -> ObjectWrapper.wrap(a.firstOrNull() ?: "defaultMarker") })
        return FakeMap().also { current() += it }
    }

    private fun cameraOp(name: String, a: Array<Any?>): (CameraPosition) -> CameraPosition = when (name) {
        "newCameraPosition" -> { _ -> a[0] as CameraPosition }
        "newLatLng" -> { c -> CameraPosition(a[0] as LatLng, c.zoom, c.tilt, c.bearing) }
        "newLatLngZoom" -> { c -> CameraPosition(a[0] as LatLng, a[1] as Float, c.tilt, c.bearing) }
        "zoomTo" -> { c -> CameraPosition(c.target, a[0] as Float, c.tilt, c.bearing) }
        "zoomBy" -> { c -> CameraPosition(c.target, c.zoom + a[0] as Float, c.tilt, c.bearing) }
        "zoomIn" -> { c -> CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing) }
        "zoomOut" -> { c -> CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing) }
        else -> throw UnsupportedOperationException("CameraUpdateFactory.$name is not in the map stand-in")
    }
}

/** A proxy of [type] whose calls go to [handler]; Object methods and missing primitive answers are filled in. */
internal fun <T> delegate(type: Class<T>, handler: (name: String, args: Array<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, a ->
        if (m.declaringClass == Any::class.java) {
            when (m.name) { "equals" -> proxy === a[0]; "hashCode" -> System.identityHashCode(proxy); else -> "${type.simpleName} stand-in" }
        } else {
            val r = handler(m.name, a ?: emptyArray())
            when {
                m.returnType == Void.TYPE -> null
                r != null && r != Unit -> r
                m.returnType == java.lang.Boolean.TYPE -> false
                m.returnType == java.lang.Float.TYPE -> 0f
                m.returnType == Integer.TYPE -> 0
                else -> null
            }
        }
    })

/** What the app did to one GoogleMap; [googleMap] is the object the app got in onMapReady. */
class FakeMap internal constructor() {
    var camera = CameraPosition(LatLng(0.0, 0.0), MIN_ZOOM, 0f, 0f)
    /** Camera after each moveCamera, and after each animateCamera (applied at once). */
    val moves = mutableListOf<CameraPosition>()
    val animations = mutableListOf<CameraPosition>()
    var mapType = GoogleMap.MAP_TYPE_NORMAL
    var myLocationEnabled = false
    /** JSON of each setMapStyle, in order (null = back to the default style). */
    val styles = mutableListOf<String?>()
    /** UiSettings as set, e.g. ui["TiltGesturesEnabled"] == false; unset ones are absent (the map's defaults). */
    val ui = mutableMapOf<String, Boolean>()
    /** Markers on the map now (clear() empties it). */
    val markers = mutableListOf<FakeMarker>()
    /** Listeners and the info-window adapter, by setter name, e.g. listeners["setOnMarkerClickListener"]. */
    val listeners = mutableMapOf<String, Any?>()
    /** Names of all calls the app made on the map delegate, in order. */
    val calls = mutableListOf<String>()
    private var markerCount = 0

    private val uiDelegate = delegate(IUiSettingsDelegate::class.java) { name, a ->
        when {
            name == "setAllGesturesEnabled" -> listOf("Scroll", "Zoom", "Tilt", "Rotate").forEach { ui[it + "GesturesEnabled"] = a[0] as Boolean }
            name.startsWith("set") -> { ui[name.removePrefix("set")] = a[0] as Boolean }
            else -> ui[name.removePrefix("is")] ?: (name != "isZoomControlsEnabled")
        }
    }

    // Unlike a real map, setMapStyle always returns true here, even for style JSON a real map
    // would reject, and camera moves never fire the camera move or idle listeners.
    val googleMap = GoogleMap(delegate(IGoogleMapDelegate::class.java) { name, a ->
        calls += name
        when (name) {
            "getCameraPosition" -> camera
            "moveCamera" -> { camera = apply(a[0]); moves += camera }
            "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                camera = apply(a[0]); animations += camera
                (a.last() as? zzd)?.let { cb -> Handler(Looper.getMainLooper()).post { cb.zzc() } } // onFinish
            }
            "getMapType" -> mapType
            "setMapType" -> { mapType = a[0] as Int }
            "isMyLocationEnabled" -> myLocationEnabled
            "setMyLocationEnabled" -> {
                val ctx = RuntimeEnvironment.getApplication()
                if (a[0] == true && listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .none { ctx.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
                    throw SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION")
                }
                myLocationEnabled = a[0] as Boolean
            }
            "getUiSettings" -> uiDelegate
            "setMapStyle" -> { styles += (a[0] as MapStyleOptions?)?.let(::styleJson); true }
            "addMarker" -> FakeMarker(this, a[0] as MarkerOptions, "m${markerCount++}").also { markers += it }.delegate
            "clear" -> markers.clear()
            "getMinZoomLevel" -> MIN_ZOOM
            "getMaxZoomLevel" -> MAX_ZOOM
            else -> if (name.startsWith("set") && (name.endsWith("Listener") || name.endsWith("Adapter"))) { listeners[name] = a[0] } else Unit
        }
    })

    /** A tap on the marker: the app's marker listener, else the renderer's default (camera to it, info window). */
    fun clickMarker(marker: FakeMarker): Boolean {
        // An invisible marker still takes the tap here; a real map neither draws nor hits it.
        val handled = (listeners["setOnMarkerClickListener"] as zzav?)?.zzb(marker.delegate) ?: false
        if (!handled) {
            camera = CameraPosition(marker.position, camera.zoom, camera.tilt, camera.bearing).also { animations += it }
            marker.showInfoWindow()
        }
        return handled
    }

    fun clickInfoWindow(marker: FakeMarker) {
        (listeners["setOnInfoWindowClickListener"] as zzad?)?.zzb(marker.delegate)
    }

    /** A tap on the map away from markers: closes the info window, then the app's map click listener. */
    fun clickMap(at: LatLng) {
        markers.forEach { it.infoWindowShown = false }
        (listeners["setOnMapClickListener"] as zzan?)?.zzb(at)
    }

    fun startCameraMove(reason: Int = GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
        (listeners["setOnCameraMoveStartedListener"] as zzv?)?.zzb(reason)
    }

    private fun apply(update: Any?): CameraPosition {
        val c = ObjectWrapper.unwrap<(CameraPosition) -> CameraPosition>(update as IObjectWrapper)(camera)
        return CameraPosition(c.target, c.zoom.coerceIn(MIN_ZOOM, MAX_ZOOM), c.tilt, c.bearing)
    }

    private fun styleJson(options: MapStyleOptions): String? =
        MapStyleOptions::class.java.declaredFields.first { it.type == String::class.java }.apply { isAccessible = true }.get(options) as String?

    private companion object {
        const val MIN_ZOOM = 2f
        // Fixed here; on a real map the maximum zoom depends on the camera position and map type.
        const val MAX_ZOOM = 21f
    }
}

/** One marker the app added; [marker] is the app-side Marker for it. */
class FakeMarker internal constructor(private val map: FakeMap, options: MarkerOptions, val id: String) {
    var title: String? = options.title
    var snippet: String? = options.snippet
    var position: LatLng = options.position
    /** What the icon was made from: the Bitmap of fromBitmap, the id of fromResource, the hue of defaultMarker(hue). */
    var icon: Any? = options.icon?.zza()?.let { ObjectWrapper.unwrap<Any>(it) }
    var visible = options.isVisible
    var infoWindowShown = false
    /** The view the app's InfoWindowAdapter gave when the info window was last shown. */
    var infoWindow: View? = null

    val delegate: zzah = delegate(zzah::class.java) { name, a ->
        when (name) {
            "zzj" -> position
            "zzk" -> id
            "zzl" -> snippet
            "zzm" -> title
            "zzn" -> { infoWindowShown = false }
            "zzo" -> map.markers.remove(this)
            "zzD" -> showInfoWindow()
            "zzH" -> infoWindowShown
            "zzI" -> visible
            "zzA" -> { title = a[0] as String? }
            "zzy" -> { snippet = a[0] as String? }
            "zzw" -> { position = a[0] as LatLng }
            "zzB" -> { visible = a[0] as Boolean }
            "zzt" -> { icon = ObjectWrapper.unwrap<Any>(a[0] as IObjectWrapper) }
            "zzE" -> a[0] === delegate
            "zzg" -> id.hashCode()
            else -> Unit
        }
    }
    val marker get() = Marker(delegate)

    /** As the renderer does: one info window at a time, its view from the adapter's getInfoWindow, else getInfoContents. */
    fun showInfoWindow() {
        map.markers.forEach { it.infoWindowShown = false }
        val adapter = map.listeners["setInfoWindowAdapter"] as com.google.android.gms.maps.internal.zzi?
        infoWindow = adapter?.let { ObjectWrapper.unwrap<View>(it.zzc(delegate)) ?: ObjectWrapper.unwrap<View>(it.zzb(delegate)) }
        infoWindowShown = true
    }
}
