package unnamed;

/** Reads installed package and activity info from the package manager on the given dispatcher. */
public final class PackageInfoSource {
    public final DefaultDispatcher dispatcher;
    public final android.content.pm.PackageManager packageManager;

    public PackageInfoSource(DefaultDispatcher dispatcher, android.content.pm.PackageManager packageManager) {
        this.dispatcher = dispatcher;
        this.packageManager = packageManager;
    }
}
