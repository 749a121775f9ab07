/*
 * A Compose modifier node that passes every dispatched message unchanged to its Filter delegate,
 * adding no state or checks of its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class DelegatingHandler extends Modifier.Node implements MessageHandler {
    public final Filter delegate;

    public DelegatingHandler(Filter delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void dispatch(DispatchMessage message) {
        this.delegate.invoke(message);
    }
}
