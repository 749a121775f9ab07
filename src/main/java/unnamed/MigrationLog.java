package unnamed;

import java.io.IOException;

/** Failures of a preferences migration, reported as IOException so the data store retries the migration. */
public final class MigrationLog {
    private MigrationLog() {
    }

    public static void fail(String message) throws IOException {
        throw new IOException(message);
    }
}
