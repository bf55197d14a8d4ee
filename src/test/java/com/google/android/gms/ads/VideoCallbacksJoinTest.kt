package com.google.android.gms.ads

import android.os.RemoteException
import com.google.android.gms.internal.ads.zzxj
import com.google.android.gms.internal.ads.zzxk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class VideoCallbacksJoinTest {
    /** A video controller that records the callbacks handed to it, or fails the remote call. */
    private fun controller(attached: MutableList<zzxk>, fails: Boolean = false) =
        Proxy.newProxyInstance(zzxj::class.java.classLoader, arrayOf(zzxj::class.java)) { _, method, args ->
            if (method.name == "zza") {
                if (fails) throw RemoteException("gone")
                attached += args[0] as zzxk
            }
            null
        } as zzxj

    @Test
    fun joinsCallbacksAndControllerWhicheverComesFirst() {
        val events = mutableListOf<String>()
        val callbacks = object : VideoCallbacksJoin.Callbacks() {
            override fun onVideoEnd() { events += "end" }
        }

        val callbacksFirst = mutableListOf<zzxk>()
        VideoCallbacksJoin().apply {
            setVideoLifecycleCallbacks(callbacks)
            setController(controller(callbacksFirst))
        }
        assertEquals(1, callbacksFirst.size)
        callbacksFirst[0].onVideoEnd()
        assertEquals(listOf("end"), events)

        val controllerFirst = mutableListOf<zzxk>()
        VideoCallbacksJoin().apply {
            setController(controller(controllerFirst))
            assertTrue(controllerFirst.isEmpty())
            setVideoLifecycleCallbacks(callbacks)
        }
        assertEquals(1, controllerFirst.size)
        controllerFirst[0].onVideoEnd()
        assertEquals(listOf("end", "end"), events)

        VideoCallbacksJoin().apply {
            setController(controller(mutableListOf(), fails = true))
            setVideoLifecycleCallbacks(callbacks)
        }
        assertTrue(ShadowLog.getLogsForTag("Ads").any { it.msg == "Unable to call setVideoLifecycleCallbacks on video controller." })
    }
}
