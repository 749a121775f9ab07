/*
 * Passes a descriptor and a serializer array straight to mn2, adding nothing.
 */
package unnamed;

public final class IndexedDescriptors extends mn2 {

    public IndexedDescriptors(cu3 descriptor, du3[] generatedSerializers) {
        super(descriptor, generatedSerializers);
    }
}
