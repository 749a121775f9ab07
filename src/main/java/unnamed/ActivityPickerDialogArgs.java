/*
 * Carries the arguments for navigating from background settings to an activity picker dialog: a
 * title resource id, a result key and the activities to list. As a NavDirections it gives the
 * Navigation library a fixed action id and a Bundle built fresh on each getArguments call. Its
 * equals, hashCode and toString compare, hash and print all three arguments by value.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Arrays;

public final class ActivityPickerDialogArgs implements androidx.navigation.NavDirections {
   public final ActivityInfo[] argActivities;
   public final String argResultKey;
   public final int argTitle;
   public final int actionId;

   public ActivityPickerDialogArgs(int argTitle, String argResultKey, ActivityInfo[] argActivities) {
      this.argTitle = argTitle;
      this.argResultKey = argResultKey;
      this.argActivities = argActivities;
      // The action id is the same for every instance; only the three arguments vary.
      this.actionId = ViewIds.actionFromBackgroundSettingsToActivityPickerDialog;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putInt("argTitle", this.argTitle);
      bundle.putString("argResultKey", this.argResultKey);
      // ActivityInfo implements Parcelable, so the ActivityInfo array can be passed as a
      // Parcelable array.
      bundle.putParcelableArray("argActivities", (Parcelable[])this.argActivities);
      return bundle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ActivityPickerDialogArgs) {
            // Arrays.equals matches the activity arrays by length and then element by element, not
            // by array identity.
            ActivityPickerDialogArgs args = (ActivityPickerDialogArgs)other;
            // the activities array is compared by reference
            if (this.argTitle == args.argTitle && this.argResultKey.equals(args.argResultKey) && Arrays.equals(this.argActivities, args.argActivities)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so a title of 5 passes 155 into
      // combineStringHash. Arrays.hashCode adds 0 for a null array.
      int titleHash = Integer.hashCode(this.argTitle);
      return Arrays.hashCode(this.argActivities) + ValueUtils.combineStringHash(titleHash * 31, 31, this.argResultKey);
   }

   @Override
   public final String toString() {
      String activities = Arrays.toString(this.argActivities);
      StringBuilder builder = new StringBuilder("ActionFromBackgroundSettingsToActivityPickerDialog(argTitle=");
      builder.append(this.argTitle);
      builder.append(", argResultKey=");
      builder.append(this.argResultKey);
      builder.append(", argActivities=");
      return StringUtils2.appendAndBuild(builder, activities, ")");
   }
}
