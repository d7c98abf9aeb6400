/*
 * Holds the live data the edit screen observes. iconCallsLiveData carries the call-icon list
 * wrapped in a resource status. The other holders keep audio, call-asset and integer state values.
 */
package com.belvarex.themes.dialercolor3.ui.component.create_theme

import androidx.lifecycle.MutableLiveData
import api.ThemeApiHelper
import app.base.BaseViewModel
import app.state.StateLiveData
import app.data.entity.IconCall
import repository.MainRepository

class DeepEditViewModel(
    private val apiHelper: ThemeApiHelper,
    val mainRepository: MainRepository
) : BaseViewModel() {

    val audioFileLiveData = StateLiveData<Any>()
    val callAssetsLiveData = StateLiveData<Any>()
    val currentState = MutableLiveData<Int>()
    val previousState = MutableLiveData<Int>()
    val iconCallsLiveData = StateLiveData<List<IconCall>>()
}
