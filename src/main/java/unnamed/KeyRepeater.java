/*
 * Replays the remaining values of a repeated key into a FieldVisitor, using the per-thread encode
 * depth to choose the route. A mode of 0 does nothing. Any other mode handles only nullable keys
 * and fails the assertion for all others.
 */
package unnamed;

import java.util.Iterator;

public final class KeyRepeater {

    public final byte mode; // 0 = no-op

    public KeyRepeater(byte mode) {
        this.mode = mode;
    }

    private final void skip(IdentifiedKey key, Iterator<? extends Object> iterator,
            FieldVisitor fieldVisitor) {

    }

    public final void repeat(IdentifiedKey key, Iterator<? extends Object> iterator,
            FieldVisitor fieldVisitor) {

        byte mode = this.mode;
        switch (mode) {

            case 0: {
                break;
            }

            default: {
                if (key.nullable) {
                    if (key.required) {

                        // When deep in nested encoding (depth above 20), a required key bypasses
                        // acceptAll and feeds each value to the visitor directly under the key's
                        // name.
                        final EncodeDepth threadState = (EncodeDepth) EncodeDepth.CURRENT.get();
                        if (threadState.depth > 20) {
                            while (iterator.hasNext()) {
                                fieldVisitor.visit(key.name, iterator.next());
                            }
                            break;
                        }
                    }

                    key.acceptAll(iterator, fieldVisitor);
                    break;
                }

                // Reached only by keys that are not nullable, whatever their required flag.
                Assertions.fail("non repeating key");
                break;
            }
        }
    }

}
