package unnamed;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The folder of files shared with other apps: "share" in the app's cache directory, created on first use. */
public final class ShareDirectoryProvider {
    public final AppContext environment;
    public final Lazy directory;

    public ShareDirectoryProvider(AppContext environment) {
        this.environment = environment;
        this.directory = LazyKt.lazy(new DispatchingSupplier(this, (byte) 3));
    }

    public final File getDirectory() {
        return (File) this.directory.getValue();
    }
}
