/*
 * Ad callback whose action switches the home pager to the screen-theme page, index 0.
 */
package com.belvarex.themes.dialercolor3.ui.component.main

import adcallback.AdCallback

class SelectScreenThemeTabAction(
    private val activity: MainActivity
): AdCallback(){
    override fun performAction() {
        activity.binding.viewPager.setCurrentItem(0)
    }
}
