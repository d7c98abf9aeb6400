package com.belvarex.themes.dialercolor3.ui.component.create_theme

import androidx.lifecycle.MutableLiveData
import api.AvatarApiHelper
import app.base.BaseViewModel
import livedata.ResourceLiveData
import model.IconCall
import repository.MainRepository

class DeepEditViewModel(
    private val apiHelper: AvatarApiHelper,
    private val mainRepository: MainRepository
) : BaseViewModel() {

    val audioFileLiveData = ResourceLiveData<Any>()
    val callAssetsLiveData = ResourceLiveData<Any>()
    val currentState = MutableLiveData<Int>()
    val previousState = MutableLiveData<Int>()
    /**
     * Observed by DeepEditActivity, which replaces its whole icon list on each successful result
     * with non-null data.
     */
    val iconCallsLiveData = ResourceLiveData<List<IconCall>>()
}
