/*
 * A BaseTask whose doWork returns at once without doing any work.
 */
package unnamed;

public final class EmptyTask extends BaseTask {
    @Override
    public final void doWork() {
    }
}
