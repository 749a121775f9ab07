package unnamed;

import android.content.Context;
import android.net.Uri;

/** A single document addressed by its content Uri, with the context used to open it. */
public final class UriDocument {
    public Context context;
    public Uri uri;

    public Uri documentUri() {
        return uri;
    }
}
