// Stands in for the tracked item that download.isActiveStatus checks (its library is not named): whether it is
// running, and its status code.
package tj

class e_2(@JvmField val running: Boolean, @JvmField val statusCode: Int?)
