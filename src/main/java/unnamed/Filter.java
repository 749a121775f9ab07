package unnamed;

import kotlin.jvm.functions.Function1;

/** Function of one argument (Kotlin's Function1 under the name the flattened code uses). */
public interface Filter<T> extends Function1<T, Object> {
}
