package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** The app's settings DataStore ("settings.preferences_pb"); one store per process backs every instance. */
public final class SettingsScope implements DataStore<Preferences> {
    public static final String FILE_NAME = "settings";
    private static DataStore<Preferences> shared;

    public final DataStore<Preferences> store;

    public SettingsScope(Context context) {
        this.store = of(context);
    }

    /** The single DataStore of the settings file, created on first use. */
    public static synchronized DataStore<Preferences> of(Context context) {
        if (shared == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            shared = PreferenceDataStoreFactory.INSTANCE.create(
                    () -> PreferenceDataStoreFile.preferencesDataStoreFile(app, FILE_NAME));
        }
        return shared;
    }

    @Override
    public Flow<Preferences> getData() {
        return store.getData();
    }

    public Flow<Preferences> data() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform,
            Continuation<? super Preferences> continuation) {
        return store.updateData(transform, continuation);
    }
}
