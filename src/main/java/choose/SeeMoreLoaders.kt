package choose

import app.flow.collectAsStateLiveData
import app.settings.AppUtils
import app.state.AvatarAssetRepository
import com.belvarex.themes.dialercolor3.ui.component.choose_background.SeeMoreViewModel

/**
 * The bundled avatars (assets ThemeLocal/avatar) into avatarPaths, then SUCCESS.
 */
suspend fun loadAvatarPaths(viewModel: SeeMoreViewModel) {
    viewModel.avatarPaths.clear()
    viewModel.avatarPaths.addAll(AppUtils.listAssetFiles("ThemeLocal/avatar"))
    viewModel.uiState.postValue(AvatarAssetRepository.AvatarLoadState.SUCCESS)
}

/**
 * The call icon pairs of icon_call into iconCalls, again on every change of the table.
 */
suspend fun loadIconCalls(viewModel: SeeMoreViewModel) {
    viewModel.mainRepository.database.iconCallDao().getAllIconCalls().collectAsStateLiveData(viewModel.iconCalls)
}

/**
 * Fills an empty icon_call with the bundled pairs; the running loadIconCalls then shows them.
 */
suspend fun reloadIconCalls(viewModel: SeeMoreViewModel) {
    viewModel.mainRepository.prepareCategories()
}
