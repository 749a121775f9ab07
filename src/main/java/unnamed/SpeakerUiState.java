package unnamed;

import java.util.Objects;

/** UI state of the speech settings screen: whether to show the TTS init problem dialog and the pending language choice. */
public final class SpeakerUiState {
    public final boolean showInitProblem;
    public final LocaleChoice localeChoice;

    public SpeakerUiState(boolean showInitProblem, LocaleChoice localeChoice) {
        this.showInitProblem = showInitProblem;
        this.localeChoice = localeChoice;
    }

    /** Copy with new values; bit 1 of keep keeps showInitProblem, bit 2 keeps localeChoice. */
    public static SpeakerUiState copy(SpeakerUiState state, boolean showInitProblem, LocaleChoice localeChoice, int keep) {
        if ((keep & 1) != 0) {
            showInitProblem = state.showInitProblem;
        }
        if ((keep & 2) != 0) {
            localeChoice = state.localeChoice;
        }
        return new SpeakerUiState(showInitProblem, localeChoice);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeakerUiState)) {
            return false;
        }
        SpeakerUiState other = (SpeakerUiState) obj;
        return showInitProblem == other.showInitProblem && Objects.equals(localeChoice, other.localeChoice);
    }

    @Override
    public int hashCode() {
        return (showInitProblem ? 1231 : 1237) * 31 + Objects.hashCode(localeChoice);
    }

    @Override
    public String toString() {
        return "SpeakerUiState(showInitProblem=" + showInitProblem + ", localeChoice=" + localeChoice + ")";
    }
}
