package unnamed;

import androidx.lifecycle.ViewModel;

/** View model of the font-from-disk picker: context and the IO dispatcher its file reads run on. */
public final class DispatcherProvider extends ViewModel {
    public final android.content.Context context;
    public final kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

    public DispatcherProvider(android.content.Context context, kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
        this.context = context;
        this.ioDispatcher = ioDispatcher;
    }
}
