// The Facebook SDK names (obfuscated) that analytics/events, app/analytics and app/staging copies call, pointing at
// facebook-core's AppEvent.
package com.facebook.appevents

typealias d_2 = AppEvent
