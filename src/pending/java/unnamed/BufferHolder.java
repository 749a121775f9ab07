/*
 * Holds one FragmentHolder, referenced by both buffer fields, together with a listener and a dirty
 * flag.
 */
package unnamed;

public final class BufferHolder {
  public final FragmentHolder defaultBuffer = new FragmentHolder((byte) 27);
  public final FragmentHolder buffer = defaultBuffer;

  public BufferListener listener;

  public boolean dirty;
}
