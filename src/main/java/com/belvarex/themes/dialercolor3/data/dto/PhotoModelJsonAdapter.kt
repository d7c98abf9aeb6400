/*
 * Turns JSON objects into PhotoModel values and back, using Moshi. fromJson reads names in any
 * order, matching each one through the options table. The matched index picks the field and the
 * adapter that reads it. Unknown names are skipped. A JSON null in a non-null field, or a missing
 * required field, throws. The mask records whether typeAds was seen. That choice decides between
 * calling the PhotoModel constructor directly and calling, by reflection, the defaults constructor
 * cached in cachedConstructor. toJson writes all nineteen fields back under the same JSON names.
 */
package com.belvarex.themes.dialercolor3.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhotoModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhotoModel>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order. Adding or moving a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category_id",
            "created_at", "description", "filename", "filesize", "id", "path", "premium",
            "ratio", "resolution", "sort", "status", "tags", "thumbnail", "trending", "type",
            "updated_at", "view", "typeAds")

    /**
     * Reads and writes primitive Int values. When reading, a JSON null comes back as Kotlin null,
     * and fromJson turns that into unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "categoryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "createdAt")

    /**
     * Used for the two fields that may hold JSON null, ratio and typeAds, so a null there is
     * accepted rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ratio")

    /**
     * Filled lazily on the first object whose typeAds is absent. Two threads may both look it up,
     * and each stores the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<PhotoModel>? = null

    /**
     * Each field starts as null so that "never seen" can be told apart from "seen". If a name
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PhotoModel {
        var categoryId: Int? = null
        var createdAt: String? = null
        var description: String? = null
        var filename: String? = null
        var filesize: Int? = null
        var id: Int? = null
        var path: String? = null
        var premium: Int? = null
        var ratio: String? = null
        var resolution: String? = null
        var sort: Int? = null
        var status: String? = null
        var tags: String? = null
        var thumbnail: String? = null
        var trending: Int? = null
        var type: String? = null
        var updatedAt: String? = null
        var view: Int? = null
        var typeAds: String? = null
        // Every bit starts set, meaning "use the default". Only bit 18, for typeAds, is ever
        // cleared. For example, -1 is 0xFFFFFFFF, and clearing 0x40000 gives 0xFFFBFFFF.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 when the name is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must also be skipped, or the next hasNext and selectName call
                    // would read it as a name.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws at once, naming both the Kotlin property and the
                    // JSON key. An absent key is reported later, as a missing property.
                    categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                            "category_id", reader)
                }
                1 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                            "created_at", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                }
                3 -> {
                    filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename",
                            "filename", reader)
                }
                4 -> {
                    filesize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filesize",
                            "filesize", reader)
                }
                5 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                6 -> {
                    path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
                            "path", reader)
                }
                7 -> {
                    premium = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premium",
                            "premium", reader)
                }
                8 -> {
                    // ratio does not touch the mask. When it is absent, it reaches the constructor
                    // as plain null, not as a default.
                    ratio = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    resolution = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resolution",
                            "resolution", reader)
                }
                10 -> {
                    sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort",
                            "sort", reader)
                }
                11 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                12 -> {
                    tags = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags"
                    , reader)
                }
                13 -> {
                    thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
                            "thumbnail", reader)
                }
                14 -> {
                    trending = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trending",
                            "trending", reader)
                }
                15 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                16 -> {
                    updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
                            "updated_at", reader)
                }
                17 -> {
                    view = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("view", "view",
                            reader)
                }
                18 -> {
                    typeAds = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 18 marks typeAds as supplied, even when its JSON value was
                    // null.
                    mask = mask and (0x40000.inv())
                }
            }
        }
        // Throws if the reader is not at the end of the object, so a malformed body fails here.
        reader.endObject()
        // The mask equals 0xFFFBFFFF only when typeAds was present. In that case every argument is
        // known, and the plain constructor is called without reflection. Each required field that
        // is still null throws missingProperty with its JSON name.
        return if (mask == 0xfffbffff.toInt()) {
            // All parameters with Java default values are present: Invoke the constructor directly
            PhotoModel(
                categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
                filesize = filesize ?: throw Util.missingProperty("filesize", "filesize", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                path = path ?: throw Util.missingProperty("path", "path", reader),
                premium = premium ?: throw Util.missingProperty("premium", "premium", reader),
                ratio = ratio,
                resolution = resolution ?: throw Util.missingProperty("resolution", "resolution", reader),
                sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
                thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
                trending = trending ?: throw Util.missingProperty("trending", "trending", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
                view = view ?: throw Util.missingProperty("view", "view", reader),
                typeAds = typeAds
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PhotoModel> = this.cachedConstructor ?:
            PhotoModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stored only after the lookup succeeds. Later reads reuse it instead of repeating
                // getDeclaredConstructor.
                this.cachedConstructor = it
            }
            // The arguments must follow the parameter order of the lookup above: the nineteen
            // fields, then mask, then null for the marker. Bit 18 set in mask tells the
            // constructor to replace typeAds, passed here as null, with its declared default. The
            // required-field checks still throw before the call.
            localConstructor.newInstance(
                categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                filename ?: throw Util.missingProperty("filename", "filename", reader),
                filesize ?: throw Util.missingProperty("filesize", "filesize", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                path ?: throw Util.missingProperty("path", "path", reader),
                premium ?: throw Util.missingProperty("premium", "premium", reader),
                ratio,
                resolution ?: throw Util.missingProperty("resolution", "resolution", reader),
                sort ?: throw Util.missingProperty("sort", "sort", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                tags ?: throw Util.missingProperty("tags", "tags", reader),
                thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
                trending ?: throw Util.missingProperty("trending", "trending", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
                view ?: throw Util.missingProperty("view", "view", reader),
                typeAds,
                mask,
                null
            )
        }
    }

    /**
     * The value_ null check means a nullable PhotoModel needs this adapter wrapped with nullSafe.
     * The field order written here matches the options table.
     */
    override fun toJson(writer: JsonWriter, value_: PhotoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_id")
        intAdapter.toJson(writer, value_.categoryId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("filename")
        stringAdapter.toJson(writer, value_.filename)
        writer.name("filesize")
        intAdapter.toJson(writer, value_.filesize)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("premium")
        intAdapter.toJson(writer, value_.premium)
        writer.name("ratio")
        // How a null ratio appears in the output depends on the writer's null-serialization
        // setting.
        nullableStringAdapter.toJson(writer, value_.ratio)
        writer.name("resolution")
        stringAdapter.toJson(writer, value_.resolution)
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("tags")
        stringAdapter.toJson(writer, value_.tags)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.name("trending")
        intAdapter.toJson(writer, value_.trending)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("view")
        intAdapter.toJson(writer, value_.view)
        writer.name("typeAds")
        // typeAds is written even when it holds the value the defaults constructor would have
        // supplied.
        nullableStringAdapter.toJson(writer, value_.typeAds)
        writer.endObject()
    }

    /**
     * Sized for the fixed text "GeneratedJsonAdapter(PhotoModel)".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PhotoModel").append(')')
    }
}
