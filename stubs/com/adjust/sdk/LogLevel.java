// Stand-in for the Adjust SDK's LogLevel (adjust-android).
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE
}
