// Stands in for Firebase Crashlytics (not a dependency of this build), which crashlytics/ copies: its debug log.
package crashlytics

import android.util.Log

object CrashlyticsLogger {
    val logger = Logger()

    class Logger {
        fun log(message: String, throwable: Throwable?) {
            Log.d("FirebaseCrashlytics", message, throwable)
        }
    }
}
