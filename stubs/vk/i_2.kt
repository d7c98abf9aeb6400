// Stands in for the check that download.isActiveStatus makes first (l): whether the item is running.
package vk

object i_2 {
    fun l(item: tj.e_2): Boolean = item.running
}
