/*
 * Runs one of two suspend jobs for backups, chosen by a mode byte fixed at construction. Mode 0
 * resolves a document tree URI to the backup folder: the tree itself, a child of the same name, or
 * a newly created directory. Any other mode reads a backup file, rejects it if its declared size
 * is too large, and decodes it from JSON into a validated BackupConfig. invoke builds a fresh copy
 * through create and runs invokeSuspend on it, which returns its result directly since neither
 * branch suspends.
 */
package unnamed;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.InputStream;

public final class BackupFileLoader extends TypedRequestNode implements Function2 {
    /**
     * 0 selects the folder lookup; create turns every other value into 1, the file read.
     */
    public final byte mode;
    public final BackupService backupEnv;
    public final Uri uri;

    public BackupFileLoader(BackupService backupEnv, Uri uri, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.backupEnv = backupEnv;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope1 = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                // Both branches do the same thing: a new instance carrying the given continuation
                // runs with Unit as its resume value.
                return ((BackupFileLoader) create(scope1, continuation)).invokeSuspend(unit);
            default:
                return ((BackupFileLoader) create(scope1, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (mode) {
            case 0: {
                Uri uri = this.uri;
                return new BackupFileLoader(backupEnv, uri, completion, (byte) 0);
            }
            default: {
                Uri uri = this.uri;
                return new BackupFileLoader(backupEnv, uri, completion, (byte) 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            byte mode = this.mode;
            Uri uri = this.uri;
            BackupService backupEnv = this.backupEnv;
            switch (mode) {
                case 0:
                    ResultUtils.throwOnFailure(value);
                    DocumentNode root = DocumentNode.fromUri(backupEnv.context, uri);
                    // The chosen tree is returned as is when its own name already matches;
                    // otherwise its children are scanned in order and the first with that exact
                    // name wins.
                    if (!Intrinsics.areEqual(root.getName(), "DIGI Clock Widget Backup")) {
                        DocumentNode[] children = root.listChildren();
                        int count = children.length;
                        int i = 0;
                        while (i < count) {
                            DocumentNode item = children[i];
                            if (!"DIGI Clock Widget Backup".equals(item.getName())) {
                                i++;
                            } else {
                                return item;
                            }
                        }

                        Context context = root.context;
                        Uri parentDocumentUri = root.uri;
                        Uri createdChildUri = null;

                        try {
                            // With no match, a directory of that name is created under the root;
                            // any failure is swallowed, leaving the URI null so the method returns
                            // null instead of throwing.
                            createdChildUri = DocumentsContract.createDocument(context.getContentResolver(), parentDocumentUri, "vnd.android.document/directory", "DIGI Clock Widget Backup");
                        } catch (Exception ignored) {
                        }

                        return createdChildUri != null ? new DocumentNode(context, createdChildUri) : null;
                    }
                    return root;
                default:
                    ResultUtils.throwOnFailure(value);
                    Cursor cursor = backupEnv.resolver.query(uri, new String[]{"_size"}, null, null, null);
                    Long declaredSize;

                    if (cursor != null) {
                        try {
                            int sizeColumnIndex = cursor.getColumnIndex("_size");
                            // declaredSize stays null when the cursor has no row, lacks the _size
                            // column or holds null there, and the size limit is then not applied.
                            if (cursor.moveToFirst() && sizeColumnIndex >= 0 && !cursor.isNull(sizeColumnIndex)) {
                                declaredSize = cursor.getLong(sizeColumnIndex);
                            } else {
                                declaredSize = null;
                            }
                        } catch (Throwable t) {
                            try {
                                throw t;
                            } finally {
                                // closeFinally closes the cursor and keeps t as the exception that
                                // propagates, with any close failure attached to it.
                                CloseableKt.closeFinally(cursor, t);
                            }
                        }
                        cursor.close();
                    } else {
                        declaredSize = null;
                    }
                    // The bound is inclusive: a declared 8388608 bytes is logged and rejected
                    // before any stream is opened, while 8388607 passes on to parsing.
                    if (declaredSize != null && declaredSize.longValue() >= 8388608) {
                        GoogleApiManager.log("Backup content declares size ", declaredSize, " exceeding maximum allowed 8388608 bytes");
                        return null;
                    }
                    InputStream inputStream = backupEnv.resolver.openInputStream(uri);
                    if (inputStream != null) {
                        BackupConfig config;
                        try {
                            // The whole stream is parsed to JSON, decoded with the BackupConfig
                            // serializer and then validated; a failure in any step closes the
                            // stream and propagates.
                            config = (BackupConfig) backupEnv.prefs.decodeFromStream((kotlinx.serialization.KSerializer) BackupConfig.Companion.serializer(), JsonParser.parseStream(inputStream));
                            HiltContexts.validate(config);
                        } catch (Throwable t) {
                            try {
                                throw t;
                            } finally {
                                CloseableKt.closeFinally(inputStream, t);
                            }
                        }
                        inputStream.close();
                        return config;
                    }
                    return null;
            }
        } catch (Throwable undeclared) {
            // Wrapping the body lets checked exceptions from the resolver calls leave
            // invokeSuspend, which declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged whatever
        // its type; the return type only lets callers write throw.
        throw (T) throwable;
    }
}
