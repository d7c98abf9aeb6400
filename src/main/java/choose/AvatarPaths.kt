package choose

import app.settings.AppUtils
import app.state.Resource
import com.belvarex.themes.dialercolor3.ui.component.choose_background.SeeMoreViewModel

/**
 * The bundled avatars (assets ThemeLocal/avatar) into avatarPaths, then SUCCESS.
 */
suspend fun loadAvatarPaths(viewModel: SeeMoreViewModel) {
    viewModel.avatarPaths.clear()
    viewModel.avatarPaths.addAll(AppUtils.listAssetFiles("ThemeLocal/avatar"))
    viewModel.uiState.postValue(Resource.Status.SUCCESS)
}
