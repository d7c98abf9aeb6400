// Stand-in for the Adjust SDK's OnSessionTrackingFailedListener (adjust-android): the stand-in sends nothing, so nothing is ever reported to it.
package com.adjust.sdk;

public interface OnSessionTrackingFailedListener {
}
