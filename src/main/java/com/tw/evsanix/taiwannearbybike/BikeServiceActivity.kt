package com.tw.evsanix.taiwannearbybike

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

class BikeServiceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bike_service)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val serviceText: TextView = findViewById(R.id.bike_service_text)
        // CallerNumber 4 is an info-window tap and names one station; the other callers get every
        // city with its bike system.
        if (intent.getIntExtra("CallerNumber", 0) == 4) {
            serviceText.text = getString(R.string.screens_service_city) + intent.getStringExtra("CityName") + "\n" +
                    getString(R.string.screens_service_system) + intent.getStringExtra("AppName") + "\n" +
                    getString(R.string.screens_service_station_id) + intent.getStringExtra("StationID")
        } else {
            // The city names and app names MainActivity reads, paired by index.
            val cityNames = resources.getStringArray(R.array.city_name)
            val appNames = resources.getStringArray(R.array.city_app_name)
            serviceText.text = cityNames.zip(appNames).joinToString("\n") { it.first + "：" + it.second }
        }
    }
}
