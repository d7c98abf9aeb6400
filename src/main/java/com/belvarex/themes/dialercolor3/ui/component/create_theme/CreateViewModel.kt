package com.belvarex.themes.dialercolor3.ui.component.create_theme

import api.ThemeApiHelper
import app.base.BaseViewModel
import app.data.entity.AppliedTheme
import app.theme.edit.InsertThemeCoroutine
import kotlinx.coroutines.launch
import repository.MainRepository

/**
 * Holds the API helper and repository; addTheme stores a built theme.
 */
class CreateViewModel(
    private val apiHelper: ThemeApiHelper,
    val mainRepository: MainRepository
) : BaseViewModel() {
    fun addTheme(theme: AppliedTheme) {
        ioScope.launch { InsertThemeCoroutine(this@CreateViewModel, theme)() }
    }
}
