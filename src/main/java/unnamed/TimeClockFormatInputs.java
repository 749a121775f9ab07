/*
 * Immutable value holder for five clock-formatting inputs, with field-by-field equality, a hash
 * built from the same fields, and a readable toString. Instances compare equal when all three
 * flags and both delimiter strings match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TimeClockFormatInputs {
   public final boolean show12;
   public final boolean settings;
   public final boolean showSeconds;
   /**
    * Compared by content in equals, with null tolerated there.
    */
   public final String timeDelimiterMinutes;
   public final String timeDelimiterSeconds;

   public TimeClockFormatInputs(boolean show12, boolean settings, boolean showSeconds, String timeDelimiterMinutes, String timeDelimiterSeconds) {
      this.show12 = show12;
      this.settings = settings;
      this.showSeconds = showSeconds;
      this.timeDelimiterMinutes = timeDelimiterMinutes;
      this.timeDelimiterSeconds = timeDelimiterSeconds;
   }

   @Override
   public boolean equals(Object other) {
      // Checks identity first, then type, then each boolean, then both delimiters through
      // Intrinsics.areEqual, which accepts nulls; it returns at the first difference.
      if (this == other) {
         return true;
      } else if (!(other instanceof TimeClockFormatInputs)) {
         return false;
      } else {
         TimeClockFormatInputs inputs = (TimeClockFormatInputs)other;
         if (this.show12 != inputs.show12) {
            return false;
         } else if (this.settings != inputs.settings) {
            return false;
         } else if (this.showSeconds != inputs.showSeconds) {
            return false;
         } else if (!Intrinsics.areEqual(this.timeDelimiterMinutes, inputs.timeDelimiterMinutes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.timeDelimiterSeconds, inputs.timeDelimiterSeconds);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order through ValueUtils helpers with a multiplier of 31.
      // The last delimiter's hashCode is called directly, so a null timeDelimiterSeconds throws
      // NullPointerException here even though equals accepts it.
      int hash = Boolean.hashCode(this.show12);
      hash = ValueUtils.combineBooleanHash(hash * 31, 31, this.settings);
      hash = ValueUtils.combineBooleanHash(hash, 31, this.showSeconds);
      hash = ValueUtils.combineStringHash(hash, 31, this.timeDelimiterMinutes);
      return this.timeDelimiterSeconds.hashCode() + hash;
   }

   @Override
   public String toString() {
      // appendAndBuild receives the partly built text, the last delimiter and the closing
      // parenthesis to finish the string.
      return StringUtils2.appendAndBuild(new StringBuilder("TimeClockFormatInputs(show12=").append(this.show12).append("").append(this.settings)
            .append(", showSeconds=").append(this.showSeconds).append(", timeDelimiterMinutes=").append(this.timeDelimiterMinutes)
            .append(", timeDelimiterSeconds="), this.timeDelimiterSeconds, ")");
   }
}
