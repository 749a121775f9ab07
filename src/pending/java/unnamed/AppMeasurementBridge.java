/*
 * Connects app code to an AppMeasurementSdk. logFilteredEvent passes an event to the SDK only
 * after EventFilter checks on its origin, name and params. obtainEventHandler keeps one listener
 * per origin in the concurrent handlers map. INSTANCE is a volatile slot for a shared bridge and
 * is not assigned here.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AppMeasurementBridge implements EventConnector {
    public static volatile AppMeasurementBridge INSTANCE;

    public final AppMeasurementSdk sdk;
    /**
     * Keyed by origin string; each value is the listener created for that origin.
     */
    public final ConcurrentHashMap handlers;

    public AppMeasurementBridge(AppMeasurementSdk sdk) {
        CoroutineUtils.checkNotNull(sdk);
        this.sdk = sdk;
        this.handlers = new ConcurrentHashMap();
    }

    @Override
    public final void logFilteredEvent(String origin, String name, Bundle params) {
        // An event is logged only when its origin is not blocked and both the param check and the
        // event check pass; a dropped event leaves no trace.
        if (!EventFilter.BLOCKED_ORIGINS.contains(origin) && EventFilter.hasAllowedParams(params, name) && EventFilter.isAllowedEvent(origin, name, params)) {
            // For a "clx" origin with name "_ae", _r is set to 1 in the caller's own Bundle, which
            // is changed in place before logging.
            if ("clx".equals(origin) && "_ae".equals(name)) {
                params.putLong("_r", 1L);
            }

            this.sdk.logEvent(origin, name, params);
        }
    }

    @Override
    public final RegistrationHandle obtainEventHandler(String analyticsConnectorType, FontResultHandler analyticsConnectorListener) {
        Object delegatingAppMeasurementListener;

        // Blocked origins get null and nothing is stored.
        if (EventFilter.BLOCKED_ORIGINS.contains(analyticsConnectorType)) {
            return null;

        } else if (analyticsConnectorType.isEmpty() || !this.handlers.containsKey(analyticsConnectorType) || this.handlers.get(analyticsConnectorType) == null) {
            if ("fiam".equals(analyticsConnectorType)) {
                delegatingAppMeasurementListener = new CachedLayout(this.sdk, analyticsConnectorListener);

            } else if ("clx".equals(analyticsConnectorType)) {
                delegatingAppMeasurementListener = new ClxEventListener(this.sdk, analyticsConnectorListener);

            } else {
                delegatingAppMeasurementListener = null;
            }

            if (delegatingAppMeasurementListener != null) {
                this.handlers.put(analyticsConnectorType, delegatingAppMeasurementListener);
                return new RegistrationHandle((byte) 15);

            } else {
                return null;
            }

        } else {
            return null;
        }
    }
}
