package activity

import app.settings.AppUtils
import app.state.Resource
import com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar.DeepEditAvatarModel
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the bundled avatars (assets ThemeLocal/avatar) into the view model and reports SUCCESS.
 */
class LoadAssetAvatarsCoroutine(private val viewModel: DeepEditAvatarModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.assetAvatars.clear()
        viewModel.assetAvatars.addAll(AppUtils.listAssetFiles("ThemeLocal/avatar"))
        viewModel.loadState.postValue(Resource.Status.SUCCESS)
    }
}
