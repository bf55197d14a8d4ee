package toast

/** Dismisses [toast] if it is still showing and unregisters its [listener]. */
class ToastDismissRunnable(
    private val toast: ToastDialog,
    private val listener: ToastLifecycleCallbacks
) : Runnable {

    override fun run() {
        if (toast.dialog.isShowing) {
            toast.dialog.dismiss()
        }
        toast.activityReference.get().application.unregisterActivityLifecycleCallbacks(listener)
    }
}
