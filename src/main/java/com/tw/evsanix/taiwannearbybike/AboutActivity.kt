package com.tw.evsanix.taiwannearbybike

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<TextView>(R.id.about_version).text =
            getString(R.string.screens_about_version) + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")"
    }
}
