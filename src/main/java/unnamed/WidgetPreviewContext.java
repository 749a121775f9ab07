package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Renders backup previews: the widget bitmap of a backed-up configuration at the preview size,
 * with the fonts loaded for it (FontPreviewTask kind 0), on the widget renderer. Callers switch to
 * dispatcher first.
 */
public final class WidgetPreviewContext {
    public final Context context;
    public final ClockFontLoader fontLoader;
    public final WidgetBitmapRenderer renderer;
    public final CoroutineDispatcher dispatcher;

    public WidgetPreviewContext(Context context, ClockFontLoader fontLoader, WidgetBitmapRenderer renderer, CoroutineDispatcher dispatcher) {
        this.context = context;
        this.fontLoader = fontLoader;
        this.renderer = renderer;
        this.dispatcher = dispatcher;
    }

    public final Bitmap render(BackupConfig config, Typeface timeTypeface, Typeface dateTypeface, String previewText) {
        // Body 0 of FontPreviewTask never suspends, so invokeSuspend returns the bitmap itself.
        return (Bitmap) new FontPreviewTask(config, this, timeTypeface, dateTypeface, previewText, null, (byte) 0).invokeSuspend(Unit.INSTANCE);
    }
}
