package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of {@link ConfigurationSnapshot}: hands out its serializer. */
public final class ConfigurationSnapshotCompanion {
    public final KSerializer serializer() {
        return (KSerializer) (Object) ConfigurationSnapshotSerializer.instance;
    }
}
