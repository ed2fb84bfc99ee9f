/*
 * Keeps the running Application in a static field so that static code can reach it.
 */
package roadsign.app

import android.app.Application

class EveryPlayApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // getBuildVersion reads this field, so calling it before onCreate throws
        // UninitializedPropertyAccessException.
        instance = this
    }

    companion object {
        private lateinit var instance: EveryPlayApplication

        /** The app's versionCode. */
        @Suppress("DEPRECATION")
        fun getBuildVersion(): Int = instance.packageManager.getPackageInfo(instance.packageName, 0).versionCode
    }
}
