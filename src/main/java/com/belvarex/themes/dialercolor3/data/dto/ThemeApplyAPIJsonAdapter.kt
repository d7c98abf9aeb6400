/*
 * Converts ThemeApplyAPI objects to and from a JSON object with thirteen fixed keys. The Moshi
 * instance builds one delegate adapter per value type once, and both directions reuse them.
 * fromJson matches each key against a fixed options table and collects values into locals. It also
 * tracks in a bitmask which properties with constructor defaults appeared, then picks either the
 * primary constructor or Kotlin's default-argument constructor. toJson writes the same thirteen
 * keys in the same order, and the reflective constructor is looked up lazily and cached across
 * calls.
 */
package com.belvarex.themes.dialercolor3.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

internal class ThemeApplyAPIJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThemeApplyAPI>() {
    /**
     * Key order here fixes the index selectName returns, so each position must match the branch
     * number in fromJson. Inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page", "data",
        "first_page_url", "from", "last_page", "last_page_url", "links", "next_page_url", "path",
        "per_page", "prev_page_url", "to", "total")

    /**
     * Shared by all six Int properties; the string argument only labels the lookup in Moshi's
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "currentPage")

    private val listPhotoModelAdapter: JsonAdapter<List<PhotoModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PhotoModel::class.java),
        emptySet(), "listData")

    /**
     * Shared by the four String properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "firstPageUrl")

    private val listLinkAdapter: JsonAdapter<List<Link>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(),
        "links")

    /**
     * prevPageUrl is declared as Any, so its value is read without a fixed type and may be any
     * JSON kind.
     */
    private val objectAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "prevPageUrl")

    @Volatile
    private var constructorRef: Constructor<ThemeApplyAPI>? = null

    override fun fromJson(reader: JsonReader): ThemeApplyAPI {
        var currentPage: Int? = null
        var listData: List<PhotoModel>? = null
        var firstPageUrl: String? = null
        var from: Int? = null
        var lastPage: Int? = null
        var lastPageUrl: String? = null
        var links: List<Link>? = null
        var nextPageUrl: String? = null
        var path: String? = null
        var perPage: Int? = null
        var prevPageUrl: Any? = null
        var to: Int? = null
        var total: Int? = null
        // Each bit cleared here marks a property read from JSON rather than left to its default
        var mask0 = -1
         reader.beginObject()
         while (reader.hasNext()) {
             when (reader.selectName(options)) {
                 // Keys without a mask bit (current_page, first_page_url, from, to, total) just
                 // store their value; if absent, the local stays null and null is passed on.
                 0 -> {
                     currentPage = intAdapter.fromJson(reader)
                }
                 1 -> {
                     listData = listPhotoModelAdapter.fromJson(reader)
                     mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                 2 -> {
                     firstPageUrl = stringAdapter.fromJson(reader)
                }
                 3 -> {
                     from = intAdapter.fromJson(reader)
                }
                 4 -> {
                     lastPage = intAdapter.fromJson(reader)
                     mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                 5 -> {
                     lastPageUrl = stringAdapter.fromJson(reader)
                     mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                 6 -> {
                     links = listLinkAdapter.fromJson(reader)
                     mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                 7 -> {
                     nextPageUrl = stringAdapter.fromJson(reader)
                     mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                 8 -> {
                     path = stringAdapter.fromJson(reader)
                     mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                 9 -> {
                     perPage = intAdapter.fromJson(reader)
                     mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                 10 -> {
                     prevPageUrl = objectAdapter.fromJson(reader)
                     mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                 11 -> {
                     to = intAdapter.fromJson(reader)
                }
                 12 -> {
                     total = intAdapter.fromJson(reader)
                }
                 -1 -> {// Unknown name, skip
                     // Both calls are needed: skipping only the name would leave the reader
                     // positioned on the unread value.
                     reader.skipName()
                     reader.skipValue()
                }
            }
        }
         reader.endObject()
         // The mask equals 0xFFFFF80D only when all eight defaultable keys were present, so the
         // primary constructor can take every value. Example: JSON missing "path" leaves bit 8
         // set, giving 0xFFFFF90D, so the else branch runs and the class default for path applies.
         return if (mask0 == 0xFFFFF80D.toInt()) {
             ThemeApplyAPI(
                currentPage = currentPage,
                listData = listData,
                firstPageUrl = firstPageUrl,
                from = from,
                lastPage = lastPage,
                lastPageUrl = lastPageUrl,
                links = links,
                nextPageUrl = nextPageUrl,
                path = path,
                perPage = perPage,
                prevPageUrl = prevPageUrl,
                to = to,
                total = total,
            )
        } else {
             // Matches Kotlin's synthetic default-argument constructor: the thirteen properties,
             // then the int mask, then a DefaultConstructorMarker.
             val localConstructor: Constructor<ThemeApplyAPI> = this.constructorRef ?:
             ThemeApplyAPI::class.java.getDeclaredConstructor(Int::class.javaObjectType,
               List::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, List::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Any::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also {
                 this.constructorRef = it
            }
            // Each still-set bit in mask0 makes that constructor ignore the passed argument and
            // use the property default; the marker is passed as null.
            localConstructor.newInstance(currentPage, listData, firstPageUrl, from, lastPage,
                lastPageUrl, links, nextPageUrl, path, perPage, prevPageUrl, to, total, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ThemeApplyAPI?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options-table order, each through the same delegate fromJson
        // uses for that property.
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value.currentPage)
        writer.name("data")
        listPhotoModelAdapter.toJson(writer, value.listData)
        writer.name("first_page_url")
        stringAdapter.toJson(writer, value.firstPageUrl)
        writer.name("from")
        intAdapter.toJson(writer, value.from)
        writer.name("last_page")
        intAdapter.toJson(writer, value.lastPage)
        writer.name("last_page_url")
        stringAdapter.toJson(writer, value.lastPageUrl)
        writer.name("links")
        listLinkAdapter.toJson(writer, value.links)
        writer.name("next_page_url")
        stringAdapter.toJson(writer, value.nextPageUrl)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("per_page")
        intAdapter.toJson(writer, value.perPage)
        writer.name("prev_page_url")
        objectAdapter.toJson(writer, value.prevPageUrl)
        writer.name("to")
        intAdapter.toJson(writer, value.to)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    /**
     * The 35 only presizes the builder.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("ThemeApplyAPI")
        append(')')
    }
}
