/*
 * Layers of extras maps chained to a parent and built bottom-up, where a parent must be frozen
 * before a child is built on it. Lookups and toString walk from this layer up to the root.
 */
package unnamed;

public abstract class SpanExtras {
  public static final SpanExtraKey ABSENT_KEY = new SpanExtraKey();

  public final SpanExtras parent;
  public final androidx.collection.SimpleArrayMap extras;
  public boolean frozen = false;

  public SpanExtras(SpanExtras parent, androidx.collection.SimpleArrayMap extras) {
    if (parent != null) {
      // Fails unless the parent was frozen first.
      JsonParser.checkState((parent.frozen));
    }
    this.parent = parent;
    this.extras = extras;
  }

  public final SpanExtras freeze() {
    if (!frozen) {
      frozen = true;
      // An empty layer with a parent collapses: freezing it returns the parent, so callers must
      // use the returned value rather than this.
      if (parent != null && extras.isEmpty()) {
        return parent;
      }
    } else {
      // Freezing twice is reported as a failure, and if the reporter returns, null comes back.
      ErrorReporter.fail("Already frozen");
      return null;
    }
    return this;
  }

  public final boolean containsInChain() {
    // Looks only for ABSENT_KEY, recursing through each ancestor until one holds it or the root
    // has been checked.
    if (extras.containsKey(ABSENT_KEY)) {
      return true;
    }
    if (parent != null) {
      return parent.containsInChain();
    }
    return false;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("SpanExtras<");
    SpanExtras current = this;
    while (current != null) {
      // This layer's entries print before its parent's, each as [entry] followed by a comma.
      for (int i = 0; i < current.extras.size; i++) {
        builder.append('[').append(current.extras.entryAt(i)).append("], ");
      }
      current = current.parent;
    }
    builder.append('>');
    return builder.toString();
  }
}
