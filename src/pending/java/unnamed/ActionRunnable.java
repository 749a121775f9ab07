/*
 * Holds a target, an int value and a kind byte, all fixed at construction; each run call forwards
 * the value to one target method.
 */
package unnamed;

// Runs one of the target's actions, chosen by kind, with the stored value.
public final class ActionRunnable implements Action {
    public final byte kind;
    public final ActionTarget target;
    public final int value;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.performFirst(this.value);
                break;
            case 1:
                this.target.performSecond(this.value);
                break;
            // Every kind other than 0 and 1, negative bytes included, ends up here.
            default:
                this.target.performDefault(this.value);
                break;
        }
    }

    public ActionRunnable(ActionTarget target, int value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
