/*
 * Collects stack frame fields and builds a StackFrame only when pc, offset and importance are
 * marked set in flags and symbol is non-null.
 */
package unnamed;

public final class StackFrameBuilder {
    public long pc;
    public String symbol;
    public String file;
    public long offset;
    public int importance;
    public byte flags;

    public final StackFrame build() {
        String str;
        // Bits 1, 2 and 4 mark pc, offset and importance; e.g. flags 5 with a symbol fails,
        // listing only " offset". file is never required.
        if (this.flags != 7 || (str = this.symbol) == null) {
            StringBuilder sb = new StringBuilder();
            if ((this.flags & 1) == 0) {
                sb.append(" pc");
            }
            if (this.symbol == null) {
                sb.append(" symbol");
            }
            if ((this.flags & 2) == 0) {
                sb.append(" offset");
            }
            if ((this.flags & 4) == 0) {
                sb.append(" importance");
            }
            ErrorReporter.fail(StringUtils2.concat("Missing required properties:", sb));
            return null;
        }
        return new StackFrame(this.pc, str, this.file, this.offset, this.importance);
    }
}
