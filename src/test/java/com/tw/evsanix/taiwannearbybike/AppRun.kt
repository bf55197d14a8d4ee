package com.tw.evsanix.taiwannearbybike

import android.app.Dialog
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.preference.PreferenceManager
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.host.ApiServer

/** Starts the app as a user does: the launcher SplashActivity, then the activity it starts. */
object AppRun {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds or [timeoutMs] passes; the app's requests run on OkHttp's threads. */
    fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return true
            if (System.currentTimeMillis() > until) return false
            Thread.sleep(50)
        }
    }

    /** [beforeCreate] runs once the splash has started MainActivity, [beforeMapReady] once MainActivity is created. */
    fun startMain(firstRun: Boolean = false, beforeCreate: () -> Unit = {}, beforeMapReady: () -> Unit = {}): ActivityController<MainActivity> {
        if (!firstRun) PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putBoolean("IsFirstExecution", false).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        val intent = shadowOf(splash.get()).nextStartedActivity
        beforeCreate()
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        beforeMapReady()
        return main.start().postCreate(null).resume().visible().also { idle() }
    }

    /** Takes the device's network away; the returned function brings it back. */
    fun goOffline(): () -> Unit {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        return { shadowOf(connectivity).setActiveNetworkInfo(network) }
    }

    /** Messages of the app's toasts (toast.ToastDialog windows) shown so far, oldest first. */
    fun toasts(): List<String> =
        ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.toast_message)?.text?.toString() }

    /** The awesome_dilaog dialog on screen with this title. */
    fun dialog(title: String): Dialog =
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<TextView>(R.id.awesome_title)?.text == title }
}

/** The API stand-in server around each test. */
class ApiServerRule : ExternalResource() {
    override fun before() = ApiServer.start()
    override fun after() = ApiServer.stop()
}
