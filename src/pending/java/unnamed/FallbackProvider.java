/*
 * Declares an empty final subclass of LogSite with no members of its own.
 */
package unnamed;

public final class FallbackProvider extends LogSite {}
