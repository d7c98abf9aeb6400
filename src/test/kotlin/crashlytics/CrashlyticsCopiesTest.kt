/*
 * Checks two helpers. ProcessUtils lists the running processes that share the app's uid and marks
 * as default the one named with the application's process name. The rollouts listener cuts each
 * parameter value to 256 characters and hands the state to a coordinator; the coordinator writes
 * to its store only when the state differs from what the store holds.
 */
package crashlytics

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rolloutsapi.RolloutAssignment
import rolloutsapi.RolloutsState
import rolloutstore.RolloutStore
import rolloutstore.RolloutsCoordinator

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrashlyticsCopiesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun onlyProcessesOfThisUidAreListedAndTheAppsOwnIsDefault() {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val uid = context.applicationInfo.uid
        // Three processes: the main one, a ":remote" one with the same uid, and one with another
        // uid, which must be left out.
        shadowOf(am).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(context.applicationInfo.processName, 1, null).apply { this.uid = uid },
            ActivityManager.RunningAppProcessInfo(context.packageName + ":remote", 2, null).apply { this.uid = uid },
            ActivityManager.RunningAppProcessInfo("other", 3, null).apply { this.uid = uid + 1 },
        ))
        val processes = ProcessUtils.getSameUidProcesses(context)
        assertEquals(listOf(1 to true, 2 to false), processes.map { it.pid to it.isDefault })
    }

    @Test
    fun rolloutValuesAreCutTo256AndSavedOnlyWhenTheyChange() {
        val coordinator = RolloutsCoordinator(RolloutStore(), Handler(Looper.getMainLooper()))
        // A 300-character value, which is over the 256 limit.
        val state = RolloutsState(setOf(RolloutAssignment("r", "p", "v".repeat(300), "a", 1)))
        RolloutsStateListener(coordinator).onRolloutsStateChanged(state)
        // The coordinator was given a main-looper handler, so the looper is idled before saved is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(256, coordinator.saved.single().parameterValue.length)
        // Updating the store with what it already holds returns false, meaning nothing changed and
        // nothing has to be written.
        assertEquals(false, coordinator.store.update(coordinator.saved))
    }
}
