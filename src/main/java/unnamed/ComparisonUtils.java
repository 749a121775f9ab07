package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Comparisons, late-init failures and the view-binding delegate factory. */
public final class ComparisonUtils {

    private ComparisonUtils() {
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    /** Throws because the named lateinit property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static BindingProperty viewBinding(Fragment fragment, Function1 viewBindingFactory) {
        return new BindingProperty(fragment, viewBindingFactory);
    }
}
