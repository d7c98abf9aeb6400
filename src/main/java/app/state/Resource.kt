package app.state

/**
 * One load's state and, once it succeeded, its data.
 */
class Resource<T> {
    var status: Status = Status.LOADING
    var data: T? = null

    enum class Status { LOADING, SUCCESS, ERROR }
}
