// Stand-in for the Adjust SDK's OnEventTrackingSucceededListener (adjust-android): the stand-in sends nothing, so nothing is ever reported to it.
package com.adjust.sdk;

public interface OnEventTrackingSucceededListener {
}
