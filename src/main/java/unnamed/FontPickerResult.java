package unnamed;

import java.util.Objects;

/** Font picked in the font picker, as a file path or a content URI, waiting to be returned. */
public final class FontPickerResult {
    public final String filePath;
    public final String fileUri;

    public FontPickerResult(String filePath, String fileUri) {
        this.filePath = filePath;
        this.fileUri = fileUri;
    }

    /** Copy with the given values; bit 1 of mask keeps filePath, bit 2 keeps fileUri. */
    public static FontPickerResult copy(FontPickerResult result, String filePath, String fileUri, int mask) {
        if ((mask & 1) != 0) {
            filePath = result.filePath;
        }
        if ((mask & 2) != 0) {
            fileUri = result.fileUri;
        }
        return new FontPickerResult(filePath, fileUri);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontPickerResult)) {
            return false;
        }
        FontPickerResult other = (FontPickerResult) obj;
        return Objects.equals(filePath, other.filePath) && Objects.equals(fileUri, other.fileUri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(filePath) * 31 + Objects.hashCode(fileUri);
    }

    @Override
    public String toString() {
        return "FontPickerResult(filePath=" + filePath + ", fileUri=" + fileUri + ")";
    }
}
