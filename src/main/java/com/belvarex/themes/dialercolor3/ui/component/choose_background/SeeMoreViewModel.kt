/*
 * Hilt view model holding the see-more screen's state: a mutable list of avatar paths and LiveData
 * for avatar status, icon call results and a secondary status.
 */
package com.belvarex.themes.dialercolor3.ui.component.choose_background

import androidx.lifecycle.MutableLiveData
import api.ThemeApiHelper
import app.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.entity.IconCall
import repository.MainRepository
import app.state.Resource
import app.state.StateLiveData

@HiltViewModel
class SeeMoreViewModel @Inject constructor(val apiHelper: ThemeApiHelper, val mainRepository: MainRepository) :
    BaseViewModel() {
    /**
     * A plain list, not observed; changes reach the grid only when the activity copies it.
     */
    val avatarPaths = ArrayList<String>()
    val uiState = MutableLiveData<Resource.Status>()

    val secondaryState = MutableLiveData<Resource.Status>()

    val iconCalls = StateLiveData<List<IconCall>>()

}
