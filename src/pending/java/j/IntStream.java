/*
 * Declares the int stream operations that IntStream$VivifiedWrapper implements by handing each
 * call to a platform stream and converting what comes back. Operations that return IntStream can
 * be chained, since the wrapper passes each result through convert again.
 */
package j$.util.stream;

import java.util.function.BiConsumer;
import java.util.function.IntBinaryOperator;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;
import java.util.function.IntPredicate;
import java.util.function.IntToDoubleFunction;
import java.util.function.IntToLongFunction;
import java.util.function.IntUnaryOperator;
import java.util.function.ObjIntConsumer;
import java.util.function.Supplier;

/**
 * Stream of primitive ints. Methods with one-letter names and the `_2` variants return this
 * package's own types, so callers receive j$ types, not java.util.stream ones.
 */
public interface IntStream extends h {
    /**
     * In the wrapper, a, b and c map to takeWhile, filter and dropWhile, so each keeps or drops
     * elements by the predicate.
     */
    IntStream a(IntPredicate predicate);

    E_2 asDoubleStream();

    m0_2 asLongStream();

    j$.util.C_2 average();

    IntStream b(IntPredicate predicate);

    Stream boxed();

    IntStream c(IntPredicate predicate);

    Object collect(Supplier supplier, ObjIntConsumer accumulator, BiConsumer combiner);

    long count();

    IntStream d(IntUnaryOperator mapper);

    IntStream distinct();

    E_2 f(IntToDoubleFunction mapper);

    j$.util.D_2 findAny();

    j$.util.D_2 findFirst();

    void forEach(IntConsumer action);

    void forEachOrdered(IntConsumer action);

    /**
     * In the wrapper, g, s and v map to noneMatch, anyMatch and allMatch.
     */
    boolean g(IntPredicate predicate);

    j$.util.M_2 iterator_2();

    IntStream limit(long maxSize);

    m0_2 m(IntToLongFunction mapper);

    Stream mapToObj(IntFunction mapper);

    j$.util.D_2 max();

    j$.util.D_2 min();

    IntStream parallel();

    IntStream peek(IntConsumer action);

    /**
     * The wrapper puts mapper inside a new P0 before passing it to flatMap.
     */
    IntStream q(P0 mapper);

    int reduce(int identity, IntBinaryOperator op);

    j$.util.D_2 reduce(IntBinaryOperator op);

    boolean s(IntPredicate predicate);

    IntStream sequential();

    IntStream skip(long n);

    IntStream sorted();

    j$.util.Z_2 spliterator_2();

    int sum();

    /**
     * The wrapper computes the statistics, which consumes the stream, and then always throws an
     * Error instead of returning.
     */
    j$.util.y_2 summaryStatistics();

    int[] toArray();

    boolean v(IntPredicate predicate);
}
