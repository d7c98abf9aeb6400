// Stands in for Firebase Crashlytics (not a dependency of this build), which crashlytics/ copies: its process details
// (a running process of the app as a crash report lists it, built field by field).
package processes

class ProcessInfo(val name: String, val pid: Int, val importance: Int, val isDefault: Boolean) {
    class Builder {
        var name: String? = null
        var pid = 0
        var importance = 0
        var isDefault = false

        fun build() = ProcessInfo(name ?: throw IllegalStateException("Missing name"), pid, importance, isDefault)
    }
}
