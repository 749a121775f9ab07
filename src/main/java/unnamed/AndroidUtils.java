package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Reads single columns of a content provider row (a document's MIME type, flags...). */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    /** The column's string value for the uri, or null when the row, the column or the provider is missing. */
    public static String queryString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /** The column's long value for the uri, or defaultValue when it can't be read. */
    public static long queryLong(Context context, Uri uri, String column, long defaultValue) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception ignored) {
        }
        return defaultValue;
    }
}
