package ui.choose;

import descriptor.DescriptorKind;
import descriptor.ElementDescriptors;
import descriptor.ElementIterator;
import descriptor.TypeDescriptor;

import java.util.Arrays;
import java.util.Iterator;

public final class TypeHashKt {
    // Combines the descriptor's name, its type parameters, and the names and kinds of its elements.
    public static final int typeHashCode(TypeDescriptor receiver, TypeDescriptor[] typeParams) {
        int result = receiver.getName().hashCode();
        // Arrays.hashCode depends on order, so the same parameters in another order hash
        // differently. A null array contributes 0.
        int result2 = (result * 31) + Arrays.hashCode(typeParams);
        // Both loops walk the same elements. Names and kinds are hashed separately, each seeded
        // with 1, and a null name or kind counts as 0.
        ElementDescriptors elements = new ElementDescriptors(receiver);
        int namesHash = 1;
        Iterator<TypeDescriptor> iterator = elements.iterator();
        while (true) {
            ElementIterator it = (ElementIterator) iterator;
            if (!it.hasNext()) {
                break;
            }
            TypeDescriptor item = (TypeDescriptor) it.next();
            int i3 = namesHash * 31;
            String name = item.getName();
            namesHash = i3 + (name != null ? name.hashCode() : 0);
        }
        int result3 = (result2 * 31) + namesHash;
        int kindsHash = 1;
        Iterator<TypeDescriptor> iterator2 = elements.iterator();
        while (true) {
            ElementIterator it2 = (ElementIterator) iterator2;
            if (!it2.hasNext()) {
                break;
            }
            DescriptorKind kind = ((TypeDescriptor) it2.next()).getKind();
            kindsHash = (kindsHash * 31) + (kind != null ? kind.hashCode() : 0);
        }
        return (result3 * 31) + kindsHash;
    }
}
