package app.jalnetor

/**
 * Told which colour row the user removed.
 */
interface OnItemRemoveListener {
    fun onItemRemove(pos: Int)
}
