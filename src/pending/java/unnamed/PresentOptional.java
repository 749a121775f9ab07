/*
 * Optional variant that always reports itself as present and not nullable, and returns itself when
 * asked for a non-null form.
 */
package unnamed;

public final class PresentOptional extends Optional implements PresenceAware {
    public PresentOptional() {
        super();
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final PresentOptional asNonNull() {
        return this;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
