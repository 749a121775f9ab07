/*
 * Turns the chosen screen into an Intent: set targetClass or activityClass and optionally
 * arguments, then call build or either alias. A target that is not an Activity is wrapped into
 * DetailActivity, which receives the fragment's class name and argument bundle as extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sk.quarofen.digiclock.base.architecture.DetailActivity;

/**
 * Builds the intents that open the app's screens: an activity by class, or a fragment screen
 * (targetClass with its arguments) hosted by DetailActivity.
 */
public final class IntentBuilder {
    public final Context context;
    public Class activityClass;
    public Class targetClass;
    public Bundle arguments;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public Intent build() {
        Class target = this.targetClass;
        // Example: targetClass = AboutFragment.class is not an Activity, so the intent opens
        // DetailActivity with extra_fragment_class set to that class name.
        if (target != null && !Activity.class.isAssignableFrom(target)) {
            Intent intent = new Intent(this.context, DetailActivity.class);
            intent.putExtra("extra_fragment_class", target.getName());
            if (this.arguments != null) {
                intent.putExtra("extra_fragment_bundle", this.arguments);
            }
            return intent;
        }
        // An Activity set as targetClass wins over activityClass.
        Class activity = target != null ? target : this.activityClass;
        if (activity == null) {
            throw new IllegalStateException("No screen to open: set targetClass or activityClass");
        }
        Intent intent = new Intent(this.context, activity);
        if (this.arguments != null) {
            // Here the arguments become top-level extras, unlike the fragment case where the whole
            // bundle travels under one extra.
            intent.putExtras(this.arguments);
        }
        return intent;
    }

    public Intent createIntent() {
        return build();
    }

    public Intent buildIntent() {
        return build();
    }
}
