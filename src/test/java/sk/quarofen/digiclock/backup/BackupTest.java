/*
 * Runs backup and restore through the real screens under Robolectric, with the app's own
 * singletons taken from its Hilt component so settings changed here reach the screens and the
 * widget. A ContentProvider answering the DocumentsContract calls serves a folder in the cache
 * directory; its document ids are "root" and "root/" plus a file name. The first test picks that
 * folder from the main menu, makes two backups of different time colours, restores the older one
 * and checks the widget bitmap and the review counter. The second stores the folder directly and
 * imports a backup through the options menu. Both wait on asynchronous work by polling with await.
 */
package sk.quarofen.digiclock.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.internal.GeneratedComponentManager;
import sk.quarofen.DigiClockWidgetPro.ConfigActivity;
import sk.quarofen.DigiClockWidgetPro.R;
import sk.quarofen.DigiClockWidgetPro.Start;
import sk.quarofen.digiclock.backup.activity.system.BackupAndRestoreActivity;
import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.BackupViewModel;
import unnamed.ClockSettings;
import unnamed.DataSnapshotRepository;
import unnamed.ViewIds;
import unnamed.WidgetRenderScheduler;

/** Backup and restore as the user runs it: pick the folder, make backups of the settings, see them listed, restore or import one. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    /**
     * Authority under which folder() registers Folder; every tree and document URI built from it
     * resolves to that provider.
     */
    private static final String AUTHORITY = "test.documents";

    /**
     * From the launcher's main menu with no folder stored: the backup row asks for a folder, the picked folder opens the
     * backup screen; two backups of different settings are listed with their previews, the older one restores the
     * settings and the placed widget, and the settings screen, shown again, runs the review check.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backupRowAsksForAFolderThenTheOlderOfTwoBackupsRestores() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Start.installProviders(app);
        // The application is Hilt's component manager, so the component gives the same instances
        // the app itself uses.
        AppComponent component = (AppComponent) ((GeneratedComponentManager) app).generatedComponent();
        ClockSettings settings = (ClockSettings) component.clockSettingsProvider.get();
        DataSnapshotRepository snapshots = (DataSnapshotRepository) component.dataSnapshotRepositoryProvider.get();
        // The folder must exist before the picker result arrives, because that result carries its
        // tree URI.
        Uri tree = folder();
        int widget = placeWidget(app, component, snapshots);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityController<ConfigActivity> main = Robolectric.buildActivity(ConfigActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();

        main.get().findViewById(ViewIds.configItemBackupAndRestore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // Returning RESULT_OK with the tree URI as data plays the user picking that folder.
        shadowOf(main.get()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(BackupAndRestoreActivity.class.getName(), opened.getComponent().getClassName());
        // main is paused and stopped here so it can be restarted and resumed at the end, which is
        // when the review check is counted.
        main.pause().stop();
        BackupAndRestoreActivity activity = Robolectric.buildActivity(BackupAndRestoreActivity.class, opened).setup().get();
        BackupViewModel model = (BackupViewModel) activity.viewModel.getValue();
        // The model reads the stored folder asynchronously; waiting for the picked tree keeps the
        // backups from being made elsewhere.
        await(() -> tree.equals(model.uri));
        RecyclerView list = activity.findViewById(R.id.backupsRecyclerView);

        settings.timeColor.set(Color.RED);
        // The snapshot must show the new colour before the backup, or the backup could still hold
        // the previous one.
        await(() -> snapshots.snapshot.timeColor == Color.RED);
        activity.findViewById(R.id.backupsAddBackupFab).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        // Moves the simulated clock one second so the two backups are taken at different times;
        // the list then shows the newer one first, which the click on child 1 relies on.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        settings.timeColor.set(Color.WHITE);
        await(() -> snapshots.snapshot.timeColor == Color.WHITE);
        activity.findViewById(R.id.backupsAddBackupFab).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        // Both rows must be laid out and each must show a visible bitmap preview.
        await(() -> list.getChildCount() == 2 && preview(list.getChildAt(0)) && preview(list.getChildAt(1)));

        // Counter taken before the restore; after main resumes it must be exactly one higher.
        long checks = reviewChecks(app);
        list.getChildAt(1).performClick(); // the older backup, listed last
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirmation, the snapshot goes back to red and the backup screen finishes.
        await(() -> snapshots.snapshot.timeColor == Color.RED && activity.isFinishing());
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // More than 100 pixels exactly equal to opaque red show the restored colour reached the
        // placed widget; edge pixels of other shades do not count.
        await(() -> redPixels(widget, component) > 100);
        main.restart().resume();
        await(() -> reviewChecks(app) == checks + 1);
    }

    /** The backup screen's options menu imports a picked backup file: confirmed, it brings its settings back. */
    @Test
    public void backupFilePickedThroughTheMenuIsImported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) ((GeneratedComponentManager) app).generatedComponent();
        ClockSettings settings = (ClockSettings) component.clockSettingsProvider.get();
        DataSnapshotRepository snapshots = (DataSnapshotRepository) component.dataSnapshotRepositoryProvider.get();
        ((AppPreferences) component.appPreferencesProvider.get()).appBackupRootDirectory.set(folder().toString());
        // showSeconds is true for the backup and false afterwards, so only the import can make it
        // true again.
        settings.showSeconds.preference.write(true);
        await(() -> snapshots.snapshot != null && snapshots.snapshot.showSeconds);
        BackupAndRestoreActivity activity = Robolectric.buildActivity(BackupAndRestoreActivity.class).setup().get();
        BackupViewModel model = (BackupViewModel) activity.viewModel.getValue();
        await(() -> model.uri != null);
        activity.findViewById(R.id.backupsAddBackupFab).performClick();
        await(() -> model.items != null && model.items.size() == 1);
        settings.showSeconds.preference.write(false);
        await(() -> !snapshots.snapshot.showSeconds);

        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_backup_import_backup));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The picked file is the backup just made, taken from the model's list by its URI.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(model.items.get(0).file.uri));
        // The confirmation appears only after the file is read asynchronously, so the test waits
        // for it instead of idling once.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> snapshots.snapshot.showSeconds);
    }

    /** The backup folder the user picks in the system's folder picker (a storage provider's document tree). */
    private static Uri folder() {
        // Creates a new Folder under the same authority on each call and returns the tree URI of
        // its "root" document.
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        Robolectric.buildContentProvider(Folder.class).create(info);
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root");
    }

    private static boolean preview(View row) {
        ImageView image = row.findViewById(R.id.backupPreviewImage);
        // A row counts as previewed only when its image is visible and holds a BitmapDrawable.
        return image.getVisibility() == View.VISIBLE && image.getDrawable() instanceof BitmapDrawable;
    }

    /** How often the review check ran (it counts the launches it sees). */
    private static long reviewChecks(Application app) {
        // Reads the "launches" entry of the "review_counters" preferences, 0 when nothing is
        // stored.
        return app.getSharedPreferences("review_counters", 0).getLong("launches", 0L);
    }

    /** Places a 4x2 widget as a launcher does (its update broadcast, then the update service it starts). */
    private static int placeWidget(Application app, AppComponent component, DataSnapshotRepository snapshots) throws Exception {
        // Placement waits until the app has read its settings into a snapshot.
        await(() -> snapshots.snapshot != null);
        return Start.placeWidget(app);
    }

    /** Red pixels in the placed widget's time bitmap, once the render thread has drawn it. */
    private static int redPixels(int id, AppComponent component) {
        // Runs the render thread's pending work first, then the main looper's, so the bitmap it
        // produced is in the widget view before pixels are counted.
        shadowOf(((WidgetRenderScheduler) component.widgetRenderSchedulerProvider.get()).renderThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView image = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(id).findViewById(R.id.main_bitmap);
        // Returns 0 while the view still has no bitmap, so await keeps polling.
        if (!(image.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == Color.RED) count++;
            }
        }
        return count;
    }

    /**
     * Up to 100 rounds of an idle and a 50 ms sleep, about 5 s; the final assert evaluates the
     * condition once more, so a late success still passes.
     */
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
        /**
         * Every row is filled through these three names; MatrixCursor ignores a value whose column
         * is not in the requested projection.
         */
        private static final String[] COLUMNS = {DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_MIME_TYPE};
        private File dir;

        @Override
        public boolean onCreate() {
            // The folder lives in the app's cache directory; mkdirs is false when it already
            // exists, hence the isDirectory check.
            dir = new File(getContext().getCacheDir(), "picked-folder");
            return dir.mkdirs() || dir.isDirectory();
        }

        private File file(String id) {
            // Maps a document id to a file: "root" is the folder itself, and "root/a" is the file
            // a inside it.
            return id.equals("root") ? dir : new File(dir, id.substring("root/".length()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
            String id = DocumentsContract.getDocumentId(uri);
            // A child-documents URI ends in "children"; any other URI describes the single
            // document it names, which the null entry below stands for.
            boolean children = uri.getLastPathSegment().equals("children");
            for (String child : children ? file(id).list() : new String[]{null}) {
                // A null child keeps the queried id, so the single row describes the queried
                // document itself.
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
            // Every call is handled as document creation: the parent URI comes under "uri", and
            // the new id is the parent id plus "/" plus the display name.
            Uri parent = extras.getParcelable("uri");
            String id = DocumentsContract.getDocumentId(parent) + "/" + extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
            File created = file(id);
            Uri uri = DocumentsContract.buildDocumentUriUsingTree(parent, id);
            ShadowContentResolver resolver = shadowOf(getContext().getContentResolver());
            // The resolver opens each document through these suppliers; each open makes a new
            // stream, and the file is first created when an output stream is opened.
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
            // Opened read-only whatever mode is asked for.
            return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Not used by the flows in these tests, so it returns null.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // No inserts are supported; it returns null.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Nothing is ever deleted; it reports 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Nothing is ever updated; it reports 0 rows.
            return 0;
        }
    }
}
