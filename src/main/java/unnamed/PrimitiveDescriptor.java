/*
 * Describes a primitive serial type by its name and kind only. It reports zero elements, and every
 * per-element query throws an IllegalStateException naming the descriptor. Equality and hashing
 * both use the name and the kind, so two descriptors built from the same pair are interchangeable
 * as map keys.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import java.util.List;

public final class PrimitiveDescriptor implements kotlinx.serialization.descriptors.SerialDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PrimitiveDescriptor) {
            PrimitiveDescriptor primitiveDescriptor = (PrimitiveDescriptor) other;
            if (this.serialName.equals(primitiveDescriptor.serialName) && Intrinsics.areEqual(this.kind, primitiveDescriptor.kind)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final List getElementAnnotations(int index) {
        throwNoElements();
        // Never reached, because throwNoElements always throws; this line only satisfies the
        // method's return type.
        throw null;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getElementDescriptor(int index) {
        throwNoElements();
        throw null;
    }

    @Override
    public final int getElementIndex(String name) {
        // A null name fails here with NullPointerException, before the no-elements error is
        // raised.
        name.getClass();
        throwNoElements();
        throw null;
    }

    @Override
    public final String getElementName(int index) {
        throwNoElements();
        throw null;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean isElementOptional(int index) {
        throwNoElements();
        throw null;
    }

    /**
     * Shared by all element accessors; it always throws, so each of them ends abruptly for any
     * index.
     */
    public final void throwNoElements() {
        throw new IllegalStateException(StringUtils2.appendWithSuffix(new StringBuilder("Primitive descriptor "), this.serialName, " does not have elements"));
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, with kind weighted by 31, so equal
        // descriptors hash alike.
        return this.kind.hashCode() * 31 + this.serialName.hashCode();
    }

    @Override
    public final String toString() {
        return ValueUtils.appendStringChar(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }
}
