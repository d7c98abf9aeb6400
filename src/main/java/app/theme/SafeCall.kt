package app.theme

import timber.log.Timber

/**
 * Runs block; an exception it throws is logged and goes no further.
 */
inline fun safeCall(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Timber.e(e)
    }
}
