package com.tw.evsanix.taiwannearbybike

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import com.google.android.material.R as MaterialR
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.host.ShadowAppUpdateManagerFactory
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * A getter, so each use asks the factory for its current manager.
     */
    private val store get() = ShadowAppUpdateManagerFactory.manager

    @After
    fun dropStore() = ShadowAppUpdateManagerFactory.reset()

    /**
     * setup() runs create, start and resume, then idle() runs the main-looper work they queued.
     */
    private fun startSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().also { AppRun.idle() }

    /**
     * Null when no snackbar is showing.
     */
    private fun snackbarText(activity: Activity) = activity.findViewById<TextView>(MaterialR.id.snackbar_text)?.text?.toString()

    /** Checks the restart snackbar is up, then presses its action and lets the bar finish leaving. */
    private fun pressRestart(activity: Activity) {
        assertEquals("更新的版本已下載了。", snackbarText(activity))
        val action = activity.findViewById<Button>(MaterialR.id.snackbar_action)
        assertEquals("重新啟動APP", action.text.toString())
        assertEquals(Color.WHITE, action.currentTextColor)
        action.performClick()
        // The five idle seconds let the snackbar finish its exit before the test reads it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    @Test
    fun networkGate() {
        val online = startSplash().get()
        assertEquals(MainActivity::class.java.name, shadowOf(online).nextStartedActivity.component!!.className)
        assertTrue(online.isFinishing)

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A null active network is how the splash sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = startSplash().get()
        assertNull(shadowOf(offline).nextStartedActivity)
        assertFalse(offline.isFinishing)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("訊息", shadowOf(dialog).title.toString())
        assertEquals("APP需要網路資源，才能繼續執行。", shadowOf(dialog).message.toString())
        // Pressing the dialog's positive button finishes the offline splash.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        assertTrue(offline.isFinishing)
    }

    @Test
    fun availableUpdateStartsFlexibleWhenAllowedElseImmediate() {
        // Only the version is given, so the flexible flow opens its confirmation dialog.
        store.setUpdateAvailable(2)
        startSplash()
        assertTrue(store.isConfirmationDialogVisible)
        assertEquals(AppUpdateType.FLEXIBLE, store.typeForUpdateInProgress)
        assertFalse(store.isImmediateFlowVisible)

        ShadowAppUpdateManagerFactory.reset()
        // Only the immediate type is allowed here, so the immediate flow runs instead.
        store.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        startSplash()
        assertTrue(store.isImmediateFlowVisible)
        assertFalse(store.isConfirmationDialogVisible)
        assertEquals(AppUpdateType.IMMEDIATE, store.typeForUpdateInProgress)
    }

    @Test
    fun mainActivityFormOfTheUpdateCallbacksStartsNoFlow() {
        store.setUpdateAvailable(2)
        // The activity is built but not set up.
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        // Given MainActivity rather than the splash, neither callback starts a flow.
        SplashUpdateInfoCallback(main).onSuccess(store.appUpdateInfo.result)
        SplashResultCallback(main).onSuccess(store.appUpdateInfo.result)
        assertFalse(store.isConfirmationDialogVisible)
        assertFalse(store.isImmediateFlowVisible)
    }

    @Test
    fun downloadedUpdateFoundOnResumeOffersRestart() {
        // A flexible update downloaded while the app was away: install status 11 when the splash resumes.
        val splash = Robolectric.buildActivity(SplashActivity::class.java)
        store.setUpdateAvailable(2)
        // 9001 is the request code; failedUpdateResultShowsToast uses the same code.
        store.startUpdateFlowForResult(store.appUpdateInfo.result, AppUpdateType.FLEXIBLE, splash.get(), 9001)
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        // Before the restart is pressed, no install has started.
        assertFalse(store.isInstallSplashScreenVisible)

        // Set up after the download completed, the splash finds the downloaded state on resume and
        // offers the restart.
        splash.setup()
        AppRun.idle()
        pressRestart(splash.get())
        assertTrue(store.isInstallSplashScreenVisible)
    }

    @Test
    fun installStatesReachTheListener() {
        store.setUpdateAvailable(2)
        val splash = startSplash().get()
        store.userAcceptsUpdate()
        store.downloadStarts()
        AppRun.idle()
        // A download in progress raises no snackbar.
        assertNull(snackbarText(splash))

        store.downloadCompletes()
        AppRun.idle()
        pressRestart(splash)
        assertTrue(store.isInstallSplashScreenVisible)

        // INSTALLED unregisters the listener: a later download no longer reaches the splash.
        store.installCompletes()
        assertNull(snackbarText(splash))
        store.setUpdateAvailable(3)
        store.startUpdateFlowForResult(store.appUpdateInfo.result, AppUpdateType.FLEXIBLE, splash, 9001)
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        AppRun.idle()
        assertNull(snackbarText(splash))
    }

    @Test
    fun failedUpdateResultShowsToast() {
        val splash = startSplash().get()
        shadowOf(splash).callOnActivityResult(9001, Activity.RESULT_OK, null)
        shadowOf(splash).callOnActivityResult(1234, Activity.RESULT_CANCELED, null)
        assertNull(ShadowToast.getTextOfLatestToast())
        // Only the pair of request code 9001 and RESULT_CANCELED gives the toast; RESULT_OK and
        // other request codes give none.
        shadowOf(splash).callOnActivityResult(9001, Activity.RESULT_CANCELED, null)
        assertEquals("更新失敗。", ShadowToast.getTextOfLatestToast())
    }
}
