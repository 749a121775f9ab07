package unnamed;

import java.util.Objects;

/**
 * One-off backup requests of the settings menu: an intent to start (the directory picker) and
 * whether to explain the backup directory choice in a dialog first.
 */
public final class BackupScreenState {
    public final IntentRequest pickerRequest;
    public final boolean showDirectoryDialog;

    public BackupScreenState(IntentRequest pickerRequest, boolean showDirectoryDialog) {
        this.pickerRequest = pickerRequest;
        this.showDirectoryDialog = showDirectoryDialog;
    }

    /** A copy with the given values; bit 0 of keep keeps pickerRequest, bit 1 keeps showDirectoryDialog. */
    public static BackupScreenState copy(BackupScreenState state, IntentRequest pickerRequest, boolean showDirectoryDialog, int keep) {
        if ((keep & 1) != 0) {
            pickerRequest = state.pickerRequest;
        }
        if ((keep & 2) != 0) {
            showDirectoryDialog = state.showDirectoryDialog;
        }
        return new BackupScreenState(pickerRequest, showDirectoryDialog);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupScreenState)) {
            return false;
        }
        BackupScreenState state = (BackupScreenState) other;
        return showDirectoryDialog == state.showDirectoryDialog && Objects.equals(pickerRequest, state.pickerRequest);
    }

    @Override
    public int hashCode() {
        return (pickerRequest == null ? 0 : pickerRequest.hashCode()) * 31 + (showDirectoryDialog ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "BackupScreenState(pickerRequest=" + pickerRequest + ", showDirectoryDialog=" + showDirectoryDialog + ")";
    }
}
