/*
 * Relays connection outcomes to the owning ConnectionManager. onConnectionResult posts the outcome
 * to the owner's handler inside a TaggedRunnable. deliverResult looks up the ClientConnection
 * registered for this key and hands it the outcome.
 */
package unnamed;

import java.util.Set;

public final class ConnectionListener implements ConnectionCallback {
    public final ApiKey key;
    public final ApiClient keySource;
    public final ConnectionManager owner;
    public ServiceAccessor subscription;
    public Set requests;
    public boolean closed;

    public ConnectionListener(ConnectionManager connectionManager, ApiClient apiClient, ApiKey apiKey) {
        this.owner = connectionManager;
        this.subscription = null;
        this.requests = null;
        this.closed = false;
        this.keySource = apiClient;
        this.key = apiKey;
    }

    public final void deliverResult(ConnectionOutcome outcome) {
        ClientConnection connection = (ClientConnection) this.owner.connections.get(this.key);
        // If no connection is registered for the key, the outcome is dropped.
        if (connection != null) {
            connection.handleOutcome(outcome);
        }
    }

    @Override
    public final void onConnectionResult(ConnectionOutcome outcome) {
        this.owner.handler.post(new TaggedRunnable(this, outcome, (byte) 8));
    }
}
