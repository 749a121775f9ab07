package unnamed;

/** Preference keys and defaults of an app launch setting: what kind of item, and its component names. */
public final class LaunchSpec {
    public final KeyDefault itemKind;
    public final KeyDefault components;

    public LaunchSpec(KeyDefault itemKind, KeyDefault components) {
        this.itemKind = itemKind;
        this.components = components;
    }
}
