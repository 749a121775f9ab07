package unnamed;

import java.util.Objects;

/** A stored app launch setting: the kind of item and its flattened component names (may be null). */
public final class LaunchAppParams {
    public final ApplicationItemKind itemKind;
    public final String components;

    public LaunchAppParams(ApplicationItemKind itemKind, String components) {
        this.itemKind = itemKind;
        this.components = components;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LaunchAppParams)) {
            return false;
        }
        LaunchAppParams that = (LaunchAppParams) other;
        return itemKind == that.itemKind && Objects.equals(components, that.components);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemKind, components);
    }
}
