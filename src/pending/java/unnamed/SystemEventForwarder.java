/*
 * Forwards system callbacks to a ViewHost. Configuration changes go to updateConfiguration, each
 * low-memory or trim-memory callback empties both host caches, and window focus changes are
 * published into the host's focus state holder.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

import java.util.HashMap;

public final class SystemEventForwarder
        implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {

    public final ViewHost owner;

    public SystemEventForwarder(ViewHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        this.owner.updateConfiguration(newConfig);
    }

    /**
     * Clears the resource cache map, then evicts the shared LRU store while holding the holder's
     * monitor, so eviction cannot overlap other blocks that lock the same object.
     */
    @Override
    public final void onLowMemory() {
        ViewHost fontRequestFlow = this.owner;
        ((HashMap) fontRequestFlow.resourceCache.entries).clear();

        ContextHolder currentFontFamilyFlow = fontRequestFlow.sharedCache;

        synchronized (currentFontFamilyFlow) {
            ((LruStore) currentFontFamilyFlow.cache).evictAll();
        }
    }

    /**
     * The level is not examined: every trim level, even the mildest, empties the caches exactly as
     * onLowMemory does.
     */
    @Override
    public final void onTrimMemory(int level) {
        ViewHost fontRequestFlow = this.owner;
        ((HashMap) fontRequestFlow.resourceCache.entries).clear();

        ContextHolder currentFontFamilyFlow = fontRequestFlow.sharedCache;

        synchronized (currentFontFamilyFlow) {
            ((LruStore) currentFontFamilyFlow.cache).evictAll();
        }
    }

    /**
     * hasFocus is boxed and set on the host's focus holder, so its observers see the new value.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        kotlinx.coroutines.flow.StateFlow focusValue = (kotlinx.coroutines.flow.StateFlow) this.owner.focusState.holder;
        Boolean focused = hasFocus;
        ((MutableObservableValue) focusValue).setValue(focused);
    }
}
