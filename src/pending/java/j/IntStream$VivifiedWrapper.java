/*
 * Adapts a platform java.util.stream.IntStream, held in field a, to the j$.util.stream.IntStream
 * interface by forwarding every call to that delegate. Operations that yield another int stream go
 * back through convert, so a chain of calls stays in the j$ type. Other stream and optional
 * results pass through static helpers of sibling classes. Primitives, arrays, collect results and
 * iterator() come back untouched. The short-named overrides map onto platform methods: a to
 * takeWhile, b to filter, c to dropWhile, d to map, f to mapToDouble, g to noneMatch, m to
 * mapToLong, q to flatMap, s to anyMatch and v to allMatch.
 */
package j$.util.stream;

import j$.util.Spliterator;

import java.util.Iterator;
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
import java.util.stream.BaseStream;

public final class IntStream$VivifiedWrapper implements IntStream {
    /**
     * The private constructor is called only from convert, which returns early on null, so this
     * delegate is never null.
     */
    public final java.util.stream.IntStream a;

    private IntStream$VivifiedWrapper(java.util.stream.IntStream delegate) {
        this.a = delegate;
    }

    /**
     * Null input gives null. A platform stream that is itself an IntStream$Wrapper already holds a
     * j$ stream in its field a, so that stream is returned directly instead of stacking a new
     * wrapper around the old one. Any other stream gets a fresh wrapper.
     */
    public static IntStream convert(java.util.stream.IntStream delegate) {
        if (delegate == null) {
            return null;
        }
        return (delegate instanceof IntStream$Wrapper) ? ((IntStream$Wrapper) delegate).a : new IntStream$VivifiedWrapper(delegate);
    }

    @Override // j$.util.stream.IntStream
    public final IntStream a(IntPredicate predicate) {
        return convert(a.takeWhile(predicate));
    }

    @Override // j$.util.stream.IntStream
    public final E_2 asDoubleStream() {
        return C_2.k(a.asDoubleStream());
    }

    @Override // j$.util.stream.IntStream
    public final m0_2 asLongStream() {
        return k0_2.k(a.asLongStream());
    }

    @Override // j$.util.stream.IntStream
    public final j$.util.C_2 average() {
        return j$.util.b_2.j(a.average());
    }

    @Override // j$.util.stream.IntStream
    public final IntStream b(IntPredicate predicate) {
        return convert(a.filter(predicate));
    }

    @Override // j$.util.stream.IntStream
    public final Stream boxed() {
        return Z2_2.k(a.boxed());
    }

    @Override // j$.util.stream.IntStream
    public final IntStream c(IntPredicate predicate) {
        return convert(a.dropWhile(predicate));
    }

    @Override
    public final void close() {
        a.close();
    }

    @Override // j$.util.stream.IntStream
    public final Object collect(Supplier supplier, ObjIntConsumer accumulator, BiConsumer combiner) {
        return a.collect(supplier, accumulator, combiner);
    }

    @Override // j$.util.stream.IntStream
    public final long count() {
        return a.count();
    }

    @Override // j$.util.stream.IntStream
    public final IntStream d(IntUnaryOperator mapper) {
        return convert(a.map(mapper));
    }

    @Override // j$.util.stream.IntStream
    public final IntStream distinct() {
        return convert(a.distinct());
    }

    @Override
    public final boolean equals(Object obj) {
        // Another wrapper is unwrapped before comparing, so two wrappers over the same platform
        // stream compare equal. hashCode also delegates to that stream, which keeps the two
        // methods consistent.
        return a.equals(obj instanceof IntStream$VivifiedWrapper ? ((IntStream$VivifiedWrapper) obj).a : obj);
    }

    @Override // j$.util.stream.IntStream
    public final E_2 f(IntToDoubleFunction mapper) {
        return C_2.k(a.mapToDouble(mapper));
    }

    @Override // j$.util.stream.IntStream
    public final j$.util.D_2 findAny() {
        return j$.util.b_2.k(a.findAny());
    }

    @Override // j$.util.stream.IntStream
    public final j$.util.D_2 findFirst() {
        return j$.util.b_2.k(a.findFirst());
    }

    @Override // j$.util.stream.IntStream
    public final void forEach(IntConsumer action) {
        a.forEach(action);
    }

    @Override // j$.util.stream.IntStream
    public final void forEachOrdered(IntConsumer action) {
        a.forEachOrdered(action);
    }

    @Override // j$.util.stream.IntStream
    public final boolean g(IntPredicate predicate) {
        return a.noneMatch(predicate);
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }

    @Override
    public final boolean isParallel() {
        return a.isParallel();
    }

    @Override // j$.util.stream.IntStream
    public final j$.util.M_2 iterator_2() {
        // iterator() hands back the platform iterator as it is, while this variant passes it
        // through K_2.a first.
        return j$.util.K_2.a(a.iterator());
    }

    @Override
    public final Iterator iterator() {
        return a.iterator();
    }

    @Override // j$.util.stream.IntStream
    public final IntStream limit(long maxSize) {
        return convert(a.limit(maxSize));
    }

    @Override // j$.util.stream.IntStream
    public final m0_2 m(IntToLongFunction mapper) {
        return k0_2.k(a.mapToLong(mapper));
    }

    @Override // j$.util.stream.IntStream
    public final Stream mapToObj(IntFunction mapper) {
        return Z2_2.k(a.mapToObj(mapper));
    }

    @Override // j$.util.stream.IntStream
    public final j$.util.D_2 max() {
        return j$.util.b_2.k(a.max());
    }

    @Override // j$.util.stream.IntStream
    public final j$.util.D_2 min() {
        return j$.util.b_2.k(a.min());
    }

    /**
     * The result is the base h type rather than IntStream, so it goes through f_2.k instead of
     * convert, as in parallel_2, sequential_2 and unordered.
     */
    @Override
    public final h onClose(Runnable handler) {
        return f_2.k(a.onClose(handler));
    }

    @Override // j$.util.stream.IntStream
    public final IntStream parallel() {
        return convert(a.parallel());
    }

    @Override
    public final h parallel_2() {
        // The cast to BaseStream selects the base-interface parallel(), whose result is routed
        // through f_2.k rather than convert.
        return f_2.k(((BaseStream) a).parallel());
    }

    @Override // j$.util.stream.IntStream
    public final IntStream peek(IntConsumer action) {
        return convert(a.peek(action));
    }

    @Override // j$.util.stream.IntStream
    public final IntStream q(P0 mapper) {
        // The incoming P0 is not passed on itself. It is stored in the field a of a fresh P0, and
        // that new object is what the platform flatMap receives.
        java.util.stream.IntStream stream = this.a;
        P0 wrapper = new P0();
        wrapper.a = mapper;
        return convert(stream.flatMap(wrapper));
    }

    @Override // j$.util.stream.IntStream
    public final int reduce(int identity, IntBinaryOperator op) {
        return a.reduce(identity, op);
    }

    @Override // j$.util.stream.IntStream
    public final j$.util.D_2 reduce(IntBinaryOperator op) {
        return j$.util.b_2.k(a.reduce(op));
    }

    @Override // j$.util.stream.IntStream
    public final boolean s(IntPredicate predicate) {
        return a.anyMatch(predicate);
    }

    @Override // j$.util.stream.IntStream
    public final IntStream sequential() {
        return convert(a.sequential());
    }

    @Override
    public final h sequential_2() {
        return f_2.k(((BaseStream) a).sequential());
    }

    @Override // j$.util.stream.IntStream
    public final IntStream skip(long n) {
        return convert(a.skip(n));
    }

    @Override // j$.util.stream.IntStream
    public final IntStream sorted() {
        return convert(a.sorted());
    }

    @Override
    public final Spliterator spliterator() {
        // The cast to BaseStream selects the generic spliterator(), converted by g0_2.a.
        // spliterator_2 instead takes the int-specific one and converts it by X_2.a.
        return j$.util.g0_2.a(((BaseStream) a).spliterator());
    }

    @Override // j$.util.stream.IntStream
    public final j$.util.Z_2 spliterator_2() {
        return j$.util.X_2.a(a.spliterator());
    }

    @Override // j$.util.stream.IntStream
    public final int sum() {
        return a.sum();
    }

    @Override // j$.util.stream.IntStream
    public final j$.util.y_2 summaryStatistics() {
        // The platform terminal operation runs first, which consumes the stream. An Error is then
        // always thrown, so this method never returns a value and the stream cannot be used
        // afterwards.
        a.summaryStatistics();
        throw new Error("Java 8+ API desugaring (library desugaring) cannot convert from java.util.IntSummaryStatistics");
    }

    @Override // j$.util.stream.IntStream
    public final int[] toArray() {
        return a.toArray();
    }

    @Override
    public final h unordered() {
        return f_2.k(a.unordered());
    }

    @Override // j$.util.stream.IntStream
    public final boolean v(IntPredicate predicate) {
        return a.allMatch(predicate);
    }
}
