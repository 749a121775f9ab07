/*
 * Abstract DensityUtils subclass whose subclasses must supply a TimeSpan from getTree.
 */
package unnamed;

public abstract class BaseTree extends DensityUtils {
    public abstract TimeSpan getTree();
}
