package activity

import app.settings.AppUtils
import com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar.DeepEditAvatarActivity
import com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar.DeepEditAvatarModel
import kotlinx.coroutines.CoroutineScope

/**
 * Posts the user's own avatars (the picked-images folder, newest first) to the view model.
 */
class RefreshUserAvatarsCoroutine(
    private val viewModel: DeepEditAvatarModel,
    private val activity: DeepEditAvatarActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userAvatarsLiveData.postValue(AppUtils.listImagePicked(activity))
    }
}
