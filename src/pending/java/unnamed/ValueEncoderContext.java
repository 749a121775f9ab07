/*
 * A single-use writer that encodes exactly one value through a FieldEncoder for the field in
 * pendingKey, honoring the inline flag. The constructor never sets pendingKey, so it stays null
 * unless it is assigned before a value is written.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ValueEncoderContext implements StructuredWriter {
   public FieldDescriptor pendingKey;
   /**
    * Set on the first value; any later call to either value method then throws EncodingException,
    * whatever its type.
    */
   public boolean valueEncoded;
   public boolean inline;
   public final FieldEncoder delegate;

   public ValueEncoderContext(FieldEncoder delegate) {
      this.valueEncoded = false;
      this.inline = false;
      this.delegate = delegate;
   }

   @Override
   public StructuredWriter value(String value) throws IOException {
      if (this.valueEncoded) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.valueEncoded = true;
         // The string goes to the delegate unchanged, together with the pending key and the inline
         // flag.
         this.delegate.encodeString(this.pendingKey, value, this.inline);
         return this;
      }
   }

   @Override
   public StructuredWriter value(boolean value) throws IOException {
      if (this.valueEncoded) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.valueEncoded = true;
         FieldDescriptor key = this.pendingKey;
         boolean inlined = this.inline;
         int encoded;
         // Booleans are written as ints through encodeInt: true as 1, false as 0, with the same
         // key and inline flag.
         if (value) {
            encoded = 1;
         } else {
            encoded = 0;
         }

         this.delegate.encodeInt(key, encoded, inlined);
         return this;
      }
   }
}
