package app.settings

import android.content.Context
import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity
import java.util.Locale

class RequestReviewAction(private val activity: SettingActivity) : () -> Unit {
    private val reviewFlag = false
    override fun invoke() {
        // Prefers applicationContext and falls back to the activity when it is null.
        val context: Context = activity.applicationContext ?: activity
        val reviewClient = ya.j_2(context)
        val reviewManager = ya.g_2(reviewClient)
        val client = reviewManager.a
        val clientLogger = ya.j_2.c
        clientLogger.a("requestInAppReview (%s)", arrayOf<Any?>(client.b))
        val task: Task<Any?>
        // Without client.a, no connection is attempted. An already failed task is built with code
        // -1.
        if (client.a == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e(
                    "PlayCore",
                    za.g_2.b(
                        clientLogger.a,
                        "Play Store app is either not installed or not the official version",
                        arrayOfNulls<Any>(0)
                    )
                )
            }
            val errorCodes = ab.a_2.a
            val errorCode = -1
            // If -1 has no entry, the message is "Review Error(-1): " with an empty description.
            val description = if (!errorCodes.containsKey(errorCode)) "" else (errorCodes[errorCode] as String) +
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                    (ab.a_2.b[errorCode] as String) + ")"
            val message = String.format(Locale.getDefault(), "Review Error(%d): %s", -1, description)
            val status = Status(-1, message)
            task = Tasks.forException(ya.a_2(status))
        } else {
            val source = TaskCompletionSource<Any?>()
            val connection = client.a
            val request = ya.h_2(client, source, source)
            // The source is registered and its completion listener attached under the same lock f,
            // so they are never seen half done.
            synchronized(connection.f) {
                connection.e.add(source)
                source.task.addOnCompleteListener(za.i_2(connection, source))
            }
            synchronized(connection.f) {
                // A value above 0 before this increment only produces the debug message; the
                // request is posted either way.
                if (connection.k.getAndIncrement() > 0) {
                    val connectionLogger = connection.b
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d(
                            "PlayCore",
                            za.g_2.b(connectionLogger.a, "Already connected to the service.", arrayOfNulls<Any>(0))
                        )
                    }
                }
            }
            // The request is posted to connection.a(), and source.task completes from there.
            connection.a().post(za.k_2(connection, source, request))
            task = source.task
        }
        // Both branches end here, so the listener runs for failure and success alike, with
        // reviewFlag false.
        task.addOnCompleteListener(ReviewFlowCompleteListener(reviewManager, activity, reviewFlag))
    }
}
