/*
 * Moshi-mapped category record that maps snake_case JSON keys to camelCase properties. All six
 * fields are non-null, so parsing fails if any key is missing or null.
 */
package com.belvarex.themes.dialercolor3.data.dto

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CategoriesAPI (

    @Json(name = "created_at")
    var createdAt: String,

    @Json(name = "id")
    var id: Int,

    @Json(name = "name")
    var name: String,

    @Json(name = "preview")
    var preview: String,

    @Json(name = "sort")
    var sort: Int,

    @Json(name = "updated_at")
    var updatedAt: String
) {
    companion object {

    }
}
