package unnamed;

import android.net.Uri;

import java.util.Objects;

/**
 * Progress of a background image the user picked on the background screen: loading, saved or
 * failed, whether an image was picked at all, its uri and the error of a failed load.
 */
public final class BackgroundConfig {
    public final boolean loading;
    public final boolean saved;
    public final boolean failed;
    public final boolean imageSelected;
    public final Uri imageUri;
    public final Throwable error;

    public BackgroundConfig(boolean loading, boolean saved, boolean failed, boolean imageSelected, Uri imageUri, Throwable error) {
        this.loading = loading;
        this.saved = saved;
        this.failed = failed;
        this.imageSelected = imageSelected;
        this.imageUri = imageUri;
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundConfig)) {
            return false;
        }
        BackgroundConfig other = (BackgroundConfig) obj;
        return loading == other.loading && saved == other.saved && failed == other.failed && imageSelected == other.imageSelected
                && Objects.equals(imageUri, other.imageUri) && Objects.equals(error, other.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loading, saved, failed, imageSelected, imageUri, error);
    }

    @Override
    public String toString() {
        return "BackgroundConfig(loading=" + loading + ", saved=" + saved + ", failed=" + failed + ", imageSelected=" + imageSelected
                + ", imageUri=" + imageUri + ", error=" + error + ")";
    }
}
