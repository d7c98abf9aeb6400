// Stands in for Firebase Crashlytics internals that crashlytics/ copies (they reach into fields that the library keeps private):
// a running process of the app as a crash report lists it, built field by field.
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
