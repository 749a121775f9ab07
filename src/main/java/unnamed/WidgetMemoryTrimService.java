package unnamed;

/**
 * Frees the widget renderer's cached bitmaps when the system asks the app to trim memory. The
 * application posts the release to mainHandler, so it runs on the main thread like the renders.
 */
public final class WidgetMemoryTrimService {
    public final WidgetBitmapRenderer renderer;
    public final MainHandler mainHandler = new MainHandler();

    public WidgetMemoryTrimService(WidgetBitmapRenderer renderer) {
        this.renderer = renderer;
    }

    /** Drops the reusable output buffers and the loaded icons; the next render creates them again. */
    public final void releaseCaches() {
        this.renderer.bufferCache.clear();
        this.renderer.iconCache.clear();
    }
}
