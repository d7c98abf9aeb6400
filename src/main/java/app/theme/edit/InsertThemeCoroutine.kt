package app.theme.edit

import app.model.AppliedTheme
import com.belvarex.themes.dialercolor3.ui.component.create_theme.CreateViewModel

private class InsertThemeCoroutine(private val viewModel: CreateViewModel, private val themeDto: AppliedTheme) {
        suspend operator fun invoke() {
                // Suspends until the DAO insert returns; nothing is reported back to the view
                // model.
                viewModel.mainRepository.database.appliedThemeDao().insert(themeDto)
        }
}
