/*
 * Condition whose isMet check returns false on every call.
 */
package download.model

class AlwaysFalseCondition : Condition {

    override fun isMet(): Boolean {
        return false
    }
}
