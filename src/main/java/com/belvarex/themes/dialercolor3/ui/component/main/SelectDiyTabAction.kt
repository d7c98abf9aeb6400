/*
 * Ad callback whose action switches the home pager to the DIY page, index 1.
 */
package com.belvarex.themes.dialercolor3.ui.component.main

import adcallback.AdCallback

class SelectDiyTabAction(
    private val activity: MainActivity
): AdCallback(){
    override fun performAction() {
        activity.binding.viewPager.setCurrentItem(1)
    }
}
