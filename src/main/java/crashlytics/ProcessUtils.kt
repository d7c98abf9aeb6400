/*
 * Collects the running processes that share this app's uid and turns each into a ProcessInfo. The
 * process whose name equals the app's main process name is flagged as default. createProcessInfo
 * builds a single entry by hand that is never flagged as default.
 */
package crashlytics

import android.app.ActivityManager
import android.content.Context
import processes.ProcessInfo

object ProcessUtils {

    fun getSameUidProcesses(app: Context): ArrayList<ProcessInfo> {
        val uid = app.applicationInfo.uid
        val processName = app.applicationInfo.processName
        // If the ActivityManager or its process list is unavailable, this is an empty list and the
        // method returns no processes.
        val rawProcesses = getRunningAppProcesses(app).toMutableList()
        val sameUidProcesses = ArrayList<ActivityManager.RunningAppProcessInfo>()
        for (process in rawProcesses) {
            if (process.uid == uid) {
                sameUidProcesses.add(process)
            }
        }
        return ArrayList(
            sameUidProcesses.map {
                ProcessInfo.Builder().apply {
                    // A process with no name throws, which aborts the whole call instead of
                    // skipping that one entry.
                    name = it.processName ?: throw NullPointerException("Null processName")
                    pid = it.pid
                    importance = it.importance
                    isDefault = it.processName == processName
                }.build()
            })
    }

    private fun getRunningAppProcesses(app: Context): List<ActivityManager.RunningAppProcessInfo> {
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return activityManager?.runningAppProcesses ?: emptyList()
    }

    /**
     * The pid and importance default to 0 when they are not given.
     */
    fun createProcessInfo(
        name: String,
        pid: Int = 0,
        importance: Int = 0
    ): ProcessInfo {
        return ProcessInfo.Builder().apply {
            this.name = name
            this.pid = pid
            this.importance = importance
            this.isDefault = false
        }.build()
    }
}
