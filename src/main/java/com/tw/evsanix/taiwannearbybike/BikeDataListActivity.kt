package com.tw.evsanix.taiwannearbybike

import android.location.Location
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.maps.model.LatLng

class BikeDataListActivity : AppCompatActivity() {

    companion object {
        // Each city's station list paired with its availability list, set by MainActivity before
        // it opens this screen.
        var stationLists: List<Pair<List<Any>, List<Any>>> = listOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bike_data_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val inChinese = intent.getBooleanExtra("CUR_PAGE_IN_CHINESE", false)
        val center = intent.getParcelableExtra<LatLng>("CENTER_LatLng")!!
        supportActionBar?.title = getString(if (inChinese) R.string.screens_title_bike_data_list else R.string.screens_list_title_en)
        val rentLabel = getString(if (inChinese) R.string.screens_list_rent else R.string.screens_list_rent_en)
        val returnLabel = getString(if (inChinese) R.string.screens_list_return else R.string.screens_list_return_en)
        val rows = ArrayList<Pair<Float, String>>()
        for ((stations, avails) in stationLists) {
            // The two lists are paired by index, as for the markers, so a city whose lists differ
            // in size is left out.
            if (stations.size != avails.size) continue
            for (i in stations.indices) {
                val lat = read(stations[i], "StationPosition_lat")
                val lon = read(stations[i], "StationPosition_lon")
                if (lat == "" || lon == "") continue
                val distance = FloatArray(1)
                Location.distanceBetween(center.latitude, center.longitude, lat.toDouble(), lon.toDouble(), distance)
                rows.add(Pair(distance[0], read(stations[i], "StationName").replace("YouBike2.0_", "") + "\n" +
                        rentLabel + read(avails[i], "AvailableRentBikes") + "    " + returnLabel + read(avails[i], "AvailableReturnBikes")))
            }
        }
        rows.sortBy { it.first }
        findViewById<ListView>(R.id.bike_data_list).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows.map { it.second })
    }

    // The cities' data classes are unrelated types with the same getters, so a value is read
    // through its getter's name.
    private fun read(data: Any, name: String): String = data.javaClass.getMethod("get$name").invoke(data) as String
}
