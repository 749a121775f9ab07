package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * The app's settings DataStore ("settings.preferences_pb"); one store per file backs every instance. On first read
 * it takes over the settings of the old version, kept under the same keys in the default SharedPreferences.
 */
public final class SettingsScope implements DataStore<Preferences> {
    public static final String FILE_NAME = "settings";
    private static final Map<String, DataStore<Preferences>> stores = new HashMap<>();
    private static final Map<String, Flow<Preferences>> sharedData = new HashMap<>();

    public final DataStore<Preferences> store;

    public final Flow<Preferences> data;

    public SettingsScope(Context context) {
        this.store = of(context);
        this.data = dataOf(context);
    }

    /** The single DataStore of the settings file, created on first use. */
    public static synchronized DataStore<Preferences> of(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File file = PreferenceDataStoreFile.preferencesDataStoreFile(app, FILE_NAME);
        DataStore<Preferences> shared = stores.get(file.getPath());
        if (shared == null) {
            shared = PreferenceDataStoreFactory.INSTANCE.create(null,
                    Collections.singletonList(SharedPreferencesMigrationKt.SharedPreferencesMigration(app, app.getPackageName() + "_preferences")),
                    () -> file);
            stores.put(file.getPath(), shared);
            // One collection of the store's data, begun with the store, serves every reader: a reader that began its
            // own while a write was under way (as the settings' many flows do on the store's first read) got the old
            // data under the write's version, and so missed the write.
            sharedData.put(file.getPath(), FlowKt.filterNotNull(FlowKt.stateIn(shared.getData(),
                    CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())), SharingStarted.Companion.getEagerly(), null)));
        }
        return shared;
    }

    /** The store's data as its shared collection gives it. */
    public static synchronized Flow<Preferences> dataOf(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        of(app);
        return sharedData.get(PreferenceDataStoreFile.preferencesDataStoreFile(app, FILE_NAME).getPath());
    }

    @Override
    public Flow<Preferences> getData() {
        return data;
    }

    public Flow<Preferences> data() {
        return data;
    }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform,
            Continuation<? super Preferences> continuation) {
        return store.updateData(transform, continuation);
    }
}
