package unnamed;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Small helpers: string building for log and toString texts, errors for impossible states, and the scoped
 * (created once) providers of the application component.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Appends the parts to the builder and returns the whole text. */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndToString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends first, the label, second and the next label (for data class toString texts). */
    public static StringBuilder appendIntPair(StringBuilder builder, int first, String label, int second, String nextLabel) {
        return builder.append(first).append(label).append(second).append(nextLabel);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** An element of a collection that must be empty here. */
    public static void rejectItem(Object item) {
        throw new IllegalStateException("Unexpected element: " + item);
    }

    /** Scoped provider of binding id of the application component: the binding is created once, on first use. */
    public static Provider lazyProvider(AppComponent container, ComponentRegistry registry, int id) {
        return DoubleCheck.provider(new ServiceProviderFactory(container, registry, id));
    }
}
