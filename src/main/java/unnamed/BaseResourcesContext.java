package unnamed;

import java.util.Objects;

/** Loaded data of the read-aloud screen: the read-aloud choice of the edited tap area. */
public final class BaseResourcesContext {
    public final LaunchApp value;

    public BaseResourcesContext(Object value) {
        this.value = (LaunchApp) value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BaseResourcesContext && Objects.equals(value, ((BaseResourcesContext) obj).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
