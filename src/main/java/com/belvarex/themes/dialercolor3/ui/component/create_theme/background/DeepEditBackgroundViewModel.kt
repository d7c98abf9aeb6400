/*
 * Holds the background editor's shared state: its ThemeApiHelper and a LiveData list of user
 * background paths.
 */
package com.belvarex.themes.dialercolor3.ui.component.create_theme.background

import androidx.lifecycle.MutableLiveData
import api.ThemeApiHelper
import app.base.BaseViewModel
import livedata.LiveEvent
import repository.MainRepository

class DeepEditBackgroundViewModel(
    val apiHelper: ThemeApiHelper,
    mainRepository: MainRepository
) : BaseViewModel() {

    init {
        // Created and not kept
        LiveEvent<Any>()
    }

    /**
     * Observed by DeepEditBgrActivity, which keeps the posted list as its own.
     */
    val userBackgrounds = MutableLiveData<ArrayList<String>>()
}
