package app.di

/**
 * Themes opened from the theme tab in this process; the first opens without the interstitial.
 */
object AppLaunchCounter {
    var count = 0
}
