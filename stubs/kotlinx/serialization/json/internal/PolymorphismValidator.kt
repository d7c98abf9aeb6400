// Stands in for kotlinx.serialization.json's internal polymorphism validator that download.Json hands to a serializers
// module: with array polymorphism off, no polymorphic class may have a property named like the class discriminator.
package kotlinx.serialization.json.internal

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModuleCollector

class PolymorphismValidator(private val useArrayPolymorphism: Boolean, private val discriminator: String) :
    SerializersModuleCollector {
    override fun <Base : Any, Sub : Base> polymorphic(
        baseClass: KClass<Base>, actualClass: KClass<Sub>, actualSerializer: KSerializer<Sub>,
    ) {
        val descriptor = actualSerializer.descriptor
        for (i in 0 until descriptor.elementsCount) {
            val propertyName = descriptor.getElementName(i)
            require(useArrayPolymorphism || propertyName != discriminator) {
                "$actualClass has property '$propertyName' that conflicts with the class discriminator"
            }
        }
    }

    override fun <T : Any> contextual(kClass: KClass<T>, provider: (List<KSerializer<*>>) -> KSerializer<*>) {}

    override fun <Base : Any> polymorphicDefaultSerializer(
        baseClass: KClass<Base>, defaultSerializerProvider: (Base) -> SerializationStrategy<Base>?,
    ) {}

    override fun <Base : Any> polymorphicDefaultDeserializer(
        baseClass: KClass<Base>, defaultDeserializerProvider: (String?) -> DeserializationStrategy<Base>?,
    ) {}
}
