// Stands in for the set of active status codes that download.isActiveStatus tests against (a).
package qj

object c_2 {
    @JvmField
    val a = setOf(1, 2)
}
