/*
 * Client for a telemetry service built on GoogleApi. Its static API descriptor is named
 * "ClientTelemetry.API" and built from a key factory and a listener factory. requestTelemetry
 * wraps the given request in an invoker and states one required feature with auto-resolution off.
 * It then runs the call through the inherited execute, which returns a PendingTask for the result.
 */
package unnamed;

import android.content.Context;

public final class TelemetryClient extends GoogleApi {
    public static final FontResultHandler API;

    static {
        KeyFactory keyFactory = new KeyFactory((byte) 17);
        ListenerFactory listenerFactory = new ListenerFactory((byte) 2);
        API = new FontResultHandler("ClientTelemetry.API", listenerFactory, keyFactory);
    }

    public final PendingTask requestTelemetry(TelemetryRequest tRequest) {
        RequestBuilder builder = RequestBuilder.builder();
        builder.features = new Feature[]{JsonParser.FEATURE};
        builder.autoResolve = false;
        builder.invoker = new JsonStreamReader(tRequest, (byte) 4);
        // The built request is handed to the inherited execute together with the value 2.
        return execute(2, builder.build());
    }

    public TelemetryClient(Context context, FontResultHandler api, ApiOptions apiOptions, ClientSettings clientSettings) {
        super(context, api, apiOptions, clientSettings);
    }
}
