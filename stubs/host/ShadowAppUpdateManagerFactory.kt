// Stands in for the Play Store's in-app update service: AppUpdateManagerFactory.create hands out the app-update
// library's own FakeAppUpdateManager, one per test, which offers no update until the test sets one.
package stubs.host

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(AppUpdateManagerFactory::class)
class ShadowAppUpdateManagerFactory {
    companion object {
        private var app: Any? = null
        private var fake: FakeAppUpdateManager? = null

        /** This test's manager, e.g. manager.setUpdateAvailable(2, AppUpdateType.FLEXIBLE) before the splash starts. */
        @JvmStatic
        val manager: FakeAppUpdateManager
            get() {
                val application = RuntimeEnvironment.getApplication()
                if (application !== app || fake == null) { app = application; fake = FakeAppUpdateManager(application) }
                return fake!!
            }

        /** Drops this test's manager; the next create or [manager] gives a new one with no update. */
        @JvmStatic
        fun reset() { fake = null }

        /**
         * Ignores context and hands out this test's shared fake, unlike the real factory's Play
         * Store-backed manager.
         */
        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = manager
    }
}
