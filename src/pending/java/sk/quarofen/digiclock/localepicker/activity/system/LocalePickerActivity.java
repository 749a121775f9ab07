package sk.quarofen.digiclock.localepicker.activity.system;

import android.os.Bundle;

import unnamed.Lazy;
import unnamed.LazyFactory2;
import unnamed.LazyMode;
import unnamed.LocalePickerActivityBinding;
import unnamed.ViewFactory;

public final class LocalePickerActivity extends Hilt_LocalePickerActivity {

    /**
     * Created on the first getValue call, not at construction; initContent is the first reader and
     * hands its root to setContentView.
     */
    public final Lazy binding = LazyFactory2.lazy(LazyMode.NONE, new ViewFactory(this, (byte) 14));

    @Override
    public final void initContent(Bundle savedInstanceState) {
        this.setContentView(((LocalePickerActivityBinding) this.binding.getValue()).root);
    }

}
