package unnamed;

/** Starts a StringBuilder with the given parts, for log lines the caller completes. */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
