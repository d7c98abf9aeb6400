/*
 * Holds one photo record decoded by Moshi, mapping snake_case JSON keys onto camelCase properties,
 * plus a typeAds marker that tells regular items from ad slots.
 */
package com.belvarex.themes.dialercolor3.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class PhotoModel(
    @Json(name = "category_id")
    var categoryId: Int,

    @Json(name = "created_at")
    var createdAt: String,

    @Json(name = "description")
    var description: String,

    @Json(name = "filename")
    var filename: String,

    @Json(name = "filesize")
    var filesize: Int,

    @Json(name = "id")
    var id: Int,

    @Json(name = "path")
    var path: String,

    @Json(name = "premium")
    var premium: Int,

    @Json(name = "ratio")
    var ratio: String?,

    @Json(name = "resolution")
    var resolution: String,

    @Json(name = "sort")
    var sort: Int,

    @Json(name = "status")
    var status: String,

    @Json(name = "tags")
    var tags: String,

    @Json(name = "thumbnail")
    var thumbnail: String,

    @Json(name = "trending")
    var trending: Int,

    @Json(name = "type")
    var type: String,

    @Json(name = "updated_at")
    var updatedAt: String,

    @Json(name = "view")
    var view: Int,

    var typeAds: String? = "TYPE_ITEMS"
) : Serializable {
    companion object {
        /**
         * Placeholder made of empty strings and zeros, with id -1 and view 100; typeAds falls back
         * to TYPE_ITEMS.
         */
        fun createDefaultSample() = PhotoModel(
            0,
            "",
            "",
            "",
            0,
            -1,
            "",
            0,
            "",
            "",
            0,
            "",
            "",
            "",
            0,
            "",
            "",
            100
        )

        /**
         * Same values as createDefaultSample except typeAds is TYPE_ADS, so an ad slot differs
         * from a placeholder only by that field.
         */
        fun createAdsSample() = PhotoModel(
            0,
            "",
            "",
            "",
            0,
            -1,
            "",
            0,
            "",
            "",
            0,
            "",
            "",
            "",
            0,
            "",
            "",
            100,
            "TYPE_ADS"
        )
    }
}
