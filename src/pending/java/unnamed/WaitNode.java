/*
 * Linked node whose no-argument constructor passes itself and the current thread to putOwner;
 * SENTINEL comes from the constructor that does nothing.
 */
package unnamed;

public final class WaitNode {
  public static final WaitNode SENTINEL = new WaitNode(0);
  public volatile Thread owner;
  public volatile WaitNode next;

  public WaitNode() {
    LockSupportHolder.holder.putOwner(this, Thread.currentThread());
  }

  public WaitNode(int i) {
  }
}
