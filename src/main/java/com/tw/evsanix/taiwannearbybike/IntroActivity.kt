package com.tw.evsanix.taiwannearbybike

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager

class IntroActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Button>(R.id.intro_finish).setOnClickListener {
            // MainActivity opens the intro and the service screen while this is true.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("IsFirstExecution", false).apply()
            finish()
        }
    }
}
