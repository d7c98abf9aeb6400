// Stands in for Firebase Crashlytics internals that crashlytics/ copies (they reach into fields that the library keeps private):
// the Remote Config rollouts that reach Crashlytics, and the callback that receives them.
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
