/*
 * Forwards collection to an upstream SettingsScope after wrapping the collector in a ResumableTask
 * of kind 22, and reports the upstream's context as its own.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextualFlow implements SettingsScope {
    public final SettingsScope upstream;

    public ContextualFlow(SettingsScope settingsScope) {
        this.upstream = settingsScope;
    }

    @Override
    public final Object collect(Function2 collector, ContinuationImpl continuationImpl) {
        ResumableTask wrappedCollector = new ResumableTask(collector, null, (byte) 22);
        return upstream.collect(wrappedCollector, continuationImpl);
    }

    @Override
    public final ScopeContext getContext() {
        return this.upstream.getContext();
    }
}
