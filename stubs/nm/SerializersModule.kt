// Stands in for kotlinx.serialization's serializers module under the obfuscated names that download.Json uses: a module
// hands its polymorphic serializers to a collector (a), and the empty module (d_2.a) has none.
package nm

open class c_2(private val polymorphic: Map<String, String> = emptyMap()) {
    open fun a(collector: mm.e0_2) = polymorphic.forEach { (base, discriminatorOf) -> collector.check(base, discriminatorOf) }
}

object d_2 {
    @JvmField
    val a = c_2()
}
