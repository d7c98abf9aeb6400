/*
 * Holds one page of a paged JSON response. PhotoModel items sit under "data", with page numbers,
 * page URLs and totals alongside. Moshi maps each property to its snake_case key through @Json.
 */
package com.belvarex.themes.dialercolor3.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * When a key is absent, the declared defaults apply: lastPage and perPage become 1, the URL
 * strings become empty, and the lists become null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ThemeApplyAPI(
    @Json(name = "current_page")
    var currentPage: Int?,
    @Json(name = "data")
    var listData: List<PhotoModel>? = null,
    @Json(name = "first_page_url")
    var firstPageUrl: String?,
    @Json(name = "from")
    var from: Int?,
    @Json(name = "last_page")
    var lastPage: Int? = 1,
    @Json(name = "last_page_url")
    var lastPageUrl: String? = "",
    @Json(name = "links")
    var links: List<Link>? = null,
    @Json(name = "next_page_url")
    var nextPageUrl: String? = "",
    @Json(name = "path")
    var path: String? = "",
    @Json(name = "per_page")
    var perPage: Int? = 1,
    @Json(name = "prev_page_url")
    var prevPageUrl: Any? = "",
    @Json(name = "to")
    var to: Int?,
    @Json(name = "total")
    var total: Int?

): Serializable
