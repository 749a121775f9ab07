package unnamed;

import java.util.Objects;

/** State of importing a configuration file opened with the app: the payload waiting for the user's answer and whether it was imported. */
public final class ImportUiState {
    public final BackupPayload payload;
    public final boolean imported;

    public ImportUiState(BackupPayload payload, boolean imported) {
        this.payload = payload;
        this.imported = imported;
    }

    /** A copy with the given values; a bit set in keepMask keeps the old value instead (1: payload, 2: imported). */
    public static ImportUiState copy(ImportUiState state, BackupPayload payload, boolean imported, int keepMask) {
        return new ImportUiState((keepMask & 1) != 0 ? state.payload : payload, (keepMask & 2) != 0 ? state.imported : imported);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportUiState)) {
            return false;
        }
        ImportUiState other = (ImportUiState) obj;
        return Objects.equals(payload, other.payload) && Objects.equals(imported, other.imported);
    }

    @Override
    public int hashCode() {
        return Objects.hash(payload, imported);
    }

    @Override
    public String toString() {
        return "ImportUiState(payload=" + payload + ", imported=" + imported + ")";
    }
}
