/*
 * Converts CategoriesAPI to and from JSON with Moshi's streaming reader and writer. One String
 * adapter and one Int adapter handle all six fields. Reading collects each key into a nullable
 * local, skips unknown keys, and throws when a value is an explicit null or a key never appears.
 * Writing always emits all six keys in a fixed order.
 */
package com.belvarex.themes.dialercolor3.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoriesAPIJsonAdapter(moshi: Moshi) : JsonAdapter<CategoriesAPI>() {
    /**
     * selectName returns a key's position in this list, and the when branches below depend on
     * those positions. If keys are reordered, the branches must be reordered to match.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("created_at", "id", "name", "preview", "sort", "updated_at")
    /**
     * One adapter per value type is enough: this String adapter serves all four string fields, and
     * the Int adapter serves id and sort.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createdAt")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CategoriesAPI {
        reader.beginObject()
        var id: Int? = null
        var sort: Int? = null
        var createdAt: String? = null
        var name: String? = null
        var preview: String? = null
        var updatedAt: String? = null
        while (reader.hasNext()) {
            // Returns -1 for a key not in options. If a key repeats, its later value overwrites
            // the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails at once and the error names both the property and the
                // JSON key. For example, {"created_at": null} throws unexpectedNull for createdAt.
                0 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> preview = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("preview", "preview", reader)
                4 -> sort = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sort", "sort", reader)
                5 -> updatedAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor order, so {"id": 3} alone fails first on
        // createdAt.
        return CategoriesAPI(
            createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            preview ?: throw Util.missingProperty("preview", "preview", reader),
            sort ?: throw Util.missingProperty("sort", "sort", reader),
            updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader)
        )
    }

    /**
     * A null value throws NullPointerException; wrapping the adapter with nullSafe() writes JSON
     * null instead.
     */
    override fun toJson(writer: JsonWriter, value_: CategoriesAPI?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("preview")
        stringAdapter.toJson(writer, value_.preview)
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }

    /**
     * The builder capacity of 35 is exactly the length of the label.
     */
    override fun toString(): String =
        StringBuilder(35).append("GeneratedJsonAdapter(CategoriesAPI)").toString()
}
