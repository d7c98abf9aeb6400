package app.state

/**
 * One load's state and, once it succeeded, its data.
 */
class AvatarAssetRepository<T> {
    var status: AvatarLoadState = AvatarLoadState.LOADING
    var data: T? = null

    enum class AvatarLoadState { LOADING, SUCCESS, ERROR }
}
