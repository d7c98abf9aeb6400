// Stands in for kotlinx.serialization.json's Json set-up (the constructors of its builder, configuration and instance
// are internal), under the obfuscated names that download.Json copies: the configuration's twelve settings (e is
// pretty printing, g its indent, i array polymorphism, j the class discriminator), the builder that holds them with
// the serializers module (m), the Json that pairs a configuration with a module, and the default Json.
package lm

class f_2(
    @JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean, @JvmField val d: Boolean,
    @JvmField val e: Boolean, @JvmField val f: Boolean, @JvmField val g: String, @JvmField val h: Boolean,
    @JvmField val i: Boolean, @JvmField val j: String, @JvmField val k: Boolean, @JvmField val l: Boolean,
)

open class r_2(@JvmField val a: f_2, @JvmField val b: nm.c_2)

object a_2 {
    @JvmField
    val d = r_2(f_2(false, false, false, false, false, true, "    ", false, false, "type", false, true), nm.d_2.a)
}

class d_2 {
    var a = false
    var b = false
    var c = false
    var d = false
    var e = false
    var f = false
    var g = "    "
    var h = false
    var i = false
    var j = "type"
    var k = false
    var l = false
    var m: nm.c_2 = nm.d_2.a
}
