/*
 * Holds the state for a screen that lists backups under a folder URI taken from saved state, and
 * finds or creates the backup folder inside that document tree. The constructor reads and parses
 * the root URI, sets an initial screen state, sizes a memory cache from the heap, and builds a
 * preview loader and an event stream. observeState wraps setupFlow in a BackupListStream, merges
 * that with the event stream in scope, and wraps the merge in a second BackupListStream. b empties
 * the cache.
 */
package sk.quarofen.digiclock.backup.activity.presentation;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.lifecycle.x0_2;

import backup.BackupIoService;
import backup.BackupPreviewService;

import backuplist.BackupListStream;
import backuplist.MemoryCache;

import common.EmptyItems;

import flows.EventStream;
import flows.MutableStateStream;
import flows.ReadOnlyStateStream;
import flows.SourceStream;
import flows.Stream;

import java.util.LinkedList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import merge.MergedStream;

import operators.ViewModelCallback;

import preview.PreviewLoader;

import product.ProductSetupConfigRepository;

import statelist.ListStateViewModel;

import support.Functions;

import tasks.EventStreams;

public final class BackupAndRestoreListViewModel extends ListStateViewModel {

    public final MutableStateStream mutableState;
    public final ReadOnlyStateStream state;

    public final BackupIoService backupIoService;
    public final BackupPreviewService backupPreviewService;
    public final ProductSetupConfigRepository productSetupConfigRepository;
    public final Stream setupFlow;
    public final MemoryCache cache;

    /**
     * Parsed once in the constructor from the saved-state entry extra_root_uri;
     * getOrCreateBackupDirectory treats it as a document tree URI.
     */
    public final Uri backupDirectoryUri;

    /**
     * Built by EventStreams.create(null, 6) and merged into every stream that observeState
     * returns.
     */
    public final EventStream scope;

    public LinkedList items;

    /**
     * Returns the backup folder: the chosen directory itself, a child of it with the backup name,
     * or a newly created child folder when none exists yet.
     */
    public static final documents.DocumentEntry getOrCreateBackupDirectory(BackupAndRestoreListViewModel viewModel) {
        // The service's context and the tree URI together build the root entry; a null service
        // throws NullPointerException before any document is touched.
        BackupIoService backupIoService2 = viewModel.backupIoService;
        Objects.requireNonNull(backupIoService2);
        Uri uri = viewModel.backupDirectoryUri;
        Functions.checkNotNullParameter("backupDirectoryUri", uri);
        documents.TreeDocumentEntry rootEntry = documents.DocumentEntry.fromTreeUri(backupIoService2.context, uri);

        documents.DocumentEntry currentEntry = (documents.DocumentEntry) rootEntry;

        // If the picked tree is already the backup folder, it is returned without listing any
        // children.
        if (Intrinsics.areEqual(currentEntry.getName(), "DIGI Clock Widget Backup")) {
            return currentEntry;
        }

        // Only direct children are scanned, and the first child whose name matches wins; deeper
        // folders are never searched. A root with no children leaves existingEntry null, so
        // control falls through to creation.
        documents.DocumentEntry[] children = currentEntry.listFiles();
        int length = children.length;
        int i = 0;
        documents.DocumentEntry existingEntry = null;

        while (true) {
            if (i >= length) {
                break;
            }
            documents.DocumentEntry child = children[i];
            
            if ("DIGI Clock Widget Backup".equals(child.getName())) {
                existingEntry = child;
                break; 
            }
            i++;
        }

        // When a match was found, the children are listed a second time and the first match in
        // that new listing is returned; if the second listing no longer has it, null is returned
        // and no folder is created.
        if (existingEntry != null) {
            documents.DocumentEntry[] currentChildren = currentEntry.listFiles();
            int length2 = currentChildren.length;

            for (int i2 = 0; i2 < length2; i2++) {
                documents.DocumentEntry child2 = currentChildren[i2];
                
                if ("DIGI Clock Widget Backup".equals(child2.getName())) {
                    return child2;
                }
            }
            return null;
        }

        // Creation depends on the root entry's type: type 0 throws UnsupportedOperationException,
        // and any other type creates a child directory through DocumentsContract.
        switch (rootEntry.type) {
            case 0 -> {
                throw new UnsupportedOperationException();
            }
            default -> {
                documents.TreeDocumentEntry treeEntry = rootEntry; 

                Uri uri2 = treeEntry.uri;
                Context context2 = treeEntry.context;
                Uri result = null;
                try {
                    // The platform directory MIME type makes the provider create a folder, not a
                    // file; any exception from the provider is swallowed and leaves result null.
                    result = DocumentsContract.createDocument(context2.getContentResolver(), uri2, "vnd.android.document/directory", "DIGI Clock Widget Backup");
                }
                catch (Exception unused) {
                }
                // The new folder is wrapped with the same context and type 1; a null result means
                // creation failed, so callers must handle a null return.
                if (result != null) {
                    return new documents.TreeDocumentEntry(context2, result, 1);
                }
                return null;
            }
        }

    }    


    public BackupAndRestoreListViewModel(BackupIoService backupIoService, BackupPreviewService backupPreviewService, ProductSetupConfigRepository productSetupConfigRepository, SourceStream setupFlow, x0_2 savedState) {
        // The list state starts at 0L with an empty item list before any stream emits.
        super(new listing.BackupListState(0L, EmptyItems.INSTANCE));

        Functions.checkNotNullParameter("backupIoService", backupIoService);
        Functions.checkNotNullParameter("backupPreviewService", backupPreviewService);
        Functions.checkNotNullParameter("productSetupConfigRepository", productSetupConfigRepository);
        Functions.checkNotNullParameter("savedState", savedState);

        this.backupIoService = backupIoService;
        this.backupPreviewService = backupPreviewService;
        this.productSetupConfigRepository = productSetupConfigRepository;
        this.setupFlow = setupFlow;

        // The root URI must be stored as a String; a missing value throws
        // IllegalArgumentException, and a value of another type fails the cast with
        // ClassCastException.
        Object objOrThrow = savedState.b("extra_root_uri");
        if (objOrThrow == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Uri parsed = Uri.parse((String) objOrThrow);
        Functions.checkNotNullValue("parse(this)", parsed);
        this.backupDirectoryUri = parsed;

        // The initial screen state has three false flags and three null fields; state wraps the
        // same mutableState as a read-only stream.
        this.mutableState = com.bumptech.glide.c_2.a(new backupui.BackupScreenState(false, false, null, null, false, null));
        this.state = new ReadOnlyStateStream(mutableState);

        // Sized to an eighth of the maximum heap, counted in kilobytes.
        this.cache =  new MemoryCache((int) ((Runtime.getRuntime().maxMemory() / 1024) / 8));

        // previewLoader is final even though it is declared after the methods, so it must be
        // assigned here; it is built on a ViewModelCallback that holds this view model and 8.
        ViewModelCallback provider = new ViewModelCallback(8, this);
        this.previewLoader = new PreviewLoader(provider);
        this.scope = EventStreams.create(null, 6);

    }

    @Override
    public final Stream observeState() {
        MergedStream combined = Functions.merge(
            new BackupListStream(this.setupFlow, this, 0), this.scope
        );
        // Builds two layers of stream: the inner BackupListStream (0) over setupFlow is merged
        // with scope, and the outer one (1) wraps that merge; each call creates new stream
        // objects.
        return new BackupListStream(combined, this, 1);
    }

    // Evicts every cached entry.
    @Override
    public final void b() {
        this.cache.trimToSize(-1);
    }

    public final PreviewLoader previewLoader;
}
