/*
 * Declares start and stop hooks that implementing components provide.
 */
package unnamed;

public interface Lifecycle {
    void start();

    void stop();
}
