package unnamed;

import java.util.Objects;

/** UI state of the reliability tips screen: the tips that apply, null until they are found. */
public final class ClickHandlerState {
    public final ReliabilityState tips;

    public ClickHandlerState(ReliabilityState tips) {
        this.tips = tips;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ClickHandlerState && Objects.equals(tips, ((ClickHandlerState) obj).tips));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(tips);
    }
}
