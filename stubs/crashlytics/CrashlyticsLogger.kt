// Stands in for Firebase Crashlytics internals that crashlytics/ copies (they reach into fields that the library keeps private):
// its debug log.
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
