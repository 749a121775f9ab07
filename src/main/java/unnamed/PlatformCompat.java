/*
 * Static helpers that each forward to one Android platform call: typed Bundle, Intent and Parcel
 * reads, a lookup of this app's own package info, application locale get and set, accessibility
 * node queries, list selection state and back-callback registration. The locale and back-dispatch
 * helpers take a plain Object and cast it to LocaleManager or OnBackInvokedDispatcher, so passing
 * anything else throws ClassCastException.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.util.ArrayList;

import sk.quarofen.digiclock.base.data.EnumAppTheme;
import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

public abstract class PlatformCompat {
    public static OnBackInvokedDispatcher findBackDispatcher(Toolbar toolbar) {
        return toolbar.findOnBackInvokedDispatcher();
    }

    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Looks up the calling app's own package; PackageInfoFlags.of(0) asks for no optional
        // sections such as activities or signatures.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelable(str, cls);
    }

    public static LocaleList getApplicationLocales2(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static Object[] getParcelableArrayCompat(Bundle bundle, String str) {
        // Elements are read as the Parcelable base type, so callers must cast each element to its
        // concrete class themselves.
        return bundle.getParcelableArray(str, Parcelable.class);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArrayList(str, cls);
    }

    public static Object getPredefinedFontExtra(Intent intent) {
        // The key and the FontPickerPredefinedFont class must match how the sender stored the
        // extra, or the predefined font is not found.
        return intent.getParcelableExtra("res_font_predefined", FontPickerPredefinedFont.class);
    }

    public static Serializable getSerializableTheme(Bundle bundle) {
        // Restores the theme that was saved under the state_app_theme key, reading it as an
        // EnumAppTheme.
        return bundle.getSerializable("state_app_theme", EnumAppTheme.class);
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isSelectedChildViewEnabled(android.widget.AbsListView viewOffsetBehavior) {
        return viewOffsetBehavior.isSelectedChildViewEnabled();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static void setApplicationLocales2(Object localeManager, LocaleList localeList) {
        ((LocaleManager) localeManager).setApplicationLocales(localeList);
    }

    public static SparseArray readSparseArray(Parcel parcel, ClassLoader classLoader) {
        // Values are read with the given class loader and the Parcelable type, so each stored
        // entry must have been written as a Parcelable.
        return parcel.readSparseArray(classLoader, Parcelable.class);
    }

    public static void setSelectedChildViewEnabled(android.widget.AbsListView viewOffsetBehavior, boolean selectedChildViewEnabled) {
        viewOffsetBehavior.setSelectedChildViewEnabled(selectedChildViewEnabled);
    }

    /**
     * Registers at the fixed priority 1000000; the dispatcher calls callbacks with a higher
     * priority before those with a lower one.
     */
    public static void registerBackCallback(Object onBackInvokedDispatcher, android.window.OnBackInvokedCallback callback) {
        ((OnBackInvokedDispatcher) onBackInvokedDispatcher).registerOnBackInvokedCallback(1000000, callback);
    }

    /**
     * The same callback instance that was registered must be passed in for it to be removed.
     */
    public static void unregisterBackCallback(Object onBackInvokedDispatcher, android.window.OnBackInvokedCallback callback) {
        ((OnBackInvokedDispatcher) onBackInvokedDispatcher).unregisterOnBackInvokedCallback(callback);
    }
}
