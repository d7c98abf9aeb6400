package com.belvarex.themes.dialercolor3.ui.component.choose_background

import androidx.lifecycle.MutableLiveData
import api.AvatarApiHelper
import app.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import model.IconCall
import repository.MainRepository
import resource.AvatarAssetRepository
import resource.ResourceLiveData

@HiltViewModel
class SeeMoreViewModel @Inject constructor(val apiHelper: AvatarApiHelper, val mainRepository: MainRepository) :
    BaseViewModel() {
    /**
     * The activity inserts picked images at the front of this list, then copies it into the avatar
     * adapter.
     */
    val avatarPaths = ArrayList<String>()
    val uiState = MutableLiveData<AvatarAssetRepository.Status>()

    val secondaryState = MutableLiveData<AvatarAssetRepository.Status>()

    /**
     * An empty successful result here makes the activity request a reload.
     */
    val iconCalls = ResourceLiveData<List<IconCall>>()

}
