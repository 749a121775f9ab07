/*
 * Reads, inside one database transaction, each transport context that has at least one event row.
 * Each is rebuilt from its backend name, its priority and its Base64 extras. After the transaction
 * ends, every context is handed to the scheduler with 1 and false. onComplete instead treats
 * source as a CountDownLatch, so the type of source depends on which entry point the caller uses.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Library-internal cases of TransportContextLoader (renamed library copies that the app never reaches); left out of the build. */
final class TransportContextLoaderLibraryCases implements WorkUnit, ResultCallback, TaskCallback {
    public final Object source;

    TransportContextLoaderLibraryCases(Object source) {
        this.source = source;
    }

    @Override
    public final Object loadTransportContexts() {
        RegexMatch match = (RegexMatch) source;
        EventStore client = (EventStore) match.store;
        SQLiteDatabase db = client.getDatabase();
        // endTransaction is in finally. setTransactionSuccessful is reached only if the whole read
        // completes, so a failure mid-read ends the transaction without marking it successful.
        db.beginTransaction();

        List contexts;
        try {
            // The join with DISTINCT lists a context once even if many events point to it.
            // Contexts with no events are left out.
            String query = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
            String[] selectionArgs = new String[0];
            Cursor cursor = db.rawQuery(query, selectionArgs);

            try {
                contexts = new ArrayList();

                while (true) {
                    if (!cursor.moveToNext()) {
                        break;
                    }

                    BindingProperty builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.priority = PriorityCodec.decode(cursor.getInt(2));
                    String string = cursor.getString(3);
                    byte[] bytes;
                    if (string == null) {
                        bytes = null;
                    } else {
                        // A null extras column stays null. Otherwise flag 0, Base64.DEFAULT,
                        // decodes it.
                        bytes = Base64.decode(string, 0);
                    }

                    builder.extras = bytes;
                    contexts.add(builder.build());
                }
            } finally {
                // The cursor is closed even if decoding or building a context throws.
                cursor.close();
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Scheduling runs only after the transaction has ended, so the database is not held during
        // the schedule calls.
        Iterator iterator = contexts.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            TransportContext it = (TransportContext) element;
            BindingProperty scheduler = (BindingProperty) match.scheduler;
            scheduler.schedule(it, 1, false);
        }

        return null;
    }

    @Override
    public final Object onComplete(TaskHandle it) {
        ((CountDownLatch) this.source).countDown();
        return null;
    }
}
