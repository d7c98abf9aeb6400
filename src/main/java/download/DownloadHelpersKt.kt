package download

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.database.DownloadInfo

/**
 * Copies every default setting into a new builder, lets builderAction override them, and then
 * builds the configuration from the builder's fields.
 */
fun Json(builderAction: lm.d_2.() -> Unit): lm.r_2 {
    // Copies the default configuration into a fresh builder
    val from = lm.a_2.d
    val input = lm.d_2()
    val defaults = from.a
    input.a = defaults.a
    input.b = defaults.f
    input.c = defaults.b
    input.d = defaults.c
    input.e = defaults.d
    val prettyPrint = defaults.e
    input.f = prettyPrint
    val indent = defaults.g
    input.g = indent
    input.h = defaults.h
    val useArrayPolymorphism = defaults.i
    input.i = useArrayPolymorphism
    val classDiscriminator = defaults.j
    input.j = classDiscriminator
    input.k = defaults.k
    input.l = defaults.l
    input.m = from.b
    input.builderAction()
    run {
        // The checks read the settings as builderAction left them in the builder.
        val useArrayPolymorphism = input.i
        val classDiscriminator = input.j
        val prettyPrint = input.f
        val indent = input.g
        if (useArrayPolymorphism && classDiscriminator != "type") {
            throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
        }
        if (!prettyPrint) {
            if (indent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
        } else if (indent != "    ") {
            for (i in 0 until indent.length) {
                val ch = indent[i]
                if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                    throw IllegalArgumentException(
                        "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + indent)
                }
            }
        }
    }
    // The argument order differs from the field order (b is passed sixth), so the two must change
    // together.
    val configuration = lm.f_2(input.a, input.c, input.d, input.e, input.f, input.b, input.g, input.h,
        input.i, input.j, input.k, input.l)
    val module = input.m
    val json = lm.r_2(configuration, module)
    if (module != nm.d_2.a) {
        module.a(mm.e0_2(input.i, input.j))
    }
    return json
}

/**
 * Casts a component holder to c. A bi.b_2 holder is unwrapped through o() and retried recursively,
 * and any other type throws IllegalStateException.
 */
fun <C : Any> Any.castComponent(c: Class<C>): C? {
    if (this !is bi.a_2) {
        if (this is bi.b_2) {
            return this.o().castComponent(c)
        }
        throw IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
            this.javaClass,
            bi.a_2::class.java,
            bi.b_2::class.java))
    } else {
        return c.cast(this)
    }
}

/**
 * Both checks must pass; the second runs only when the first is true.
 */
fun tj.e_2.isActiveStatus(): Boolean {
    return vk.i_2.l(this) && zk.c_2.f(this)?.g() in qj.c_2.a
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
        downloadInfo.extras = this.extras
        downloadInfo.autoRetryMaxAttempts = this.autoRetryMaxAttempts
        downloadInfo.autoRetryAttempts = this.autoRetryAttempts
}
