package com.tw.evsanix.taiwannearbybike

import android.os.Looper
import androidx.preference.PreferenceManager
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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

    fun startMain(firstRun: Boolean = false): ActivityController<MainActivity> {
        if (!firstRun) PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putBoolean("IsFirstExecution", false).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        val intent = shadowOf(splash.get()).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
    }
}

/** The API stand-in server around each test. */
class ApiServerRule : ExternalResource() {
    override fun before() = ApiServer.start()
    override fun after() = ApiServer.stop()
}
