// Stands in for Firebase Remote Config's rollouts interop (not a dependency of this build), which crashlytics/ copies:
// the rollouts that reach Crashlytics, and the subscriber that receives them.
package rolloutsapi

class RolloutAssignment(
    val rolloutId: String,
    val parameterKey: String,
    val parameterValue: String,
    val variantId: String,
    val templateVersion: Long,
)

class RolloutsState(val rolloutAssignments: Set<RolloutAssignment>)

interface RolloutsStateCallback {
    fun onRolloutsStateChanged(rolloutsState: RolloutsState)
}
