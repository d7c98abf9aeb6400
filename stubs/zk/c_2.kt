// Stands in for the status lookup that download.isActiveStatus makes (f): the item's status, whose g() is its code.
package zk

object c_2 {
    class Status(private val code: Int) {
        fun g(): Int = code
    }

    fun f(item: tj.e_2): Status? = item.statusCode?.let { Status(it) }
}
