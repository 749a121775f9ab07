/*
 * Gives the font picker activity a component manager that is created on first use. It also links a
 * component's q field to the activity's lifetime: onCreate sets q from a() when the checks pass,
 * and onDestroy clears it.
 */
package sk.quarofen.digiclock.fontpicker.activity;

import listeners.ContextListener;

import N5.b_2;

import t5.c_2;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.e0_2;

import sk.quarofen.digiclock.base.architecture.BaseActivity;

public abstract class Hilt_FontPickerActivity extends BaseActivity
    implements b_2 {
  public volatile L5.b_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public c_2 component;

  public Hilt_FontPickerActivity() {
    l(new ContextListener(this, 2));
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  /**
   * Double-checked locking: the volatile field lets the first, unlocked check see a fully built
   * manager. The lock makes sure only one manager is created when threads race.
   */
  public final L5.b_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new L5.b_2((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final e0_2 g() {
    return i4.b_2.o(this, super.g());
  }

  @Override
  public final void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    if (getApplication() instanceof b_2 && (component = getComponentManager().d()).E()) {
      component.q = a();
    }
  }

  @Override
  public void onDestroy() {
    // Clearing q drops the reference that onCreate stored.
    super.onDestroy();
    c_2 component = this.component;
    if (component != null) {
      component.q = null;
    }
  }
}
