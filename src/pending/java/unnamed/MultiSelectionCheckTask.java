/*
 * Function0 whose mode picks the work: mode 0 recomputes whether the owner's back-press callback
 * is enabled and returns Unit, while any other mode builds a new GraphInflater from the owner's
 * context and navigator provider.
 */
package unnamed;

import kotlin.Unit;

import java.util.Iterator;

public final class MultiSelectionCheckTask implements kotlin.jvm.functions.Function0
{
    public final byte mode;
    public final NavigationHost owner;

    public MultiSelectionCheckTask(final NavigationHost owner, final byte mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    public final Object invoke() {
        switch (this.mode) {
            default: {
                return new GraphInflater(this.owner.context, this.owner.state.navigatorProvider);
            }
            case 0: {
                final NavigationHost owner = this.owner;
                final androidx.activity.OnBackPressedCallback backCallback = owner.backCallback;
                boolean enabled = false;
                // Enabled only when the owner allows it and more than one back stack entry has a
                // non-graph destination. For example, a graph followed by screens A and B counts 2
                // and enables the callback, while a graph followed by A alone counts 1 and
                // disables it.
                if (owner.backCallbackEnabled) {
                    final RunnableQueue backStack = owner.state.backStack;
                    int count;
                    if (backStack != null && backStack.isEmpty()) {
                        count = 0;
                    }
                    else {
                        // Counts the entries whose destination is not a graph
                        final Iterator iterator = backStack.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            // ++count < 0 catches int wrap-around and throws instead of producing
                            // a negative count.
                            if (!(((StateKey)iterator.next()).destination instanceof DestinationGraph) && ++count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    if (count > 1) {
                        enabled = true;
                    }
                }
                backCallback.setEnabled(enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
