/*
 * Shows the locale picker screen: the view binding is built lazily on first access in
 * onSetupContent, its root becomes the content view, and dependency setup comes from the generated
 * superclass.
 */
package sk.quarofen.digiclock.localepicker.activity.system;

import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LocalePickerActivityBinding;
import unnamed.ViewFactory;

public final class LocalePickerActivity extends Hilt_LocalePickerActivity {

    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFactory(this, (byte) 14));

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        this.setContentView(((LocalePickerActivityBinding) this.binding.getValue()).root);
    }

}
