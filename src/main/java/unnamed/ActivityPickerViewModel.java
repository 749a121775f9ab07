/*
 * Reads the picker dialog's navigation arguments from a Bundle, checking each required key before
 * building the object. The result key and activity array built here are what
 * ActivityPickerListener reads to send back the chosen entry.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

/**
 * Arguments of the activity picker dialog: title string, the key its result is sent under, and the activities offered.
 */
public final class ActivityPickerViewModel implements NavArgs {
    public final int title;
    public final String resultKey;
    public final ActivityInfo[] activities;

    public ActivityPickerViewModel(int title, String resultKey, ActivityInfo[] activities) {
        this.title = title;
        this.resultKey = resultKey;
        this.activities = activities;
    }

    public static ActivityPickerViewModel fromBundle(Bundle bundle) {
        // The class loader is set so the Bundle can unparcel the ActivityInfo entries in the
        // array.
        bundle.setClassLoader(ActivityPickerViewModel.class.getClassLoader());
        // The title is checked by presence, since getInt gives 0 for a missing key; the string and
        // array are checked for null instead.
        if (!bundle.containsKey("argTitle")) {
            throw new IllegalArgumentException("Required argument \"argTitle\" is missing and does not have an android:defaultValue");
        }
        String resultKey = bundle.getString("argResultKey");
        if (resultKey == null) {
            throw new IllegalArgumentException("Argument \"argResultKey\" is marked as non-null but was passed a null value.");
        }
        Parcelable[] parcelables = bundle.getParcelableArray("argActivities");
        if (parcelables == null) {
            throw new IllegalArgumentException("Argument \"argActivities\" is marked as non-null but was passed a null value.");
        }
        ActivityInfo[] activities = new ActivityInfo[parcelables.length];
        for (int i = 0; i < parcelables.length; i++) {
            // The Bundle returns Parcelable[], so each entry is cast on its own; a
            // non-ActivityInfo entry throws ClassCastException, and an empty array is accepted.
            activities[i] = (ActivityInfo) parcelables[i];
        }
        return new ActivityPickerViewModel(bundle.getInt("argTitle"), resultKey, activities);
    }
}
