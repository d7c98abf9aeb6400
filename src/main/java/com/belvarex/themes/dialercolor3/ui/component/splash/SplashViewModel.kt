/*
 * Empty view model for the splash screen, adding nothing to BaseViewModel.
 */
package com.belvarex.themes.dialercolor3.ui.component.splash

import app.base.BaseViewModel

class SplashViewModel : BaseViewModel() {
}
