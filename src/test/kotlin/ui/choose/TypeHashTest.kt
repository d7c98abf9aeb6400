/*
 * Checks typeHashCode on a one-element class descriptor named Theme. With no type arguments it
 * must equal the descriptor's own hashCode, and changing the element's kind from INT to STRING
 * must change the result.
 */
package ui.choose

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class TypeHashTest {
    /**
     * The serial name and element name are the same on every call, so only the primitive kind
     * differs between the descriptors.
     */
    private fun descriptor(kind: PrimitiveKind) =
        buildClassSerialDescriptor("Theme") { element("id", PrimitiveSerialDescriptor("id", kind)) }

    @Test
    fun hashFollowsTheLibrarysDescriptorHashAndTheElementKinds() {
        val ints = descriptor(PrimitiveKind.INT)
        assertEquals(ints.hashCode(), TypeHashKt.typeHashCode(ints, emptyArray<SerialDescriptor>()))
        assertNotEquals(
            TypeHashKt.typeHashCode(ints, emptyArray<SerialDescriptor>()),
            TypeHashKt.typeHashCode(descriptor(PrimitiveKind.STRING), emptyArray<SerialDescriptor>()),
        )
    }
}
