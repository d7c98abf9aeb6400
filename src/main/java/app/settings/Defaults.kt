package app.settings

object Defaults {
    const val DEFAULT_VALUE: Int = 0

    /**
     * Runs on first use of Defaults. Reading the const DEFAULT_VALUE does not trigger it, since
     * const values are inlined.
     */
    init {
        nb.a_2.a()
    }
}
