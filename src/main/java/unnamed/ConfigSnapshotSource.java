package unnamed;

/** Gives the widget updater the latest configuration snapshot, or null before the first one exists. */
public final class ConfigSnapshotSource {
    public final DataSnapshotRepository repository;

    public ConfigSnapshotSource(DataSnapshotRepository repository) {
        this.repository = repository;
    }

    public final ConfigurationSnapshot current() {
        return repository.configurationSnapshot;
    }
}
