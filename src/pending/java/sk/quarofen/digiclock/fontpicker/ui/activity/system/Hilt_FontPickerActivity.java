package sk.quarofen.digiclock.fontpicker.ui.activity.system;

import android.os.Bundle;

import sk.quarofen.digiclock.base.architecture.BaseActivity;

import unnamed.ActivityComponentHolder;
import unnamed.ActivityContextListener;
import unnamed.FontSource;
import unnamed.GeneratedComponentManager2;
import unnamed.HiltContexts;

public abstract class Hilt_FontPickerActivity extends BaseActivity implements GeneratedComponentManager2 {
    public volatile ActivityComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_FontPickerActivity() {
        j(new ActivityContextListener((FontPickerActivity) this, (byte) 6));
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public final FontSource e() {
        return HiltContexts.v(this, super.e());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // In both onCreate and onDestroy, the superclass runs first and the component manager is
        // called after it.
        super.onCreate(bundle);
        getComponentManager().d();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }

    /**
     * Double-checked locking: the manager is created once, under the lock. The volatile field
     * makes sure other threads see it fully built.
     */
    public final ActivityComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }
}
