/*
 * Ad callback whose action switches the home pager to the my-design page, index 3.
 */
package com.belvarex.themes.dialercolor3.ui.component.main

import adcallback.AdCallback

class SelectUsedTabAction(
    private val activity: MainActivity
): AdCallback(){
    override fun performAction() {
        activity.binding.viewPager.setCurrentItem(3)
    }
}
