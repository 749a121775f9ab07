/*
 * Stateless helpers grouped in one class. Click streams come from ViewClickFlows, and throttle
 * wraps them in a ClickEventFlow of kind 1, so repeated clicks inside the throttle window are
 * dropped; several aliases all route to throttle. The navigation wiring installs two listeners:
 * item selection drives the NavController, and destination changes drive the checked item. Dialog
 * helpers turn Kotlin default-argument mask bits into concrete values and substitute NOTHING for
 * absent callbacks. Parcel helpers delegate to SafeParcelWriter, except writeHeader, which writes
 * the header ints itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.os.ConfigurationCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.material.navigation.NavigationBarView;

import java.util.Locale;

import coil3.Image;
import coil3.Image_androidKt;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import sk.quarofen.digiclock.base.extensions.ContextExtensionsKt;

/**
 * Top-level helpers: click flows of views (throttled), navigation bar wiring, enum entries,
 * confirmation dialogs with Kotlin default-argument masks, SafeParcelable writing and a few
 * context queries.
 */
public final class ClickFlowKt {

    public static Flow clicks(View view) {
        return ViewClickFlows.clicks(view);
    }

    /**
     * The click flow with repeated clicks within the throttle window dropped.
     */
    public static ClickEventFlow throttle(Flow clicks) {
        // Kind 1 selects throttle-first in ClickEventFlow, which reads CLICK_THROTTLE_MS as a
        // Number in milliseconds. Each collection keeps its own last-passed time, so two
        // collectors of the same result throttle independently.
        return new ClickEventFlow(clicks, FlowOperators.CLICK_THROTTLE_MS, (byte) 1);
    }

    /**
     * Same result as throttle: asClickState, asFlow, toClickFlow and clickFlow below do the same,
     * each returning a new wrapper rather than a shared one.
     */
    public static ClickEventFlow throttled(Flow clicks) {
        return throttle(clicks);
    }

    public static ClickEventFlow asClickState(Flow clicks) {
        return throttle(clicks);
    }

    public static ClickEventFlow asFlow(Flow clicks) {
        return throttle(clicks);
    }

    public static ClickEventFlow toClickFlow(Flow clicks) {
        return throttle(clicks);
    }

    public static ClickEventFlow clickFlow(Flow clicks) {
        return throttle(clicks);
    }

    /**
     * Selecting an item navigates to the destination with the item's id; the checked item follows
     * the current destination.
     */
    public static void setupWithNavController(final NavigationBarView navigationBar, final NavController navController) {
        // Reselecting the item of the current destination returns true without calling navigate
        // again. An id the graph does not know makes navigate throw IllegalArgumentException, and
        // returning false then leaves the item unselected.
        navigationBar.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                NavDestination current = navController.getCurrentDestination();
                if (current != null && current.getId() == item.getItemId()) {
                    return true;
                }
                try {
                    navController.navigate(item.getItemId());
                    return true;
                } catch (IllegalArgumentException unknownDestination) {
                    return false;
                }
            }
        });
        // Keeps the checked item in step with navigation from any source, such as back presses.
        // Only an item whose id equals the destination id is checked; a destination with no
        // matching item checks nothing here.
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                Menu menu = navigationBar.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    if (item.getItemId() == destination.getId()) {
                        item.setChecked(true);
                    }
                }
            }
        });
    }

    public static void D(NavigationBarView navigationBar, NavController navController) {
        setupWithNavController(navigationBar, navController);
    }

    public static kotlin.enums.EnumEntries enumEntries(Enum[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static kotlin.enums.EnumEntries k(Enum[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /**
     * Confirmation dialog. mask bits give the arguments left at their defaults: 1 title (none),
     * 4 positive text (OK), 8 negative text (Cancel), 32 negative action and 64 cancel action
     * (nothing).
     */
    public static void showConfirmDialog(Context context, Integer title, int message, int positiveButton, int negativeButton,
            Function0 onPositive, Function0 onNegative, Function0 onCancel, int mask) {
        // Each bit tested here swaps its argument for the default. For example, mask 36 (4 | 32)
        // keeps the title, uses android.R.string.ok for the positive text and NOTHING for the
        // negative action. Bits 2 and 16 are not tested, so message and onPositive pass through as
        // given. A null onNegative or onCancel also becomes NOTHING even when its bit is clear.
        ContextExtensionsKt.showConfirmDialog(context,
                (mask & 1) != 0 ? null : title,
                message,
                (mask & 4) != 0 ? android.R.string.ok : positiveButton,
                (mask & 8) != 0 ? android.R.string.cancel : negativeButton,
                onPositive,
                (mask & 32) != 0 || onNegative == null ? NOTHING : onNegative,
                (mask & 64) != 0 || onCancel == null ? NOTHING : onCancel);
    }

    /**
     * Alias of showConfirmDialog with the same mask meaning.
     */
    public static void showDialog(Context context, Integer title, int message, int positiveButton, int negativeButton,
            Function0 onPositive, Function0 onNegative, Function0 onCancel, int mask) {
        showConfirmDialog(context, title, message, positiveButton, negativeButton, onPositive, onNegative, onCancel, mask);
    }

    /**
     * Message dialog with a Cancel button; onButton runs on the button, onCancel when dismissed.
     */
    public static void showMessageDialog(Context context, int message, Function0 onButton, Function0 onCancel, int mask) {
        // mask is not read here. The button text is always android.R.string.cancel, and null
        // callbacks are replaced by NOTHING.
        ContextExtensionsKt.showMessageDialog(context, message, android.R.string.cancel,
                onButton == null ? NOTHING : onButton, onCancel == null ? NOTHING : onCancel);
    }

    /**
     * Shared no-op callback that returns Unit. It stands in for absent dialog actions, so the
     * extension functions get a callable instead of null for those arguments.
     */
    static final Function0 NOTHING = new Function0() {
        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    };

    public static Locale resolveLocale(Context context) {
        // Takes the first locale of the configuration's list; get(0) yields null for an empty
        // list, which falls back to the JVM default locale.
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        return locale != null ? locale : Locale.getDefault();
    }

    public static boolean isTablet(Context context) {
        // smallestScreenWidthDp is the shorter screen side in dp, so rotating the device does not
        // change the answer.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static Image asImage(Drawable drawable) {
        return Image_androidKt.asImage(drawable);
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        // Returns the start position to hand to finishObjectHeader or its aliases once the fields
        // are written. Each begin must be paired with one finish on the same parcel.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static int beginObject(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static int beginHeader(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void endObject(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Writes a SafeParcelable field header for field id with a payload of size bytes.
     */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // The short form packs size into the high 16 bits and id into the low 16 bits of one int;
        // for example, id 2 and size 8 give 0x00080002. Sizes of 0xFFFF or more use the long form:
        // 0xFFFF in the high half, then the size as a second int. id must fit in 16 bits, because
        // it is ORed in unmasked.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        // false is the writeNull flag, so a null bundle writes nothing at all, not even a header;
        // the same holds for the two array writers below.
        SafeParcelWriter.writeBundle(parcel, id, bundle, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, values, flags, false);
    }

    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, values, flags, false);
    }
}
