/*
 * Converts Link to and from JSON with Moshi's streaming API in the same pattern as the category
 * adapter, but with no null or missing-key checks. Any of the three fields can be absent or null
 * and still becomes a Link. Unknown keys are skipped, and writing emits the three keys in a fixed
 * order.
 */
package com.belvarex.themes.dialercolor3.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
    val options: JsonReader.Options = JsonReader.Options.of("active", "label", "url")
    /**
     * Using javaObjectType gives a boxed Boolean adapter, which lets a null value be read.
     */
    val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): Link {
        reader.beginObject()
        var active: Boolean? = null
        var label: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key keeps its last value, and an explicit null simply stores null.
                0 -> active = nullableBooleanAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Link(active, label, url)
    }

    /**
     * A null Link throws NullPointerException unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Link?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The capacity of 26 equals the label's length.
     */
    override fun toString(): String =
        StringBuilder(26).append("GeneratedJsonAdapter(Link)").toString()
}
