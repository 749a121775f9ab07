package unnamed;

import java.util.Objects;

/** State of a settings or picker screen: the load state of its data (read as dataState or state). */
public class UiState {
    public final DataState dataState;
    public final DataState state;

    public UiState(DataState dataState) {
        this.dataState = dataState;
        this.state = dataState;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj != null && obj.getClass() == getClass() && Objects.equals(dataState, ((UiState) obj).dataState));
    }

    @Override
    public int hashCode() {
        return dataState == null ? 0 : dataState.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(dataState=" + dataState + ")";
    }
}
