// Stands in for kotlinx.serialization.json's polymorphism validator under the obfuscated name that download.Json uses:
// with array polymorphism off, no polymorphic class may name a property like the class discriminator.
package mm

class e0_2(private val useArrayPolymorphism: Boolean, private val discriminator: String) {
    fun check(baseClass: String, propertyName: String) {
        require(useArrayPolymorphism || propertyName != discriminator) {
            "$baseClass has property '$propertyName' that conflicts with the class discriminator"
        }
    }
}
