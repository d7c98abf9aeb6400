/*
 * Callback from the colour grid, given the adapter index of the tapped item.
 */
package dordavo

interface OnColorSelectedListener {
    fun onColorSelected(position: Int)
}
