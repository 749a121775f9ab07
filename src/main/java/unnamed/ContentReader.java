package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

/** Reads content (files picked by the user) through the content resolver on the IO dispatcher. */
public final class ContentReader {
    public final Context context;
    public final ContentResolver resolver;
    public final CoroutineDispatcher ioDispatcher;

    public ContentReader(Context context, ContentResolver resolver, CoroutineDispatcher ioDispatcher) {
        this.context = context;
        this.resolver = resolver;
        this.ioDispatcher = ioDispatcher;
    }
}
