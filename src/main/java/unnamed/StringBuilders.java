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

    /** Appends value then suffix and returns the text. */
    public static String appendIntThen(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** Appends text then value and returns the text. */
    public static String appendThenInt(StringBuilder sb, String text, int value) {
        return sb.append(text).append(value).toString();
    }
}
