package com.belvarex.themes.dialercolor3.ui.component.main

import r3.AdCallback

/**
 * Uses AdCallback defaults; passed to the banner listener in showBannerAd.
 */
class BannerAdCallback : AdCallback()
