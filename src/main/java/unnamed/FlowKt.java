/*
 * Static initialiser sets DEFAULT_CONCURRENCY to zero and queries the flow default-concurrency
 * system property.
 */
package unnamed;

public abstract class FlowKt {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = 0;
        // Default 16, accepted range 1 to 2147483647.
        kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
