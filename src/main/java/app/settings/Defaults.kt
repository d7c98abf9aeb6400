/*
 * Declares a shared integer default of zero.
 */
package app.settings

object Defaults {
    const val DEFAULT_VALUE: Int = 0
}
