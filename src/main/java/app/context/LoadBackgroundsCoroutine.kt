package app.context

import app.settings.AppUtils
import com.belvarex.themes.dialercolor3.ui.component.create_theme.background.DeepEditBackgroundViewModel
import com.belvarex.themes.dialercolor3.ui.component.create_theme.background.DeepEditBgrActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Posts the user's own backgrounds (the Background folder, newest first) to the view model.
 */
class LoadBackgroundsCoroutine(
    private val viewModel: DeepEditBackgroundViewModel,
    private val activity: DeepEditBgrActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userBackgrounds.postValue(AppUtils.listBackgrounds(activity))
    }
}
