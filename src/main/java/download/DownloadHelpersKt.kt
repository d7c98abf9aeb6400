/*
 * Collects standalone helpers with no shared state. Json builds a kotlinx Json instance from the
 * default settings plus caller overrides and checks them. castComponent unwraps a Hilt component
 * holder to an entry point, isActiveStatus tests a TrackedItem against running and status lookups,
 * and copyToDownloadInfo copies a Fetch Download's fields onto a DownloadInfo.
 */
package download

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.database.DownloadInfo
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.internal.PolymorphismValidator
import kotlinx.serialization.modules.EmptySerializersModule

/**
 * Copies the settings, applies builderAction, rejects invalid combinations with
 * IllegalArgumentException, and then builds the configuration; a non-default module is also run
 * through the polymorphism validator.
 */
fun Json(builderAction: JsonBuilder.() -> Unit): Json {
    // Copies the default configuration into a fresh builder
    val from = Json.Default
    val builder = JsonBuilder()
    val defaults = from.configuration
    builder.encodeDefaults = defaults.encodeDefaults
    builder.explicitNulls = defaults.explicitNulls
    builder.ignoreUnknownKeys = defaults.ignoreUnknownKeys
    builder.isLenient = defaults.isLenient
    builder.allowStructuredMapKeys = defaults.allowStructuredMapKeys
    builder.prettyPrint = defaults.prettyPrint
    builder.prettyPrintIndent = defaults.prettyPrintIndent
    builder.coerceInputValues = defaults.coerceInputValues
    builder.useArrayPolymorphism = defaults.useArrayPolymorphism
    builder.classDiscriminator = defaults.classDiscriminator
    builder.allowSpecialFloatingPointValues = defaults.allowSpecialFloatingPointValues
    builder.useAlternativeNames = defaults.useAlternativeNames
    builder.serializersModule = from.serializersModule
    // Runs after the defaults are copied, so anything the caller sets overrides them.
    builder.builderAction()
    run {
        // The checks read the settings as builderAction left them in the builder.
        val useArrayPolymorphism = builder.useArrayPolymorphism
        val classDiscriminator = builder.classDiscriminator
        val prettyPrint = builder.prettyPrint
        val indent = builder.prettyPrintIndent
        // "type" is the default discriminator, so any other value combined with array polymorphism
        // throws.
        if (useArrayPolymorphism && classDiscriminator != "type") {
            throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
        }
        // Without pretty printing the indent must stay four spaces; for example, prettyPrint =
        // false with indent "\t" throws.
        if (!prettyPrint) {
            if (indent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
        } else if (indent != "    ") {
            // A custom pretty-print indent may hold only spaces, tabs, CR or LF; "\t" passes and
            // "--" throws.
            for (i in 0 until indent.length) {
                val ch = indent[i]
                if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                    throw IllegalArgumentException(
                        "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + indent)
                }
            }
        }
    }
    // The argument order differs from the field order (explicitNulls is passed sixth), so the two must change
    // together.
    val configuration = JsonConfiguration(builder.encodeDefaults, builder.ignoreUnknownKeys, builder.isLenient,
        builder.allowStructuredMapKeys, builder.prettyPrint, builder.explicitNulls, builder.prettyPrintIndent,
        builder.coerceInputValues, builder.useArrayPolymorphism, builder.classDiscriminator,
        builder.allowSpecialFloatingPointValues, builder.useAlternativeNames)
    val module = builder.serializersModule
    val json = Json(configuration, module)
    // dumpTo passes each registration in the module to a validator built from the final
    // polymorphism settings.
    if (module != EmptySerializersModule()) {
        module.dumpTo(PolymorphismValidator(builder.useArrayPolymorphism, builder.classDiscriminator))
    }
    return json
}

/**
 * Casts a component holder to entryPoint. A GeneratedComponentManager is unwrapped through generatedComponent() and
 * retried recursively, and any other type throws IllegalStateException.
 */
fun <C : Any> Any.castComponent(entryPoint: Class<C>): C? {
    if (this !is GeneratedComponent) {
        if (this is GeneratedComponentManager<*>) {
            return this.generatedComponent().castComponent(entryPoint)
        }
        throw IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
            this.javaClass,
            GeneratedComponent::class.java,
            GeneratedComponentManager::class.java))
    } else {
        // Class.cast throws ClassCastException when the component does not implement entryPoint.
        return entryPoint.cast(this)
    }
}

fun TrackedItem.isActiveStatus(): Boolean {
    // && short-circuits, so statusOf is looked up only for running items; a null status gives
    // null, which matches only if the code set holds null.
    return RunningCheck.isRunning(this) && StatusLookup.statusOf(this)?.code() in ActiveStatusCodes.codes
}

/**
 * Overwrites each listed field of downloadInfo from the receiver; headers is passed through toMutableMap
 * instead of being assigned directly.
 */
fun Download.copyToDownloadInfo(downloadInfo: DownloadInfo) {
        downloadInfo.id = this.id
        downloadInfo.namespace = this.namespace
        downloadInfo.url = this.url
        downloadInfo.file = this.file
        downloadInfo.group = this.group
        downloadInfo.priority = this.priority
        // toMutableMap gives downloadInfo its own map, so later header changes on either side do
        // not reach the other.
        downloadInfo.headers = this.headers.toMutableMap()
        downloadInfo.downloaded = this.downloaded
        downloadInfo.total = this.total
        downloadInfo.status = this.status
        downloadInfo.networkType = this.networkType
        downloadInfo.error = this.error
        downloadInfo.created = this.created
        downloadInfo.tag = this.tag
        downloadInfo.enqueueAction = this.enqueueAction
        downloadInfo.identifier = this.identifier
        downloadInfo.downloadOnEnqueue = this.downloadOnEnqueue
        // Assigned by reference, so both objects share the same extras instance.
        downloadInfo.extras = this.extras
        downloadInfo.autoRetryMaxAttempts = this.autoRetryMaxAttempts
        downloadInfo.autoRetryAttempts = this.autoRetryAttempts
}
