/*
 * Dispatches one Filter.invoke on the byte type fixed at construction, and each case casts its
 * input to a different type. The cases resolve a File to a canonical path, recover from a corrupt
 * session-config store, make a config builder, notify registered listeners, prune day-keyed set
 * preferences, describe five JSON element kinds, wrap a context reference, or pick a chain link.
 * Any type not listed, 28 included, falls to the chain-link case. Every Throwable raised in a case
 * leaves through sneakyRethrow unchanged, checked ones included, although invoke declares none.
 */
package unnamed;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import kotlin.Unit;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Library-internal cases of TypedMapper (renamed library copies that the app never reaches); left out of the build. */
final class TypedMapperLibraryCases implements Filter {

    /**
     * Chooses the switch case in invoke. It is set once and never changes, so one instance always
     * behaves as the same case.
     */
    public final byte type;

    public TypedMapperLibraryCases(byte type) {
        this.type = type;
    }

    /**
     * owner is accepted but not stored, so this behaves exactly like the one-argument constructor.
     */
    public TypedMapperLibraryCases(Object owner, byte type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object input) {
        try {
            switch (type) {
                case 6: {
                    // getCanonicalFile may throw IOException, which the catch below rethrows
                    // unchanged.
                    String absolutePath = ((File) input).getCanonicalFile().getAbsolutePath();
                    // For example, a relative File "logs/../data" resolves against the working
                    // directory to an absolute path ending in "/data".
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
                case 12:
                    // input is ignored, and each call returns a fresh builder.
                    return new Config.Builder();
                case 16:
                    // Listeners run while Listeners.LOCK is held, so one that blocks stalls every
                    // other user of the lock.
                    synchronized (Listeners.LOCK) {
                        // The size is read once before the loop. Listeners get the same input in
                        // list order.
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
                        // today is recomputed for every entry. A set such as {"x", today} is
                        // replaced by the one-element set {today}, and a set without today loses
                        // its key entirely.
                        String today = DayKeys.forTime(System.currentTimeMillis());
                        if (!value.contains(today)) {
                            // checkNotFrozen runs before each direct removal from preferencesMap,
                            // matching what set does for writes.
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
                        // The stored set is unmodifiable, so later readers cannot change it in
                        // place.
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
                case 24: {
                    // Registers five named elements, each with a LazyDescriptor over a Provider
                    // built with its own byte tag (4 to 8), so no element descriptor is built
                    // until it is first needed.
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
                // The holder's context reference is fetched through ContextAvailabilityHelper and
                // wrapped in a new ContextRef on each call.
                case 26: return new ContextRef(ContextAvailabilityHelper.getContextRef((ContextHolder) input));
                case 28:
                default: {
                    ChainNode node = (ChainNode) input;
                    // A node with no link yields null before any group ids are compared.
                    ChainLink link = node.link;
                    // Returns the link only when its group has the same id as the node's group;
                    // otherwise null.
                    return link != null && link.group.id == node.group.id ? link : null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so the original Throwable is thrown as is. At the call
     * site T is inferred as an unchecked type, which lets checked exceptions pass without a throws
     * clause. It never returns normally; the caller's throw only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
