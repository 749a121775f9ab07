package sk.quarofen.digiclock.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.internal.GeneratedComponentManager;
import sk.quarofen.DigiClockWidgetPro.R;
import sk.quarofen.digiclock.backup.activity.system.BackupAndRestoreActivity;
import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.ClockSettings;
import unnamed.DataSnapshotRepository;

/** Backup and restore as the user runs it: make a backup of the settings, see it listed, restore it. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private static final String AUTHORITY = "test.documents";

    @Test
    public void backupIsListedAndRestoresAChangedSetting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) ((GeneratedComponentManager) app).generatedComponent();
        ClockSettings settings = (ClockSettings) component.clockSettingsProvider.get();
        DataSnapshotRepository snapshots = (DataSnapshotRepository) component.dataSnapshotRepositoryProvider.get();
        // The backup folder the user picked in the system's folder picker (a storage provider's document tree).
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        Robolectric.buildContentProvider(Folder.class).create(info);
        Uri tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root");
        ((AppPreferences) component.appPreferencesProvider.get()).appBackupRootDirectory.set(tree.toString());
        settings.showSeconds.preference.write(true);
        await(() -> snapshots.snapshot != null && snapshots.snapshot.showSeconds);

        BackupAndRestoreActivity activity = Robolectric.buildActivity(BackupAndRestoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.backupsRecyclerView);
        await(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());
        // The + button backs up the current settings into the folder; the new backup is listed.
        activity.findViewById(R.id.backupsAddBackupFab).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);

        settings.showSeconds.preference.write(false);
        await(() -> !snapshots.snapshot.showSeconds);
        // Tapping the backup asks whether to apply it; confirming restores the backed-up setting.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> snapshots.snapshot.showSeconds);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * A storage provider's folder, as the system's document picker hands one out: files in a directory, served in the
     * document protocol (DocumentsContract) that the app reads and writes through. Robolectric's resolver asks
     * DocumentsProvider in a form it refuses, and can't close a ParcelFileDescriptor on Java 17 without java.io opened
     * to it; so the protocol is answered here by hand and the files' streams are handed to the resolver.
     */
    public static final class Folder extends ContentProvider {
        private static final String[] COLUMNS = {DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_MIME_TYPE};
        private File dir;

        @Override
        public boolean onCreate() {
            dir = new File(getContext().getCacheDir(), "picked-folder");
            return dir.mkdirs() || dir.isDirectory();
        }

        private File file(String id) {
            return id.equals("root") ? dir : new File(dir, id.substring("root/".length()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
            String id = DocumentsContract.getDocumentId(uri);
            boolean children = uri.getLastPathSegment().equals("children");
            for (String child : children ? file(id).list() : new String[]{null}) {
                String childId = child == null ? id : id + "/" + child;
                File f = file(childId);
                cursor.newRow().add(COLUMNS[0], childId).add(COLUMNS[1], f.getName())
                        .add(COLUMNS[2], f.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : "application/json");
            }
            return cursor;
        }

        /** Creates the file and hands its streams to the content resolver. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Uri parent = extras.getParcelable("uri");
            String id = DocumentsContract.getDocumentId(parent) + "/" + extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
            File created = file(id);
            Uri uri = DocumentsContract.buildDocumentUriUsingTree(parent, id);
            ShadowContentResolver resolver = shadowOf(getContext().getContentResolver());
            resolver.registerOutputStreamSupplier(uri, () -> {
                try {
                    return new FileOutputStream(created);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            resolver.registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(created);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            Bundle out = new Bundle();
            out.putParcelable("uri", uri);
            return out;
        }

        /** A file of the folder, read only (a font file the font picker copies). */
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
