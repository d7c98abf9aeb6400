/*
 * Inserts the given AppliedTheme through the theme-apply DAO of the view model's repository
 * database when invoked.
 */
package app.theme.edit

import app.data.entity.AppliedTheme
import com.belvarex.themes.dialercolor3.ui.component.create_theme.CreateViewModel

class InsertThemeCoroutine(private val viewModel: CreateViewModel, private val themeDto: AppliedTheme) {
        suspend operator fun invoke() {
                viewModel.mainRepository.database.themeApplyDao().insert(themeDto)
        }
}
