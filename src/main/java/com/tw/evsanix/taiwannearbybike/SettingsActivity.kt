package com.tw.evsanix.taiwannearbybike

import android.content.Context
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar

class SettingsActivity : AppCompatActivity() {
    private lateinit var pageLanguage: SwitchCompat
    private lateinit var rainbowBackground: SwitchCompat
    private lateinit var timedRefresh: SwitchCompat
    private lateinit var refreshMinutes: NumberPicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        pageLanguage = findViewById(R.id.settings_page_language)
        rainbowBackground = findViewById(R.id.settings_rainbow_background)
        timedRefresh = findViewById(R.id.settings_timed_refresh)
        refreshMinutes = findViewById(R.id.settings_refresh_minutes)
        refreshMinutes.minValue = 1
        refreshMinutes.maxValue = 60
        val prefs = getSharedPreferences("EXTRA_SETTINGS", Context.MODE_PRIVATE)
        pageLanguage.isChecked = prefs.getBoolean("PAGE_LANGUAGE", false)
        rainbowBackground.isChecked = prefs.getBoolean("IS_RAINBOW_BACKGROUND", false)
        timedRefresh.isChecked = prefs.getBoolean("IS_TIMED_REFRESH_MODE", false)
        refreshMinutes.value = prefs.getString("MINUTES_OF_TIMED_REFRESH", "5")!!.toInt()
    }

    // Stored on leaving the screen, so MainActivity reads the new values next. The picker only
    // holds whole numbers, which MainActivity parses with toInt.
    override fun onPause() {
        getSharedPreferences("EXTRA_SETTINGS", Context.MODE_PRIVATE).edit()
            .putBoolean("PAGE_LANGUAGE", pageLanguage.isChecked)
            .putBoolean("IS_RAINBOW_BACKGROUND", rainbowBackground.isChecked)
            .putBoolean("IS_TIMED_REFRESH_MODE", timedRefresh.isChecked)
            .putString("MINUTES_OF_TIMED_REFRESH", refreshMinutes.value.toString())
            .apply()
        super.onPause()
    }
}
