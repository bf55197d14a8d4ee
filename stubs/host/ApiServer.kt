// Stands in for the PTX bike-data API (ptx.transportdata.tw) and the OpenWeatherMap current-weather API
// (api.openweathermap.org): one HTTPS server on the loopback port 443 that checks each signed request and answers
// from the data files in stubs/host/data. The JVM reaches it by the app's own host names (hosts file, HostTrust).
package stubs.host

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import java.io.File
import java.net.InetAddress
import java.security.MessageDigest
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.cos
import kotlin.math.round

object ApiServer {
    /** The app's own placeholder credentials (MainActivity appid/appkey and its five weather appid keys). */
    const val APP_ID = "YOUR_APP_ID"
    const val APP_KEY = "YOUR_APP_KEY"
    val WEATHER_KEYS = (1..5).map { "YOUR_OPENWEATHERMAP_KEY_$it" }.toSet()
    private const val HMAC_ERROR = "HMAC signature cannot be verified"

    @Volatile var appId = APP_ID
    @Volatile var appKey = APP_KEY
    @Volatile var weatherKeys = WEATHER_KEYS
    /** Feeds that answer 503 Service Unavailable: a city as named in the URLs (e.g. "Taipei") for both its feeds, or one feed ("Availability/Taipei"). */
    val failingFeeds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private var server: MockWebServer? = null
    private val dataDir get() = File(System.getProperty("stubs.host.data", "stubs/host/data"))

    /** Starts serving on 127.0.0.1:443 with the given credentials, no failing city and the app's weather keys. */
    fun start(appId: String = APP_ID, appKey: String = APP_KEY) {
        stop()
        this.appId = appId
        this.appKey = appKey
        weatherKeys = WEATHER_KEYS
        failingFeeds.clear()
        val (cert, ca) = HostTrust.install()
        server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = answer(request)
            }
            useHttps(HandshakeCertificates.Builder().heldCertificate(cert, ca).build().sslSocketFactory(), false)
            start(InetAddress.getLoopbackAddress(), 443)
        }
    }

    fun stop() {
        server?.shutdown()
        server = null
    }

    private fun answer(request: RecordedRequest): MockResponse {
        // MockWebServer builds requestUrl from its own address: the asked host is in Host (HTTP/1.1) or :authority (h2)
        val host = (request.getHeader("Host") ?: request.getHeader(":authority") ?: "").substringBefore(':')
        val url = request.requestUrl ?: return json(400, """{"message":"Bad request"}""")
        if (request.method != "GET") return json(405, """{"message":"Method not allowed"}""")
        return when (host) {
            "ptx.transportdata.tw" -> bike(request, url)
            "api.openweathermap.org" -> weather(url)
            else -> json(404, """{"message":"No such host"}""")
        }
    }

    /** GET /MOTC/v2/Bike/{Station|Availability}/{City}?$orderby=..&$format=JSON, signed as PTX requires. */
    private fun bike(request: RecordedRequest, url: HttpUrl): MockResponse {
        signatureError(request)?.let { return json(401, """{"message":"$it"}""") }
        val s = url.pathSegments
        val file = File(dataDir, "bike/${s.getOrNull(4)}.json")
        if (s.size != 5 || s.subList(0, 3) != listOf("MOTC", "v2", "Bike") || s[3] !in setOf("Station", "Availability") || !file.isFile) {
            return json(404, """{"Message":"No resource found for ${url.encodedPath}"}""")
        }
        if (s[4] in failingFeeds || "${s[3]}/${s[4]}" in failingFeeds) return json(503, """{"Message":"Service Unavailable"}""")
        // Only $format and $orderby are read; other OData options such as $top, $filter or $select
        // are ignored here, unlike PTX.
        val format = url.queryParameter("\$format")
        if (format != null && !format.equals("JSON", true)) return json(400, """{"Message":"Unsupported format $format"}""")
        val records = JsonParser.parseString(file.readText()).asJsonObject.getAsJsonArray(s[3]).map { it.asJsonObject }.toMutableList()
        url.queryParameter("\$orderby")?.let { order ->
            val field = order.substringBefore(' ')
            if (records.any { !it.has(field) }) return json(400, """{"Message":"Unknown field $field in orderby"}""")
            // Every field is sorted by its text, so numbers order as strings ("10" before "9"),
            // unlike OData's typed ordering.
            records.sortBy { it[field].asString }
            if (order.endsWith(" desc", true)) records.reverse()
        }
        return json(200, JsonArray().apply { records.forEach(::add) }.toString())
    }

    /** Null when x-date is an RFC 1123 GMT time within 15 minutes and Authorization is its hmac-sha1 signature. */
    private fun signatureError(request: RecordedRequest): String? {
        val date = request.getHeader("x-date")
        val time = date?.takeIf { it.endsWith(" GMT") }
            ?.let { runCatching { ZonedDateTime.parse(it, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant() }.getOrNull() }
        if (time == null || Duration.between(time, Instant.now()).abs() > Duration.ofMinutes(15)) {
            return "$HMAC_ERROR, a valid date or x-date header is required for HMAC Authentication"
        }
        val auth = request.getHeader("Authorization")?.takeIf { it.startsWith("hmac ", true) } ?: return HMAC_ERROR
        val p = Regex("""(\w+)="([^"]*)"""").findAll(auth).associate { it.groupValues[1] to it.groupValues[2] }
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(appKey.toByteArray(), "HmacSHA1")) }
        val expected = Base64.getEncoder().encodeToString(mac.doFinal("x-date: $date".toByteArray()))
        val signed = MessageDigest.isEqual(expected.toByteArray(), (p["signature"] ?: "").toByteArray())
        return if (signed && p["username"] == appId && p["algorithm"] == "hmac-sha1" && p["headers"] == "x-date") null else HMAC_ERROR
    }

    /** GET /data/2.5/weather?lat=&lon=&appid=&lang=: the observation nearest the point, described in zh_tw or en. */
    private fun weather(url: HttpUrl): MockResponse {
        if (url.encodedPath != "/data/2.5/weather") return json(404, """{"cod":"404","message":"Internal error"}""")
        if (url.queryParameter("appid") !in weatherKeys) {
            return json(401, """{"cod":401, "message": "Invalid API key. Please see https://openweathermap.org/faq#error401 for more info."}""")
        }
        val lat = url.queryParameter("lat")?.toDoubleOrNull()?.takeIf { it in -90.0..90.0 }
        val lon = url.queryParameter("lon")?.toDoubleOrNull()?.takeIf { it in -180.0..180.0 }
        if (lat == null || lon == null) return json(400, """{"cod":"400","message":"wrong latitude or longitude"}""")
        // Any lang other than zh_tw is answered in English here; OpenWeatherMap translates into
        // many more languages.
        val lang = if (url.queryParameter("lang").equals("zh_tw", true)) "zh_tw" else "en"
        val table = JsonParser.parseString(File(dataDir, "weather.json").readText()).asJsonArray.map { it.asJsonObject }
        val found = table.minBy {
            val c = it["coord"].asJsonObject
            val dx = (c["lon"].asDouble - lon) * cos(Math.toRadians(lat))
            val dy = c["lat"].asDouble - lat
            dx * dx + dy * dy
        }.deepCopy()
        found["weather"].asJsonArray.forEach { w ->
            w.asJsonObject.addProperty("description", w.asJsonObject["description"].asJsonObject[lang].asString)
        }
        found.add("coord", JsonObject().apply {
            addProperty("lon", round(lon * 1e4) / 1e4)
            addProperty("lat", round(lat * 1e4) / 1e4)
        })
        // dt is the request time here; OpenWeatherMap gives the time the observation was
        // calculated.
        found.addProperty("dt", Instant.now().epochSecond)
        return json(200, found.toString())
    }

    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body)
}
