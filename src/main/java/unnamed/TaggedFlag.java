/*
 * Label-and-boolean value whose toString format depends on kind; only kind 0 has a custom format.
 */
package unnamed;

public final class TaggedFlag {
    public final byte kind;
    public final String label;
    public final boolean enabled;

    public TaggedFlag(String str, boolean z, byte b) {
        this.kind = b;
        this.label = str;
        this.enabled = z;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                String str = this.label;
                // Kind 0 renders the label and then the flag, e.g. "a" and true give "{a}true",
                // and a null label with false gives "{null}false".
                StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 7);
                sb.append("{");
                sb.append(str);
                sb.append("}");
                sb.append(this.enabled);
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
