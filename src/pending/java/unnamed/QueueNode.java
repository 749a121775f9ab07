/*
 * Linked node whose no-argument constructor passes itself and the current thread to putOwner;
 * SENTINEL comes from the constructor that does nothing.
 */
package unnamed;

public final class QueueNode {
  public static final QueueNode SENTINEL = new QueueNode(0);
  public volatile Thread owner;
  public volatile QueueNode next;

  public QueueNode() {
    LockSupportHolder2.holder.putOwner(this, Thread.currentThread());
  }

  public QueueNode(int i) {
  }
}
