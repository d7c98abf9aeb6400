/*
 * Moshi-mapped link entry with three nullable fields, so a missing or null key parses as null.
 */
package com.belvarex.themes.dialercolor3.data.dto

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Link (

    @Json(name = "active")
    var active: Boolean?,

    @Json(name = "label")
    var label: String?,

    @Json(name = "url")
    var url: String?
)
