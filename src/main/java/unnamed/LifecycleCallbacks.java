/*
 * Callbacks for an operation that begins, can be cancelled, and ends.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onBegin();
    void onCancel();
    void onEnd();
}
