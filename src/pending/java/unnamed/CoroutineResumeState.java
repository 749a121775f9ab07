/*
 * Holds saved state for a suspended call of owner; q stores the value it resumes with and
 * re-enters owner.f with this object.
 */
package unnamed;

public final class CoroutineResumeState extends dj0 {
    public qd2 spilled;
    public Object result;
    public int label;
    public final np0 owner;

    public CoroutineResumeState(np0 owner, dj0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the label as a resumption.
        this.label |= 0x80000000;
        return this.owner.f(this);
    }
}
