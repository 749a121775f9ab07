/*
 * Turns one input object into a derived value, and the byte type code fixed at construction
 * chooses the conversion each time invoke runs. The conversions unwrap a Context, read a theme or
 * clock style value or a Throwable's cause, read a Chip's text or checked state, test ResolveInfo
 * and ActivityInfo entries, test single characters, and render a DataStore preferences entry as
 * one text line. The single catch block passes every exception out of invoke unchanged, including
 * the ClassCastException raised when the input is not the type a case expects.
 */
package unnamed;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.google.android.material.chip.Chip;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import sk.quarofen.digiclock.base.data.EnumAppTheme;

/**
 * Single Filter whose behavior is chosen by the type code. Codes without a case here return null
 * (the library cases are in TypedMapperLibraryCases).
 */
public final class TypedMapper implements Filter {

    public final byte type;

    public TypedMapper(byte type) {
        this.type = type;
    }

    public TypedMapper(Object owner, byte type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object input) {
        try {
            switch (type) {
                // Unwraps one level only. A ContextWrapper yields its base context, and any other
                // Context yields null; a null input also yields null because instanceof is false.
                case 0: {
                    Context context = (Context) input;
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                }
                case 1:
                    return ((EnumAppTheme) input).getValue();
                case 2:
                    return ((ClockStyle) input).value;
                case 3:
                    return ((Throwable) input).getCause();
                case 4:
                    Object thisElement2;
                    thisElement2 = input;
                    // Works as a type filter: the input comes back unchanged when it is a
                    // CoroutineDispatcher, and null otherwise.
                    return thisElement2 instanceof CoroutineDispatcher
                          ? (CoroutineDispatcher) thisElement2
                          : null;
                case 5: return Boolean.FALSE;
                case 8: return input;
                // Throwing null raises a NullPointerException, which the catch block passes on
                // unchanged.
                case 9:
                    // No value exists for this input: always fails.
                    throw null;
                case 10:
                    return (CharSequence) ((Chip) input).getText().toString();
                case 11:
                    return ((Chip) input).isChecked();
                case 13:
                    return ((ResolveInfo) input).activityInfo;
                case 14: {
                    ActivityInfo info = (ActivityInfo) input;
                    // Answers true for every activity except the two documents UI packages.
                    // Intrinsics.areEqual is null-safe, so an activity with no package name also
                    // answers true.
                    return !Intrinsics.areEqual(info.packageName, "com.android.documentsui")
                            && !Intrinsics.areEqual(info.packageName, "com.google.android.documentsui");
                }
                case 15: return ((ActivityInfo) input).exported;
                case 18:
                // Case 18 falls through to 19, and both test for the hyphen character, code 45.
                case 19: return ((Character) input).charValue() == (char) 45 ? (Boolean) true : (Boolean) false;
                // True for 'T' (84) or 't' (116); the boxed Character is unboxed for each int
                // comparison.
                case 20: return ((Character) input) == 84 || ((Character) input) == 116 ? (Boolean) true : (Boolean) false;
                // Cases 21 and 22 both test for the colon, code 58; one compares ints and the
                // other compares chars.
                case 21: return ((Character) input) == 58 ? (Boolean) true
                        : (Boolean) false;
                case 22:
                    return ((Character) input).charValue() == (char) 58 ? (Boolean) true
                        : (Boolean) false;
                case 23: {
                    char charValue = (Character) input;
                    // True only for the digits '0' to '9', since ':' is the character right after
                    // '9'. For example, '7' gives true and ':' gives false.
                    return '0' <= charValue && charValue < ':';
                }
                case 25: {
                    // Builds one line of the form "  name = value" for a preferences entry; the
                    // key must be a DataStore Preferences.Key or the cast fails.
                    Map.Entry entry = (Map.Entry) input;
                    Object value = entry.getValue();
                    String text;
                    if (value instanceof byte[]) {
                        // Byte arrays are listed as signed decimals, with ", " before every
                        // element after the first. For example, {1, -2} gives "[1, -2]", and an
                        // empty array gives "[]".
                        byte[] bytes = (byte[]) value;
                        StringBuilder builder = new StringBuilder();
                        builder.append("[");
                        int count = 0;
                        for (byte b : bytes) {
                            if (++count > 1) {
                                builder.append(", ");
                            }
                            builder.append(String.valueOf(b));
                        }
                        builder.append("]");
                        text = builder.toString();
                    } else {
                        // Other values use String.valueOf, so a null value prints as "null".
                        text = String.valueOf(entry.getValue());
                    }
                    return "  " + ((androidx.datastore.preferences.core.Preferences.Key) entry.getKey()).getName() + " = " + text;
                }
                case 27: {
                    Context context = (Context) input;
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyRethrow never returns; the throw keyword here only satisfies the compiler, and
            // the original exception keeps its own type.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
