/*
 * A log site key that pairs another log site key with an extra qualifier object, so one site split
 * by different qualifiers gives distinct keys. Two keys are equal only when both parts are equal,
 * and the hash is the XOR of the two parts' hashes.
 */
package unnamed;

public final class QualifiedLogSiteKey implements LogSiteProvider {
   public final LogSiteProvider delegate;
   public final Object qualifier;

   public QualifiedLogSiteKey(LogSiteProvider delegate, Object qualifier) {
      this.delegate = delegate;
      CollectionPreconditions.checkNotNull("log site qualifier", qualifier);
      this.qualifier = qualifier;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof QualifiedLogSiteKey) {
         QualifiedLogSiteKey key = (QualifiedLogSiteKey)other;
         if (this.delegate.equals(key.delegate) && this.qualifier.equals(key.qualifier)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // A delegate hash of 5 and a qualifier hash of 3 give 6; equal hashes cancel to 0.
      return this.delegate.hashCode() ^ this.qualifier.hashCode();
   }

   @Override
   public final String toString() {
      String delegateText = this.delegate.toString();
      String qualifierText = this.qualifier.toString();
      StringBuilder builder = new StringBuilder();
      StringUtils2.appendAll(builder, "SpecializedLogSiteKey{ delegate='", delegateText, "', qualifier='", qualifierText);
      builder.append("' }");
      return builder.toString();
   }
}
