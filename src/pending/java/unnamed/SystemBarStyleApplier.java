/*
 * Runnable that captures an owner, a light and a dark SystemBarStyle, an activity and its decor
 * view. When it runs, it reads the window and the view's resources, passes the resources to field
 * a of each style to get one boolean per style, and hands all of it to owner.apply. Building the
 * object does nothing; all work waits until run() is called.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.SystemBarStyle;

public final class SystemBarStyleApplier implements Runnable {
    public final SystemBarsConfigurer owner;
    public final SystemBarStyle lightStyle;
    public final SystemBarStyle darkStyle;
    public final ComponentActivity activity;
    public final View decorView;

    public SystemBarStyleApplier(SystemBarsConfigurer owner, SystemBarStyle lightStyle, SystemBarStyle darkStyle, ComponentActivity activity, View decorView) {
        this.owner = owner;
        this.lightStyle = lightStyle;
        this.darkStyle = darkStyle;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public final void run() {
        Window window = this.activity.getWindow();
        // getClass() works as a null check: a null window throws NullPointerException before any
        // style is evaluated.
        window.getClass();
        Resources resources = this.decorView.getResources();
        resources.getClass();
        // The invoke result is cast to Boolean and unboxed. A null result throws
        // NullPointerException, and a non-Boolean result throws ClassCastException.
        boolean isSystemBarsInDarkMode = ((Boolean) this.lightStyle.a.invoke(resources)).booleanValue();
        // Resources are fetched again from the same decor view and null-checked in the same way
        // before the dark style is evaluated.
        resources = this.decorView.getResources();
        resources.getClass();
        boolean isSystemBarsInDarkModeForced = ((Boolean) this.darkStyle.a.invoke(resources)).booleanValue();
        // The two booleans are passed in the order light style, then dark style, after the window
        // and view. Swapping them would apply each style's result to the wrong position.
        this.owner.apply(this.lightStyle, this.darkStyle, window, this.decorView, isSystemBarsInDarkMode, isSystemBarsInDarkModeForced);
    }
}
