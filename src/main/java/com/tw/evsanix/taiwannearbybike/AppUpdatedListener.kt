/*
 * Reacts to install-state changes of an in-app update on behalf of SplashActivity. A finished
 * download asks the activity to show its restart snackbar, and a finished install unregisters this
 * listener from the activity's shared manager. Every other state is only logged.
 */
package com.tw.evsanix.taiwannearbybike

import android.util.Log

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class AppUpdatedListener internal constructor(private val activity: SplashActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        when (installState.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                // 下载完成，弹窗提示用户完成更新
                activity.popupSnackbarForCompleteUpdate()
            }

            InstallStatus.INSTALLED -> {
                // 安装完成，注销监听器
                activity.appUpdateManager.unregisterListener(this)
            }

            else -> {
                // 打印相关状态信息日志
                Log.d("test", java.lang.String.valueOf(installState.installStatus()))
            }
        }
    }
}
