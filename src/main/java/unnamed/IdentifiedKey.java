/*
 * Holds a named, typed key whose name must be an ASCII identifier, along with nullable and
 * required flags. The constructor rejects any other name and derives a 64-bit mask with at most
 * five set bits from the object's identity hash. accept hands one value to a FieldVisitor under
 * the key's name, and acceptAll does so for each element of an iterator.
 */
package unnamed;

import java.util.Iterator;

public class IdentifiedKey {
    public final String name;
    public final Class type;
    public final boolean nullable;
    public final boolean required;
    public final long bitmask;

    public IdentifiedKey(String name, Class type, boolean nullable, boolean required) {
        // An empty name fails here: charAt(0) throws StringIndexOutOfBoundsException.
        char charAt = name.charAt(0);
        if ((charAt < 'a' || charAt > 'z') && (charAt < 'A' || charAt > 'Z')) {
            ErrorReporter.fail("identifier must start with an ASCII letter: ".concat(name));
            // If fail returns, throw null raises a NullPointerException, so a bad name never
            // yields an object.
            throw null;
        }
        for (int i = 1; i < name.length(); i++) {
            char ch = name.charAt(i);
            // Letters, digits and underscore are accepted after the first character. "a1_b"
            // passes, "1a" is already rejected at its first character, and "a-b" fails at '-'.
            if ((ch < 'a' || ch > 'z') && ((ch < 'A' || ch > 'Z') && ((ch < '0' || ch > '9') && ch != '_'))) {
                ErrorReporter.fail("identifier must contain only ASCII letters, digits or underscore: ".concat(name));
                throw null;
            }
        }
        this.name = name;
        this.type = type;
        this.nullable = nullable;
        this.required = required;
        // Up to five bits picked from the identity hash, six bits at a time.
        int identityHashCode = System.identityHashCode(this);
        long mask = 0;
        // Worked case: identity hash 65 gives bit 1 in round 0 (65&63=1). Round 1 also gives bit 1
        // (65>>>6=1). The three remaining rounds give bit 0, so the mask is 3. Repeated indices
        // are why fewer than five bits can be set.
        for (int round = 0; round < 5; round++) {
            mask |= 1L << (identityHashCode & 63);
            identityHashCode >>>= 6;
        }
        this.bitmask = mask;
    }

    public void acceptAll(Iterator it, FieldVisitor fieldVisitor) {
        while (it.hasNext()) {
            accept(it.next(), fieldVisitor);
        }
    }

    public void accept(Object obj, FieldVisitor fieldVisitor) {
        fieldVisitor.visit(this.name, obj);
    }

    @Override
    public final String toString() {
        String className = getClass().getName();
        String typeName = this.type.getName();
        int classNameLength = className.length();
        int nameLength = this.name.length();
        int typeNameLength = typeName.length();
        // The capacity is the three lengths plus the three separators, giving text like
        // className/name[typeName].
        StringBuilder sb = new StringBuilder(classNameLength + 1 + nameLength + 1 + typeNameLength + 1);
        sb.append(className);
        sb.append('/');
        sb.append(this.name);
        sb.append('[');
        return ValueUtils.appendStringChar(sb, typeName, ']');
    }
}
