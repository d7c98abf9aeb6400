/*
 * Hilt view model holding MainRepository, used by the activity through the saveTheme extension.
 */
package com.belvarex.themes.dialercolor3.ui.component.apply_theme

import app.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import repository.MainRepository
import javax.inject.Inject

@HiltViewModel
class ApplyViewModel @Inject constructor(
    val mainRepository: MainRepository,
) : BaseViewModel()
