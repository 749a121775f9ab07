/*
 * Singleton HiltContexts state, shared through INSTANCE, whose toString gives Idle().
 */
package unnamed;

public final class IdleState extends HiltContexts {

    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
