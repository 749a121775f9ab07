/*
 * Base descriptor of LIST kind for collections whose elements all share one delegate descriptor;
 * subclasses give only the name. Elements are named by their decimal index, and each index maps to
 * the same delegate, is never optional and has no annotations. getElementsCount reports 1 whatever
 * the real size. Two instances are equal when both name and delegate match, and hashCode uses the
 * same two values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;

public abstract class DelegatingElementType
        implements SerialDescriptor {
    public final SerialDescriptor delegate;

    public DelegatingElementType(SerialDescriptor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getElementIndex(String str) {
        // Turns an element name back into an index: "12" gives 12, while a null or negative parse
        // result such as "-1" gives -3.
        Integer index = TextUtilsKt.parseIntOrNull(str);
        // Only non-negative numeric names are valid element indices
        if (index != null && index.intValue() >= 0) {
            return index.intValue();
        }
        return -3;
    }

    @Override
    public final int getElementsCount() {
        return 1;
    }

    @Override
    public final String getElementName(int index) {
        // Each per-index accessor first passes the index and this descriptor's name to the same
        // check, then answers the same way whatever the index.
        HiltContexts.checkElementIndex(index, getName());
        return String.valueOf(index);
    }

    @Override
    public final String toString() {
        return getName() + '(' + this.delegate + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DelegatingElementType) {
            DelegatingElementType other = (DelegatingElementType) obj;
            // The class of the other object is not compared, so two subclasses with the same name
            // and delegate count as equal.
            if (Intrinsics.areEqual(this.delegate, other.delegate) && Intrinsics.areEqual(getName(), other.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal descriptors get equal
        // hashes.
        return getName().hashCode() + (this.delegate.hashCode() * 31);
    }

    @Override
    public final List getElementAnnotations(int i) {
        HiltContexts.checkElementIndex(i, getName());
        return NoElements.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        HiltContexts.checkElementIndex(index, getName());
        return this.delegate;
    }

    @Override
    public final boolean isElementOptional(int index) {
        HiltContexts.checkElementIndex(index, getName());
        return false;
    }

    @Override
    public final CoroutineUtils getKind() {
        return ElementKinds.LIST;
    }
}
