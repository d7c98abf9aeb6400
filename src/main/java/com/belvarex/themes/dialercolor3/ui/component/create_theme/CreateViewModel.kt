package com.belvarex.themes.dialercolor3.ui.component.create_theme

import api.AvatarApiHelper
import app.base.BaseViewModel
import repository.MainRepository

/**
 * Holds the API helper and repository but exposes no state or actions of its own.
 */
class CreateViewModel(
    private val apiHelper: AvatarApiHelper,
    private val mainRepository: MainRepository
) : BaseViewModel() {
}
