/*
 * Shared helpers for UTF-8 sizing and copying, view-tree owner lookup, comparator checks, Google
 * Play Services task results and app id lookup, log site formatting and parallel-array lookup.
 * Subclasses supply encode, decode and getBounds; utf8Length is the one shared instance method.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

public abstract class GmsUtils {

    /**
     * Returns the offset just past the copied bytes. For "é" (2 bytes) at offset 3 the result is
     * 5. Only the encoded length is checked against maxBytes; the room left after offset is not
     * checked here.
     */
    public static int encodeUtf8Into(String input, byte[] bytes, int offset, int maxBytes) {
        byte[] stringBytes = input.getBytes(StandardCharsets.UTF_8);

        int length = stringBytes.length;

        if (length > maxBytes) {
            throw new ArrayIndexOutOfBoundsException(
                    "Not enough space in output buffer to encode UTF-8 string");
        }
        System.arraycopy(stringBytes, 0, bytes, offset, length);

        return offset + stringBytes.length;
    }

    public static final SavedStateOwner findSavedStateRegistryOwner(View view) {

        // Walks from the view up through its parents and returns the first owner found in a view
        // tag. The walk stops with null at the first parent that is not a View.
        while (view != null) {
            SavedStateOwner owner = null;
            Object tag = view.getTag(ViewTreeIds.view_tree_saved_state_registry_owner);

            if (tag instanceof SavedStateOwner) {

                owner = (SavedStateOwner) tag;
            }

            if (owner != null) {
                return owner;
            }
            ViewParent parent = SystemProperties.getParent(view);
            view = parent instanceof View ? (View) parent : null;

        }

        return null;
    }

    public static ValueHolder createHolder(LazyInitializer operation) {

        ValueHolder holder = new ValueHolder();

        // The holder itself is passed into the lazy value it stores, so the value is bound to its
        // own holder.
        holder.value = ComparisonUtils.lazyOf(holder, holder, operation);

        return holder;
    }

    public static boolean sameComparator(Comparator comparator, Collection collection) {

        // getClass is called only so that a null argument fails at once with NullPointerException.
        comparator.getClass();
        collection.getClass();

        Comparator comparator2;

        if (collection instanceof SortedSet) {
            comparator2 = ((SortedSet) collection).comparator();
            // A SortedSet with a null comparator uses natural order, so it is compared against the
            // natural-order comparator.
            if (comparator2 == null) {
                comparator2 = Comparators.NATURAL_ORDER;
            }
        } else {
            // Collections that are neither a SortedSet nor a ComparatorSet have no known ordering,
            // so the answer is false.
            if (!(collection instanceof ComparatorSet)) {
                return false;
            }
            comparator2 = ((ComparatorSet) collection).comparator;
        }

        boolean equal = comparator.equals(comparator2);
        return equal;
    }

    /**
     * If {@code status} represents success based on {@link Status#isSuccess()}, then the
     * {@code result} is set. Otherwise, the {@code status} is wrapped in a {@link ResolvableApiException}
     * or an {@link ApiException} depending on whether it has a resolution, and reported as a failure.
     *
     * @param status           The status to use to derive the outcome.
     * @param result           The result value to set if {@code status} represents a success.
     * @param completionHolder The holder to set the result or exception.
     */
    public static void setResultOrError(Status status, Object result,
            TaskCompletionHolder completionHolder) {
        if (status.isSuccess()) {
            completionHolder.task.setResult(result);
            return;
        }
        completionHolder.fail(
                status.getResolution() != null
                        ? new ResolvableApiException(status)
                        : new ApiException(status));
    }

    public static String getGoogleAppId(final Context context, String appname) {

        ArgChecks.checkNotNull(context);

        String str = "google_app_id";
        String str2 = "string";
        Resources resources = context.getResources();
        // An empty or null app name falls back to the package that holds the Play Services
        // resources.
        int id = resources.getIdentifier(str,
                str2,
                TextUtils.isEmpty(appname) ? CoilUtils.getResourcePackageName(context) : appname);

        // getIdentifier gives 0 when no such string exists; that case and a failed getString both
        // give null.
        if (id == 0) {
            return null;
        }

        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException ignore) {
            return null;
        }

    }

    public static boolean appendLogSite(int logSiteKey, LogLocation logSite, StringBuilder out) {

        // Only key 1 writes anything, as "Class.method:line"; the result says whether text was
        // appended.
        switch (logSiteKey) {
            case 1: {

                if (logSite != LogLocation.UNKNOWN) {
                    out.append(logSite.getClassName());
                    out.append('.');
                    out.append(logSite.getMethodName());
                    out.append(':');
                    out.append(logSite.getLineNumber());
                    return true;
                }
                return false;
            }
        }

        return false;
    }

    /**
     * Searches parallel arrays and returns the value of the first matching key. A null key matches
     * a null entry, and entries past the shorter array are ignored.
     */
    public static String findMapped(String key, String[] keys,
            String[] values) {
        int size = Math.min(keys.length, values.length);
        for (int i = 0; i < size; i++) {
            if (key == null ? keys[i] == null : key.equals(keys[i])) {
                return values[i];
            }
        }

        return null;
    }

    public abstract int encode(String value, byte[] bytes, int offset,
            int maxBytes);

    public abstract Rect getBounds();

    /**
     * Returns the number of bytes needed to encode {@code input} in UTF-8.
     *
     * @param input char sequence
     * @return size of the utf-8 encoded byte array.
     */
    public int utf8Length(String input) {

        int len2 = input.length();
        int i = 0;

        // Skips the ASCII prefix, whose chars take one byte each and are already counted by
        // starting from the char count.
        while (i < len2) {
            char ch = input.charAt(i);
            if (ch >= 128) {
                break;
            }
            i++;

        }

        int encodedLength = len2;
        while (i < len2) {
            char ch2 = input.charAt(i);

            if (ch2 < 2048) {
                // Adds one byte for each char from 128 to 2047. For é (233), 127 - 233 is
                // negative, so the shift gives 1, and "aé" counts 2 + 1 = 3.
                encodedLength += (127 - ch2) >>> 31;
                i++;
                continue;
            }

            try {
                // From the first char at or above 2048, the rest of the string is sized by
                // Utf8Encoder, and the loop ends.
                encodedLength += Utf8Encoder.encodedLength(i, input);
            } catch (Utf8Exception bx) {
                // If Utf8Encoder throws, the length is taken from a real UTF-8 encoding instead.
                return input.getBytes(StandardCharsets.UTF_8).length;
            }
            break;
        }

        // A total below the char count can only come from int overflow; adding 2^32 recovers the
        // true length for the message.
        if (encodedLength < len2) {
            long lsizeEncodedLength = ((long) encodedLength) + 4294967296L;
            throw new IllegalArgumentException(
                    "UTF-8 length does not fit in int: " + lsizeEncodedLength);
        }
        return encodedLength;
    }

    public abstract String decode(byte[] bytes, int offset, int maxBytes)
            throws InvalidProtocolBufferException;
}
