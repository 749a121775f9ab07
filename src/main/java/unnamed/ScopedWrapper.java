package unnamed;

import java.util.Objects;

/** UI state of the settings menu's language entry: the LanguageState of the chosen locale (SettingsEffectHandler kind 1 shows it). */
public final class ScopedWrapper {
    public final LanguageState state;

    public ScopedWrapper(LanguageState state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ScopedWrapper && Objects.equals(state, ((ScopedWrapper) obj).state));
    }

    @Override
    public int hashCode() {
        return state == null ? 0 : state.hashCode();
    }
}
