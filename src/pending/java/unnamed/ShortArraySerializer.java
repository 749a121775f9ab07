/*
 * Serializes short[] through the shared array serializer base, writing and reading each element as
 * a short at its index. Reading fills a ShortArrayBuilder that starts with room for 10 values, and
 * Counter.increment is called on it before each store.
 */
package unnamed;

public final class ShortArraySerializer extends BooleanArraySerializer {

    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortSerializer.INSTANCE);

   @Override
   public final int getSize(Object content) {
      short[] realContent = (short[])content;
      realContent.getClass();
      return realContent.length;
   }

   @Override
   public final void readElement(kotlinx.serialization.encoding.CompositeDecoder decoder, int index, Object builder) {
      ShortArrayBuilder realBuilder = (ShortArrayBuilder)builder;
      realBuilder.getClass();
      short decodedValue = decoder.decodeShortElement(this.descriptor, index);
      Counter.increment(realBuilder);
      // Stores at the current size and then advances it by one, so elements keep the order in
      // which they are decoded.
      realBuilder.array[realBuilder.size++] = decodedValue;
   }

   @Override
   public final Counter createBuilder() {
      short[] array = new short[10];
      ShortArrayBuilder builder = new ShortArrayBuilder();
      builder.array = array;
      builder.size = 0;
      return builder;
   }

   @Override
   public final void writeContents(ValueEncoder encoder, Object content, int size) {
      short[] realContent = (short[])content;
      encoder.getClass();
      realContent.getClass();

      // Only the first size elements are written, with size supplied by the caller, and each
      // element's index is its position in the array.
      for(int i = 0; i < size; ++i) {
         encoder.encodeShort(this.descriptor, i, realContent[i]);
      }
   }

   public ShortArraySerializer(kotlinx.serialization.KSerializer serializerHolder) {
      super(serializerHolder);
   }
}
