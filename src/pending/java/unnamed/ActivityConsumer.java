/*
 * Adapts an AppCompatActivity to an androidx Consumer whose accept calls m on the activity's J
 * whatever it is given. The byte fixed at construction only decides which type the argument is
 * cast to.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

/**
 * Variant 0 takes a Configuration, any other variant an Intent; both run the same call and ignore
 * the argument.
 */
public final class ActivityConsumer implements androidx.core.util.Consumer {
    public final byte variant;
    public final AppCompatActivity activity;

    public ActivityConsumer(AppCompatActivity appCompatActivity, byte b) {
        this.variant = b;
        this.activity = appCompatActivity;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.variant;
        FragmentActivity fragmentActivity = this.activity;
        switch (b) {
            case 0:
                // This cast exists only to check the type: a wrong type throws ClassCastException
                // before m runs, while null passes the cast.
                Configuration configuration = (Configuration) obj;
                int i = FragmentActivity.O;
                fragmentActivity.J.m();
                return;
            default:
                Intent intent = (Intent) obj;
                int i2 = FragmentActivity.O;
                fragmentActivity.J.m();
                return;
        }
    }
}
