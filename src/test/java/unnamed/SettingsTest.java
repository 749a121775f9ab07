package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;
import java.nio.file.Files;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sk.quarofen.digiclock.base.data.EnumDatePosition;

/** The widget settings through the application's component: stored, read back, migrated and serialized. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppComponent component = (AppComponent) ((GeneratedComponentManager) app).generatedComponent();

    @Test
    public void writtenSettingIsReadBackAfterRestart() throws Exception {
        ClockSettings settings = (ClockSettings) component.clockSettingsProvider.get();
        settings.scale.launchSelect(77);
        await((Flow) settings.scale.drawable, 77);
        // The settings file as the app left it, opened by a new component and a new store, as after a restart.
        Context restarted = startedOn(new File(app.getCacheDir(), "restarted"));
        File file = PreferenceDataStoreFile.preferencesDataStoreFile(restarted, SettingsScope.FILE_NAME);
        file.getParentFile().mkdirs();
        Files.copy(PreferenceDataStoreFile.preferencesDataStoreFile(app, SettingsScope.FILE_NAME).toPath(), file.toPath());
        AppComponent again = new AppComponent(new AppComponent.ContextModule(restarted));
        assertNotSame(((SettingsScope) component.settingsScopeProvider.get()).store, ((SettingsScope) again.settingsScopeProvider.get()).store);
        assertEquals(77, snapshot(again).scaleWidgetResize);
    }

    @Test
    public void settingNeverWrittenGivesItsDefault() throws Exception {
        ConfigurationSnapshot defaults = snapshot(component);
        assertEquals(100, defaults.scaleWidgetResize);
        assertEquals(35, defaults.backgroundColorOpacity);
        assertEquals(":", defaults.timeDelimiterMinutes);
        assertEquals(EnumDatePosition.POSITION_BOTTOM, defaults.datePosition);
    }

    @Test
    public void oldPreferencesAreMigratedOnce() throws Exception {
        // The running app has read its own store already (its migration found nothing).
        first(((SettingsScope) component.settingsScopeProvider.get()).getData());
        SharedPreferences old = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        old.edit().putBoolean("showSecPref", true).putInt("scalePref", 80).putString("datePositionPref", "pos_up").commit();
        // The first start after the update: no settings file yet, the old version's preferences in place.
        ConfigurationSnapshot migrated = snapshot(new AppComponent(new AppComponent.ContextModule(startedOn(new File(app.getCacheDir(), "updated")))));
        assertTrue(migrated.showSeconds);
        assertEquals(80, migrated.scaleWidgetResize);
        assertEquals(EnumDatePosition.POSITION_TOP, migrated.datePosition);
        // Carried over keys leave the old file, so no later start copies them again.
        assertTrue(old.getAll().isEmpty());
    }

    @Test
    public void snapshotRoundTripsThroughItsSerializer() throws Exception {
        ConfigurationSnapshot snapshot = snapshot(component);
        Json json = (Json) component.jsonCodecProvider.get();
        String text = json.encodeToString(ConfigurationSnapshotSerializer.instance, snapshot);
        assertEquals(snapshot, json.decodeFromString(ConfigurationSnapshotSerializer.instance, text));
    }

    /** The app's context with its own files folder, as the application of another start sees it. */
    private Context startedOn(File files) {
        return new ContextWrapper(app) {
            @Override
            public File getFilesDir() {
                return files;
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
    }

    private static ConfigurationSnapshot snapshot(AppComponent component) throws Exception {
        return (ConfigurationSnapshot) first(DataSnapshotRepository.snapshotFlow((ClockSettings) component.clockSettingsProvider.get()));
    }

    private static Object first(Flow flow) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> TimeoutKt.withTimeout(60_000, (s, c2) -> FlowKt.first(flow, c2), c));
    }

    /** Reads the flow anew until it gives value: a collector started while a write lands may not see it (DataStore). */
    private static void await(Flow flow, Object value) throws Exception {
        for (long end = System.currentTimeMillis() + 60_000; !value.equals(first(flow)) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
    }
}
