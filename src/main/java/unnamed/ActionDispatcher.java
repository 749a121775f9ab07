/*
 * Runs one of several unrelated callbacks from a single Function1, picked by the byte kind given
 * at construction. invoke switches on kind, casts the stored receiver and the argument to the
 * types that case expects, does one action, and returns Unit, except for the cases that return
 * preferences or a string. The actions cover back handling in pickers, writing or copying streams,
 * applying a theme, forwarding picked colors, recovering from a corrupted DataStore file,
 * launching intents, closing a channel, describing a serial element and handling a speech init
 * failure. Kind and receiver must be paired to match, or the cast fails.
 */
package unnamed;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.Unit;

import kotlinx.serialization.descriptors.SerialDescriptor;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import sk.quarofen.digiclock.apppicker.features.picker.system.ApplicationPickerListFragment;
import sk.quarofen.digiclock.base.app.BaseApplication;
import sk.quarofen.digiclock.colorpicker.activity.system.ColorPickerActivity;
import sk.quarofen.digiclock.colorpicker.features.hsv.system.ColorPickerHSV2Fragment;
import sk.quarofen.digiclock.colorpicker.features.rgb.system.ColorPickerRGB2Fragment;
import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;
import sk.quarofen.digiclock.fontpicker.ui.features.legacy.system.FontPickerFromDiskLegacyFragment;
import sk.quarofen.digiclock.readaloud.system.ReadAloudService;

public final class ActionDispatcher
        implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the switch case; values with no case (such as 0 to 4, 12, 16 and 21 to 23) reach
     * default and do nothing.
     */
    public final byte kind;
    /**
     * What the selected case acts on; its runtime type must be the one that case casts to.
     */
    public final Object receiver;

    public ActionDispatcher(Object obj, byte b) {
        this.kind = b;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        // The try lets checked exceptions such as IOException from the stream cases leave invoke,
        // which declares none, without being wrapped.
        try {
            switch (this.kind) {
                case 5: {
                    ApplicationPickerListFragment fragment = (ApplicationPickerListFragment) this.receiver;
                    // The picker is a single list (its view model has no inner navigation), so back
                    // finishes the activity.
                    fragment.requireActivity().finish();
                    return Unit.INSTANCE;
                }
                // Writes the receiver, which must be a byte array, into the output stream passed
                // as the argument.
                case 6:
                    ((OutputStream) arg).write((byte[]) this.receiver);
                    return Unit.INSTANCE;
                case 7:
                    ((BaseApplication) this.receiver).applyTheme((ThemeSettings) arg);
                    return Unit.INSTANCE;
                // Runs the stored no-argument callback and drops its result, so callers always get
                // Unit back.
                case 8:
                    ((kotlin.jvm.functions.Function0) this.receiver).invoke();
                    return Unit.INSTANCE;
                case 9: {
                    ColorPickerActivity activity = (ColorPickerActivity) this.receiver;
                    // Leaves at once only when the color is unchanged; any change goes through the
                    // save or discard dialog, whose two actions differ only by the byte tags 0 and
                    // 1.
                    if (activity.selectedColor != activity.initialColor) {
                        // Ask whether to keep the changed color before leaving
                        DialogBuilder builder = new DialogBuilder(activity);
                        AlertParams params = (AlertParams) builder.params;
                        params.message = params.context.getText(StringIds.common_res_save_changes);
                        builder.setPositiveButton(StringIds.common_res_save, new ColorPickerDialogAction(activity, (byte) 0));
                        builder.setNegativeButton(StringIds.common_res_discard, new ColorPickerDialogAction(activity, (byte) 1));
                        builder.show();
                    } else {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    // The argument is unboxed, so it must be a non-null Integer.
                    int value = (Integer) arg;
                    ((ColorPickerHSV2Fragment) this.receiver).selectColor(value);
                    return Unit.INSTANCE;
                }
                case 11: {
                    int value = (Integer) arg;
                    ((ColorPickerRGB2Fragment) this.receiver).selectColor(value);
                    return Unit.INSTANCE;
                }
                // Logs the corruption with the receiver's tag, then returns an empty preferences
                // object instead of Unit, so the caller gets empty data rather than the exception.
                case 13: {
                    String tag = (String) this.receiver;
                    LoggerHolder.logger.error((CorruptionException) arg,
                            "DataStore file corrupted, resetting to defaults: ".concat(tag));
                    return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
                }
                case 14:
                    ((androidx.fragment.app.Fragment) this.receiver).startActivity((Intent) arg);
                    return Unit.INSTANCE;
                // Starts the launcher with the intent and no launch options.
                case 15:
                    ((androidx.activity.result.ActivityResultLauncher) this.receiver).launch((Intent) arg, null);
                    return Unit.INSTANCE;
                case 17: {
                    Activity activity = (FontPickerActivity) this.receiver;
                    activity.finish();
                    return Unit.INSTANCE;
                }
                case 18: {
                    FontPickerFromDiskLegacyFragment fragment = (FontPickerFromDiskLegacyFragment) this.receiver;
                    // Each back press moves up one directory and reloads; for example
                    // /sdcard/Fonts goes to /sdcard, then to /, and at / the parent is null, so
                    // the activity finishes.
                    File parentFile = fragment.directory.getParentFile();
                    if (parentFile != null) {
                        fragment.directory = parentFile;
                        fragment.loadFiles();
                    } else {
                        fragment.requireActivity().finish();
                    }
                    return Unit.INSTANCE;
                }
                // Cases 19 and 20 copy the same way; 19 only differs in requiring a
                // FileInputStream receiver.
                case 19:
                    PaintUtils.copy((FileInputStream) this.receiver, (OutputStream) arg);
                    return Unit.INSTANCE;
                case 20:
                    PaintUtils.copy((InputStream) this.receiver, (OutputStream) arg);
                    return Unit.INSTANCE;
                // Closing with a null cause is a normal close, not a failure.
                case 24:
                    ((SendChannel) this.receiver).close(null);
                    return Unit.INSTANCE;
                // Yields "name: serialName" for one element; on a list descriptor from
                // DelegatingElementType index 0 gives "0: " followed by the element type's serial
                // name.
                case 25: {
                    SerialDescriptor resolver = (SerialDescriptor) this.receiver;
                    int index = (Integer) arg;
                    return resolver.getElementName(index) + ": " + resolver.getElementDescriptor(index).getSerialName();
                }
                // Logs the init error with no extra detail and then stops reading aloud.
                case 26: {
                    ReadAloudService readAloudService = (ReadAloudService) this.receiver;
                    readAloudService.logResult("tts_init_error", null);
                    readAloudService.stopReading();
                    return Unit.INSTANCE;
                }
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged, checked or not.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original object is thrown; the return type
        // only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
