/*
 * Holds the avatar screen's data: assetAvatars is read when loadState reports SUCCESS, and
 * userAvatarsLiveData posts the user's avatar paths to the observing activity.
 */
package com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.state.Resource
import api.ThemeApiHelper
import repository.MainRepository

class DeepEditAvatarModel(
    private val apiHelper: ThemeApiHelper, mainRepository: MainRepository
) : BaseViewModel() {


    val assetAvatars = arrayListOf<String>()
    val userAvatarsLiveData = MutableLiveData<ArrayList<String>>()

    val loadState = MutableLiveData<Resource.Status>()
}
