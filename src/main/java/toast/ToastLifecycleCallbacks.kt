package toast

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Dismisses [toast] when the activity it shows over is paused or destroyed. */
class ToastLifecycleCallbacks(private val toast: ToastDialog) : Application.ActivityLifecycleCallbacks {

    private fun dismissFor(activity: Activity) {
        if (activity === toast.activityReference.get() && toast.dialog.isShowing) {
            toast.dialog.dismiss()
        }
    }

    override fun onActivityPaused(activity: Activity) = dismissFor(activity)

    override fun onActivityDestroyed(activity: Activity) = dismissFor(activity)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
