/*
 * Single-method interface that returns an untyped Object on each get call.
 */
package unnamed;

public interface ValueProvider2 {
    Object get();
}
