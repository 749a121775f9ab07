/*
 * Adds nothing to BaseArrayNode; the constructor passes type and elements straight up.
 */
package unnamed;

public final class TypedArrayNode extends BaseArrayNode {

    public TypedArrayNode(ArrayNodeType type, final NodeElement[] elements) {
        super(type, elements);
    }
}
