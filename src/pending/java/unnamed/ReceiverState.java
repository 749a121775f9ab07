/*
 * Links a receiver to its SelectOwner, forwarding offers while the owner is present and dropping
 * the links on reset.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class ReceiverState {
    public SelectOwner owner;
    public Segment segment;
    public int index;
    public SemanticsConfiguration parent;
    public Function2 continuation;
    public RegistrationHandle registration;
    public int flags;

    public ReceiverState(SelectOwner owner) {
        this.owner = owner;
    }

    /**
     * Counts as attached only when an owner exists and its registration handle is active.
     */
    public final boolean isAttached() {
        boolean z;
        if (this.owner != null) {
            RegistrationHandle handle = this.registration;
            if (handle != null) {
                z = handle.isActive();
            } else {
                z = false;
            }
            if (z) return true;
        }
        return false;
    }

    public final OfferResult tryOffer(Object obj) {
        SelectOwner owner = this.owner;
        if (owner != null) {
            // With no owner, or a null answer from the owner, the offer counts as IGNORED.
            OfferResult result = owner.offer(this, obj);
            if (result != null) {
                return result;
            }
        }
        return OfferResult.IGNORED;
    }

    public final void reset() {
        SelectOwner owner = this.owner;
        if (owner != null) {
            // The owner is marked detached before the links are cleared. The index, registration
            // and flags keep their values.
            owner.detached = true;
        }
        this.owner = null;
        this.segment = null;
        this.parent = null;
        this.continuation = null;
    }

    public final void setFlagBit(boolean z) {
        int i = this.flags;
        // Sets or clears bit 5 (value 32), since -33 is ~32. Flags 40 with false becomes 8.
        this.flags = z ? i | 32 : i & -33;
    }
}
