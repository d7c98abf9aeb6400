/*
 * Unchecked application exception built from a message, optionally with a code.
 */
package app.error

class AppException : RuntimeException {

    constructor(message: String) : super(message)

    constructor(message: String?, code: Int) : super(message)
}
