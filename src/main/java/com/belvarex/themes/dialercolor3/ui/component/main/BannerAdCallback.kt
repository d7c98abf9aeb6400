/*
 * An AdCallback with no overrides, handed to the home banner's listener.
 */
package com.belvarex.themes.dialercolor3.ui.component.main

import adcallback.AdCallback

class BannerAdCallback : AdCallback()
