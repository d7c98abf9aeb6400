/*
 * Converts each new rollout state into RolloutEntryImpl entries, truncating parameter values to
 * 256 characters. It then updates the coordinator's store and posts a RolloutsUpdate to the
 * coordinator's executor only when the store reports a change.
 */
package crashlytics

import rolloutsapi.RolloutsState
import rolloutsapi.RolloutsStateCallback
import rolloutstore.RolloutEntryImpl
import rolloutstore.RolloutsCoordinator
import rolloutstore.RolloutsUpdate

class RolloutsStateListener(private val coordinator: RolloutsCoordinator) :
    RolloutsStateCallback {

    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        val rollouts = rolloutsState.rolloutAssignments.map {
            val key = it.rolloutId
            val paramKey = it.parameterKey
            val paramValue = it.parameterValue
            val variantId = it.variantId
            val templateVersion = it.templateVersion

            // Only the parameter value is truncated. The ids, key and template version pass
            // through unchanged.
            RolloutEntryImpl(key, paramKey, toMax256Limit(paramValue), variantId,templateVersion)
        }

        // The update and the entries read share one lock on the store, so the posted entries match
        // the update that caused the post.
        synchronized(coordinator.store) {
            if (coordinator.store.update(rollouts)) {
                val entries = coordinator.store.entries()
                coordinator.executor.post(RolloutsUpdate(coordinator, entries))
            }
        }
        // This line logs on every callback, even when the store reported no change.
        CrashlyticsLogger.logger.log("Updated Crashlytics Rollout State", null)
    }

    /**
     * For example, a 300-character value keeps its first 256 characters, while a value of 256
     * characters or fewer is returned unchanged.
     */
    private fun toMax256Limit(value: String): String =
        if (value.length > RESOURCE_MAX_LENGTH) value.substring(0, RESOURCE_MAX_LENGTH) else value

    companion object {
        const val RESOURCE_MAX_LENGTH = 256
    }
}
