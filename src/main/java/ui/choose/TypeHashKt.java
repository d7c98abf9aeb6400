/*
 * Computes one int hash for a kotlinx.serialization descriptor, folding values together with the
 * multiply-by-31 scheme that Java list hashing uses.
 */
package ui.choose;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialKind;

import java.util.Arrays;
import java.util.Iterator;

public final class TypeHashKt {
    // Combines the descriptor's name, its type parameters, and the names and kinds of its elements.
    public static final int typeHashCode(SerialDescriptor receiver, SerialDescriptor[] typeParams) {
        int result = receiver.getSerialName().hashCode();
        // Arrays.hashCode gives 0 for a null array and 1 for an empty one, so the two produce
        // different results.
        int withParams = (result * 31) + Arrays.hashCode(typeParams);
        Iterable<SerialDescriptor> elements = SerialDescriptorKt.getElementDescriptors(receiver);
        // Starts at 1 like List.hashCode, so a descriptor with no elements adds 1 here and 1 for
        // kinds; a null serial name adds 0.
        int namesHash = 1;
        Iterator<SerialDescriptor> nameIterator = elements.iterator();
        while (true) {
            Iterator<SerialDescriptor> nameIt = nameIterator;
            if (!nameIt.hasNext()) {
                break;
            }
            SerialDescriptor item = nameIt.next();
            int namesHashTimes31 = namesHash * 31;
            String name = item.getSerialName();
            namesHash = namesHashTimes31 + (name != null ? name.hashCode() : 0);
        }
        int withNames = (withParams * 31) + namesHash;
        int kindsHash = 1;
        // Walks the same element Iterable a second time, so that Iterable must allow repeated
        // iteration.
        Iterator<SerialDescriptor> kindIterator = elements.iterator();
        while (true) {
            Iterator<SerialDescriptor> kindIt = kindIterator;
            if (!kindIt.hasNext()) {
                break;
            }
            SerialKind kind = kindIt.next().getKind();
            kindsHash = (kindsHash * 31) + (kind != null ? kind.hashCode() : 0);
        }
        return (withNames * 31) + kindsHash;
    }
}
