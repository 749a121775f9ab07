package unnamed;

public abstract class LogSite implements LogSiteProvider {
    /**
     * Shared instance used when no real site is known.
     */
    public static final FallbackProvider UNKNOWN = new FallbackProvider();

    public String getClassName() {
        return "<unknown class>";
    }

    public int getLineNumber() {
        return 0;
    }

    public String getMethodName() {
        return "<unknown method>";
    }

    public String getFilePath() {
        return null;
    }

    public String getFileName() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogSite{ class=");
        sb.append(getClassName());
        sb.append(", method=");
        sb.append(getMethodName());
        sb.append(", line=");
        sb.append(getLineNumber());
        // The file getters are called twice each, so overrides must return the same value on both
        // calls. With all defaults the output is "LogSite{ class=<unknown class>, method=<unknown
        // method>, line=0 }".
        if (getFileName() != null) {
            sb.append(", file=");
            sb.append(getFileName());
        }
        if (getFilePath() != null) {
            sb.append(", filePath=");
            sb.append(getFilePath());
        }
        sb.append(" }");
        return sb.toString();
    }
}
