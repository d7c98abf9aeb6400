/*
 * Mutable record of one contact's name, photo URI, number and number label.
 */
package com.belvarex.themes.dialercolor3.models

data class CallContact(
    var name: String,
    var photoUri: String,
    var number: String,
    var numberLabel: String,
)
