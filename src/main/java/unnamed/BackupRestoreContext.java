package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.LruCache;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * What the backup and restore list works with: its UI state, the backup service, the backup
 * folder, the loaded items (null until loaded), the refresh counter, and the preview renderer
 * with its bitmap cache (sizes in kB).
 */
public final class BackupRestoreContext {
    public final MutableStateFlow<BackupState> state;
    public final BackupService service;
    public final Uri uri;
    public List<ConfigItem> items;
    public final MutableSharedFlow<Long> counter;
    public final PreviewRenderer renderer;
    public final LruCache<String, Bitmap> cache;

    public BackupRestoreContext(MutableStateFlow<BackupState> state, BackupService service, Uri uri,
            MutableSharedFlow<Long> counter, PreviewRenderer renderer, LruCache<String, Bitmap> cache) {
        this.state = state;
        this.service = service;
        this.uri = uri;
        this.counter = counter;
        this.renderer = renderer;
        this.cache = cache;
    }

    /** Draws the widget preview of a backup with its two fonts; runs on getDispatcher(). */
    public interface PreviewRenderer {
        CoroutineDispatcher getDispatcher();

        Bitmap render(BackupConfig config, Typeface primaryFont, Typeface secondaryFont, String previewText);
    }
}
