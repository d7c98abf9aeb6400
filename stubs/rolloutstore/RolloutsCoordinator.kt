// Stands in for Firebase Crashlytics (not a dependency of this build), which crashlytics/ copies: the rollouts kept for
// crash reports: the store replaces its entries when they change, and an update task on the background handler saves
// the new entries.
package rolloutstore

import android.os.Handler

data class RolloutEntryImpl(
    val rolloutId: String,
    val parameterKey: String,
    val parameterValue: String,
    val variantId: String,
    val templateVersion: Long,
)

class RolloutStore {
    private var current = listOf<RolloutEntryImpl>()

    fun update(entries: List<RolloutEntryImpl>): Boolean = synchronized(this) {
        if (entries == current) return false
        current = entries.toList()
        true
    }

    fun entries(): List<RolloutEntryImpl> = synchronized(this) { current.toList() }
}

class RolloutsCoordinator(val store: RolloutStore, val executor: Handler) {
    @Volatile
    var saved = listOf<RolloutEntryImpl>()
}

class RolloutsUpdate(private val coordinator: RolloutsCoordinator, private val entries: List<RolloutEntryImpl>) : Runnable {
    override fun run() {
        coordinator.saved = entries
    }
}
