package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/** State of the disk (scoped storage) font list: its load status and the fonts found in the chosen folder. */
public final class FontListState {
    public final FontListStatus status;
    public final ArrayList fonts;

    public FontListState(FontListStatus status, ArrayList fonts) {
        this.status = status;
        this.fonts = fonts;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontListState)) {
            return false;
        }
        FontListState other = (FontListState) obj;
        return status == other.status && Objects.equals(fonts, other.fonts);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(status) * 31 + Objects.hashCode(fonts);
    }

    @Override
    public String toString() {
        return "FontListState(status=" + status + ", fonts=" + fonts + ")";
    }
}
