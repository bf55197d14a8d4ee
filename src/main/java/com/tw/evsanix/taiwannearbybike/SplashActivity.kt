/*
 * Splash screen that starts an in-app update check and a connectivity check when created. It goes
 * on to MainActivity only if a network is connected; otherwise it shows a dialog whose button
 * closes the app's task. Static entry points in the companion delegate to private handlers. These
 * handlers choose an update type, register the install listener for flexible updates and launch
 * the update flow. onResume fetches update info again, and onActivityResult reports an
 * unsuccessful flow with a toast.
 */
package com.tw.evsanix.taiwannearbybike

import android.app.AlertDialog
import android.content.Intent
import android.content.IntentSender.SendIntentException
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType

class SplashActivity : AppCompatActivity() {
    /**
     * Set only by check_network_state; onCreate reads it right after that call, so its initial
     * false never decides the branch.
     */
    var is_connected = false

    /**
     * Links the update flows started in the companion to the result check in onActivityResult.
     */
    private val APP_UPDATE_REQUEST_CODE = 9001

    /**
     * Created on first access and then reused, so registration here and the listener's own
     * unregistration go through the same manager.
     */
    val appUpdateManager : AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }

    /**
     * Lazy so that one instance is kept: handleUpdateInfo registers it, and the listener later
     * unregisters itself as that same object.
     */
    private val appUpdatedListener: InstallStateUpdatedListener by lazy {
        AppUpdatedListener(this)
    }
    /**
     * The info arrives asynchronously, so onCreate carries on to the network check without waiting
     * for it.
     */
    private fun checkForAppUpdate() {
        // 返回一个看是否有更新的结果
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(SplashUpdateInfoCallback(this))
    }
    fun popupSnackbarForCompleteUpdate() {
        // 获取 Activity 的 contentView
        val view = findViewById<View>(android.R.id.content)

        // Snackbar 类中查找合适父容器的代码
        // Mirrors how Snackbar picks its parent: a CoordinatorLayout wins at once, otherwise the
        // content FrameLayout, otherwise the outermost FrameLayout seen while walking up.
        var parent: ViewGroup? = null

        // If the content view is itself a CoordinatorLayout or FrameLayout, the loop stops on its
        // first pass.
        var candidate: View? = view
        while (candidate != null) {
            // If we've already found a CoordinatorLayout, lets use that
            if (candidate is CoordinatorLayout) {
                parent = candidate
                break
            }
            if (candidate is FrameLayout) { // 如果是 FrameLayout
                // We've found a FrameLayout
                if (candidate.id == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the hierarchy, so use it.
                    parent = candidate
                    break
                }
                // If it's not the content view, set it as the last resort fallback
                parent = candidate
            }

            // The safe cast gives null when the parent is not a View, which ends the walk.
            candidate = if (candidate != null) candidate.parent as? View else null
        }

        // Reached only when no CoordinatorLayout or FrameLayout lies on the path up from the
        // content view; the exception goes to the caller.
        if (parent == null) {
            // 如果找不到正确的 Container，抛出 IllegalArgumentException
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }

        // Indefinite length keeps the prompt up until the user acts or it is dismissed.
        val snackbar = Snackbar.make(parent, "更新的版本已下載了。", Snackbar.LENGTH_INDEFINITE)
        val clickListener = DualActivityClickListener(this)
        snackbar.setAction("重新啟動APP", clickListener)
        val color = getResources().getColor(android.R.color.white)
        snackbar.setActionTextColor(color)
        snackbar.show()
    }

    /**
     * Requests fresh update info on every resume, handled by SplashResultCallback.
     */
    override fun onResume() {
        super.onResume()
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(SplashResultCallback(this))
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == APP_UPDATE_REQUEST_CODE)  {
            // Any result other than RESULT_OK, including the user cancelling, shows the failure
            // toast; success stays silent.
            if  (resultCode != RESULT_OK)  {
                Toast.makeText(this, "更新失敗。", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The update check starts before the connectivity branch, so it is requested even when the
        // activity is about to close or hand over to MainActivity.
        checkForAppUpdate()

        check_network_state()
        if (is_connected) {
            // finish drops the splash from the back stack, so Back from MainActivity does not
            // return here.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            val alertDialogBuilder = AlertDialog.Builder(this)
            // The only button calls finishAffinity, closing this task's activities instead of
            // retrying the check.
            alertDialogBuilder.setTitle("訊息")
                .setMessage("APP需要網路資源，才能繼續執行。")
                .setPositiveButton("確定") { dialogInterface, i ->
                    // 確定的點擊事件處理
                    finishAffinity()
                }
                .show()
        }
    }

    /**
     * A null activeNetworkInfo leaves is_connected false; otherwise it takes the value of
     * isConnected.
     */
    fun check_network_state() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        is_connected = false
        if (networkInfo != null) {
            if (networkInfo.isConnected) {
                is_connected = true
            } else {
                is_connected = false
            }
        }
    }

    /**
     * Each entry point delegates one-to-one to a private handler and takes the activity
     * explicitly, because the companion has no instance of its own.
     */
    companion object {
        @JvmStatic
        fun onUpdateInfo(activity: SplashActivity, info: AppUpdateInfo) {
            handleUpdateInfo(activity, info)
        }

        @JvmStatic
        fun onResumeUpdate(activity: SplashActivity, info: AppUpdateInfo) {
            handleResumeUpdate(activity, info)
        }

        @JvmStatic
        fun onRestartClick(activity: SplashActivity, view: View) {
            handleRestartClick(activity, view)
        }

        private fun handleRestartClick(activity: SplashActivity, view: View) {
            // Asks the manager to install the already downloaded update; the clicked view is not
            // used.
            activity.appUpdateManager.completeUpdate()
        }

        private fun handleResumeUpdate(activity: SplashActivity, info: AppUpdateInfo) {
            // An installStatus of 11 shows the restart snackbar again, and the availability check
            // below still runs afterwards.
            if (info.installStatus() == 11) {
                activity.popupSnackbarForCompleteUpdate()
            }
            try {
                // When updateAvailability is 3, the flow is started again as IMMEDIATE, whatever
                // type began it.
                if (info.updateAvailability() == 3) {
                    activity.appUpdateManager.startUpdateFlowForResult(
                        info,
                        AppUpdateType.IMMEDIATE,
                        activity,
                        activity.APP_UPDATE_REQUEST_CODE
                    )
                }
            } catch (e: SendIntentException) {
                e.printStackTrace()
            }
        }

        private fun handleUpdateInfo(activity: SplashActivity, info: AppUpdateInfo) {
            // Only an updateAvailability of 2 goes further; any other value does nothing.
            if (info.updateAvailability() == 2) {
                try {
                    // FLEXIBLE is preferred. If both types are allowed, mode is FLEXIBLE; if only
                    // IMMEDIATE is allowed, mode is IMMEDIATE.
                    var mode: Int? = null
                    if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        mode = AppUpdateType.FLEXIBLE
                    } else if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        mode = AppUpdateType.IMMEDIATE
                    }

                    // The listener is registered before the flow starts and only for flexible
                    // updates, so DOWNLOADED and INSTALLED states reach AppUpdatedListener.
                    if (mode != null && mode == AppUpdateType.FLEXIBLE) {
                        activity.appUpdateManager.registerListener(activity.appUpdatedListener)
                    }
                    activity.appUpdateManager.startUpdateFlowForResult(
                        info,
                        mode!!,
                        activity,
                        activity.APP_UPDATE_REQUEST_CODE
                    )
                } catch (e: SendIntentException) {
                    // A failure to launch the flow's intent is only printed, and the splash
                    // continues as before.
                    e.printStackTrace()
                }
            }
        }
    }
}
