/*
 * Hilt-injected view model that adds no state or behaviour to BaseViewModel.
 */
package com.belvarex.themes.dialercolor3.ui.component.call

import app.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CallActivityViewModel @Inject constructor(

) : BaseViewModel() {
}
