package unnamed;

/** Shortens a stack trace before it is reported; may return the same array when nothing is dropped. */
public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
