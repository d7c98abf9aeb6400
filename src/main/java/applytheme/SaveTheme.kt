package applytheme

import app.data.entity.AppliedTheme
import com.belvarex.themes.dialercolor3.ui.component.apply_theme.ApplyViewModel
import kotlinx.coroutines.launch

/**
 * Stores the applied theme in theme_apply, where the Used tab lists it.
 */
fun ApplyViewModel.saveTheme(theme: AppliedTheme) {
    ioScope.launch { mainRepository.database.themeApplyDao().insert(theme) }
}
