/*
 * Wraps Timber with a one-shot tag per thread. setTag or tag stores a tag for the calling thread,
 * and the next log call on that thread uses it. The remaining methods are aliases for Timber's
 * debug, info, warn and error levels.
 */
package unnamed;

import timber.log.Timber;

/** App logger: each thread sets a tag, then the next line goes to Timber under that tag. */
public class Logger2 {
    /**
     * A ThreadLocal keeps tags apart, so a tag set on one thread never labels another thread's
     * line.
     */
    private final ThreadLocal<String> pendingTag = new ThreadLocal<>();

    public void setTag(String tag) {
        pendingTag.set(tag);
    }

    public void tag(String tag) {
        pendingTag.set(tag);
    }

    private Timber.Tree tree() {
        String tag = pendingTag.get();
        // Removing the tag makes it apply to one line only. For example, tag("X"); d("a"); d("b")
        // tags "a", and "b" goes through Timber.Forest untagged.
        pendingTag.remove();
        return tag != null ? Timber.tag(tag) : Timber.Forest;
    }

    public void log(String message) {
        tree().d(message);
    }

    public void debug(String message) {
        tree().d(message);
    }

    public void d(String message) {
        tree().d(message);
    }

    public void info(String message) {
        tree().i(message);
    }

    public void i(String message) {
        tree().i(message);
    }

    public void i(Throwable error, String message) {
        tree().i(error, message);
    }

    public void warn(String message) {
        tree().w(message);
    }

    public void warn(Throwable error, String message) {
        tree().w(error, message);
    }

    public void warning(Throwable error, String message) {
        tree().w(error, message);
    }

    public void w(String message) {
        tree().w(message);
    }

    public void w(Throwable error, String message) {
        tree().w(error, message);
    }

    public void error(String message) {
        tree().e(message);
    }

    public void error(Throwable error, String message) {
        tree().e(error, message);
    }

    public void e(Throwable error, String message) {
        tree().e(error, message);
    }
}
