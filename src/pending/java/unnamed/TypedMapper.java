package unnamed;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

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
 * Single Filter whose behavior is chosen by the type code. Codes outside 0 to 27 take the case 28
 * behavior.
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
                case 0: {
                    Context context = (Context) input;
                    // Unwraps one level only: a ContextWrapper yields its base context, and any
                    // other Context yields null.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                }
                case 1:
                    return ((EnumAppTheme) input).getValue();
                case 2:
                    return ((Wrapper) input).value;
                case 3:
                    return ((Throwable) input).getCause();
                case 4:
                    Object thisElement2;
                    thisElement2 = input;
                    return thisElement2 instanceof CoroutineDispatcher
                          ? (CoroutineDispatcher) thisElement2
                          : null;
                case 5: return Boolean.FALSE;
                case 6: {
                    // getCanonicalFile may throw IOException, which the catch below rethrows
                    // unchanged.
                    String absolutePath = ((File) input).getCanonicalFile().getAbsolutePath();
                    return new FilePath(absolutePath);
                }
                case 7: {
                    // A corrupt session-config store is logged as a warning and replaced by the
                    // default configs instead of failing the read.
                    CorruptionException e = (CorruptionException) input;
                    Log.w(
                        "FirebaseSessions",
                        "CorruptionException in session configs DataStore",
                        e
                    );
                    return DefaultSessionConfigs.INSTANCE;
                }
                case 8: return input;
                case 9:
                    // No value exists for this input: always fails.
                    throw null;
                case 10:
                    return (CharSequence) ((Chip) input).getText().toString();
                case 11:
                    return ((Chip) input).isChecked();
                case 12:
                    return new Config.Builder();
                case 13:
                    return ((ResolveInfo) input).activityInfo;
                case 14: {
                    ActivityInfo info = (ActivityInfo) input;
                    // True for any activity outside both documents UI packages.
                    return !Preconditions.areEqual(info.packageName, "com.android.documentsui")
                            && !Preconditions.areEqual(info.packageName, "com.google.android.documentsui");
                }
                case 15: return ((ActivityInfo) input).exported;
                case 16:
                    // Listeners run while Listeners.LOCK is held, so one that blocks stalls every
                    // other user of the lock.
                    synchronized (Listeners.LOCK) {
                        List listeners = Listeners.listeners;
                        int size = listeners.size();
                        for (int index = 0; index < size; index++) {
                            ((Filter) listeners.get(index)).invoke(input);
                        }
                    }
                    return Unit.INSTANCE;
                case 17: {
                    MutablePrefs prefs = (MutablePrefs) input;
                    Map map = prefs.asMap();
                    Map preferencesMap = prefs.preferencesMap;
                    long count = 0L;
                    // Keeps only today's entry in each set preference and counts the sets kept.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (!(entry.getValue() instanceof Set)) {
                            continue;
                        }
                        androidx.datastore.preferences.core.Preferences.Key key = (androidx.datastore.preferences.core.Preferences.Key) entry.getKey();
                        Set value = (Set) entry.getValue();
                        String today = DayKeys.forTime(System.currentTimeMillis());
                        if (!value.contains(today)) {
                            prefs.checkNotFrozen();
                            preferencesMap.remove(key);
                            continue;
                        }
                        Object[] elements = {today};
                        HashSet set = new HashSet<>(1);
                        Object element = elements[0];
                        Objects.requireNonNull(element);
                        if (!set.add(element)) {
                            Failures.illegalArgument("duplicate element: ", element);
                            return null;
                        }
                        prefs.set(key, Collections.unmodifiableSet(set));
                        count += 1L;
                    }
                    // The count key is removed when no set was kept; otherwise it holds the number
                    // of sets kept.
                    androidx.datastore.preferences.core.Preferences.Key countKey = DayKeys.COUNT_KEY;
                    if (count == 0L) {
                        prefs.checkNotFrozen();
                        preferencesMap.remove(countKey);
                    } else {
                        prefs.set(countKey, count);
                    }
                    return null;
                }
                case 18:
                case 19: return ((Character) input).charValue() == (char) 45 ? (Boolean) true : (Boolean) false;
                case 20: return ((Character) input) == 84 || ((Character) input) == 116 ? (Boolean) true : (Boolean) false;
                case 21: return ((Character) input) == 58 ? (Boolean) true
                        : (Boolean) false;
                case 22:
                    return ((Character) input).charValue() == (char) 58 ? (Boolean) true
                        : (Boolean) false;
                case 23: {
                    char charValue = (Character) input;
                    // ':' directly follows '9', so exactly the ten digits '0' to '9' pass.
                    return '0' <= charValue && charValue < ':';
                }
                case 24: {
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) input;
                    Provider primitive = new Provider((byte) 4);
                    ClassSerialDescriptorBuilder.element(builder, "JsonPrimitive", new LazyDescriptor(primitive));
                    Provider nullValue = new Provider((byte) 5);
                    ClassSerialDescriptorBuilder.element(builder, "JsonNull", new LazyDescriptor(nullValue));
                    Provider literal = new Provider((byte) 6);
                    ClassSerialDescriptorBuilder.element(builder, "JsonLiteral", new LazyDescriptor(literal));
                    Provider object = new Provider((byte) 7);
                    ClassSerialDescriptorBuilder.element(builder, "JsonObject", new LazyDescriptor(object));
                    Provider array = new Provider((byte) 8);
                    ClassSerialDescriptorBuilder.element(builder, "JsonArray", new LazyDescriptor(array));
                }
                    return Unit.INSTANCE;
                case 25: {
                    Map.Entry entry = (Map.Entry) input;
                    Object value = entry.getValue();
                    String text;
                    // Bytes are listed one by one as signed values, e.g. {1, -2} becomes "[1,
                    // -2]", since String.valueOf on an array would not show its contents.
                    if (value instanceof byte[]) {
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
                        text = String.valueOf(entry.getValue());
                    }
                    // Yields one indented "  name = value" line per entry.
                    return "  " + ((androidx.datastore.preferences.core.Preferences.Key) entry.getKey()).getName() + " = " + text;
                }
                case 26: return new ContextRef(ContextAvailabilityHelper.getContextRef((ContextHolder) input));
                case 27: {
                    Context context = (Context) input;
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                }
                case 28:
                default: {
                    ChainNode node = (ChainNode) input;
                    ChainLink link = node.link;
                    // Returns the link only when its group has the same id as the node's group;
                    // otherwise null.
                    return link != null && link.group.id == node.group.id ? link : null;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves apply without wrapping.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions need no throws
        // clause. The method never returns normally.
        throw (T) thrown;
    }
}
