/*
 * Ad callback whose action switches the home pager to the edge-lighting page, index 2.
 */
package com.belvarex.themes.dialercolor3.ui.component.main

import adcallback.AdCallback

class SelectEdgeTabAction(
    private val activity: MainActivity
): AdCallback(){
    override fun performAction() {
        activity.binding.viewPager.setCurrentItem(2)
    }
}
