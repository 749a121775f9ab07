/*
 * Forwards the event stored at construction to the stored target and ignores the event passed to
 * dispatch. switchId 0 casts it to EventTypeA and any other id casts it to EventTypeB, which picks
 * the target's dispatch taking that type.
 */
package unnamed;

public final class SubscriptionDispatcher extends SystemProperties {
    public final Event event;
    public final SubscriptionTarget target;
    public final byte switchId;

    public SubscriptionDispatcher(Event event, SubscriptionTarget subscriptionTarget, byte id) {
        this.switchId = id;
        this.event = event;
        this.target = subscriptionTarget;
    }

    @Override
    public final void dispatch(Event event2) {
        byte id = this.switchId;
        Event event = this.event;
        SystemProperties subscriptionTarget = this.target;
        // A stored event of the wrong type for the chosen branch throws ClassCastException.
        switch (id) {
            case 0:
                subscriptionTarget.dispatch((EventTypeA) event);
                return;
            default:
                subscriptionTarget.dispatch((EventTypeB) event);
                return;
        }
    }
}
