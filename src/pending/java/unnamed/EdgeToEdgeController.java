/*
 * Base class for window setup. applyStyle lets content draw behind transparent system bars, then
 * picks a bar controller by API level to set light or dark bar appearance. Subclasses supply
 * configureWindow.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;

public abstract class EdgeToEdgeController {
    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // Calling getClass on each argument throws NullPointerException at the start if any
        // argument is null.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        androidx.core.view.SoftwareKeyboardControllerCompat insetsHelper = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
        int i = Build.VERSION.SDK_INT;
        // API 35 and up, 30 to 34, and older versions each get their own controller; for example,
        // SDK 33 gets Api30BarController.
        final SystemBarsController systemBarsController = i >= 35 ? new Api35BarController(window, insetsHelper) : i >= 30 ? new Api30BarController(window, insetsHelper) : new LegacyBarController(window, insetsHelper);
        // Light appearance is the inverse of the dark flags: passing statusBarIsDark true turns
        // light status bars off.
        systemBarsController.setLightStatusBars(!statusBarIsDark);
        systemBarsController.setLightNavigationBars(!navigationBarIsDark);
    }

    public abstract void configureWindow(Window window);
}
