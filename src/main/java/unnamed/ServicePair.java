package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.Objects;

public final class ServicePair {
    public final ClockSettings primary;
    public final CoroutineDispatcher secondary;

    /**
     * primary must not be null and throws NullPointerException otherwise. secondary may be null.
     */
    public ServicePair(ClockSettings primary, CoroutineDispatcher secondary) {
        this.primary = Objects.requireNonNull(primary);
        this.secondary = secondary;
    }

    /** Writes every field of the snapshot into its own setting of primary (each setting launches its own write). */
    public final void saveSettings(ConfigurationSnapshot snapshot) {
        new FragmentActionContinuation(this, snapshot, null, (byte) 7).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
