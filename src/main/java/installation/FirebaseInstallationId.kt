/*
 * Holds a nullable installation id and auth token; toString prints both values.
 */
package installation

data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?,
) {
    override fun toString(): String =
        "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
