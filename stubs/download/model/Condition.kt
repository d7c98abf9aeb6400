// Stands in for Fetch2 internals (com.tonyodev.fetch2, which no registry here serves) that download/ copies:
// a condition that something waits on.
package download.model

interface Condition {
    fun isMet(): Boolean
}
