/*
 * Key-value pair whose value defaults to the key itself when omitted.
 */
package com.belvarex.themes.dialercolor3.models

data class EventBusItem(
    val key: String,
    val value: Any = key
)
