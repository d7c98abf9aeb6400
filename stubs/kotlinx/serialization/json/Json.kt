// Stands in for kotlinx.serialization.json's Json set-up that download.Json copies (kotlinx-serialization-json is not
// a dependency, and the constructors of its configuration, builder and Json are internal): the configuration's twelve
// settings, the builder that holds them with the serializers module, the Json that pairs a configuration with a
// module, and the default Json.
package kotlinx.serialization.json

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

class JsonConfiguration(
    @JvmField val encodeDefaults: Boolean, @JvmField val ignoreUnknownKeys: Boolean, @JvmField val isLenient: Boolean,
    @JvmField val allowStructuredMapKeys: Boolean, @JvmField val prettyPrint: Boolean, @JvmField val explicitNulls: Boolean,
    @JvmField val prettyPrintIndent: String, @JvmField val coerceInputValues: Boolean,
    @JvmField val useArrayPolymorphism: Boolean, @JvmField val classDiscriminator: String,
    @JvmField val allowSpecialFloatingPointValues: Boolean, @JvmField val useAlternativeNames: Boolean,
)

open class Json(@JvmField val configuration: JsonConfiguration, @JvmField val serializersModule: SerializersModule) {
    companion object Default : Json(
        JsonConfiguration(false, false, false, false, false, true, "    ", false, false, "type", false, true),
        EmptySerializersModule())
}

class JsonBuilder {
    var encodeDefaults = false
    var explicitNulls = false
    var ignoreUnknownKeys = false
    var isLenient = false
    var allowStructuredMapKeys = false
    var prettyPrint = false
    var prettyPrintIndent = "    "
    var coerceInputValues = false
    var useArrayPolymorphism = false
    var classDiscriminator = "type"
    var allowSpecialFloatingPointValues = false
    var useAlternativeNames = false
    var serializersModule: SerializersModule = EmptySerializersModule()
}
