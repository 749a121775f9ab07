/*
 * Immutable bundle of a loader's settings: the application context, request defaults, three lazily
 * supplied holders and a component registry. The constructor sets every field once, and equals,
 * hashCode and toString then treat the options as a value, adding a fixed event-listener entry
 * that no field stores.
 */
package unnamed;

import coil3.request.ImageRequest;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class LoaderOptions {
    public final Context application;
    public final LazyListHolder componentRegistry;
    public final InterpolatorWrapper diskCacheLazy;
    public final ImageRequest.Defaults defaults;
    public final InterpolatorWrapper mainCoroutineContextLazy;
    public final InterpolatorWrapper memoryCacheLazy;

    /**
     * No argument is checked; because hashCode dereferences every field, a null argument only
     * surfaces later, as a NullPointerException there.
     */
    public LoaderOptions(Context application, ImageRequest.Defaults defaults, InterpolatorWrapper mainCoroutineContextLazy, InterpolatorWrapper memoryCacheLazy, InterpolatorWrapper diskCacheLazy, LazyListHolder componentRegistry) {
        this.application = application;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }

    /**
     * The application is compared with areEqual and defaults with equals. The three lazies and the
     * registry compare by identity, so equal-looking but distinct instances make the options
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoaderOptions)) {
            return false;
        }
        LoaderOptions loaderOptions = (LoaderOptions) obj;
        return Intrinsics.areEqual(this.application, loaderOptions.application) && this.defaults.equals(loaderOptions.defaults) && this.mainCoroutineContextLazy == loaderOptions.mainCoroutineContextLazy && this.memoryCacheLazy == loaderOptions.memoryCacheLazy && this.diskCacheLazy == loaderOptions.diskCacheLazy && this.componentRegistry == loaderOptions.componentRegistry;
    }

    @Override
    public final int hashCode() {
        // ErrorReporter.NONE is one static object, so its term is identical for all options and
        // never separates them; the final multiplication by 31 adds only a constant factor.
        return ((((((((((((this.application.hashCode() * 31) + this.defaults.hashCode()) * 31) + this.mainCoroutineContextLazy.hashCode()) * 31) + this.memoryCacheLazy.hashCode()) * 31) + this.diskCacheLazy.hashCode()) * 31) + ErrorReporter.NONE.hashCode()) * 31) + this.componentRegistry.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // The eventListenerFactory and logger entries are fixed text, not read from any field.
        return "Options(application=" + this.application + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + ErrorReporter.NONE + ", componentRegistry=" + this.componentRegistry + ", logger=null)";
    }
}
