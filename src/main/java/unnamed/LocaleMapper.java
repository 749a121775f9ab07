package unnamed;

import androidx.datastore.preferences.core.Preferences;

import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Maps the stored date locale to a Locale whenever the settings or the system locale change:
 * missing or "default" is the device locale, otherwise the stored code (for example de_DE).
 */
public final class LocaleMapper implements Function3<Object, Object, Continuation, Object> {
    public final RegexMatch setting;
    public final Continuation continuation;

    public LocaleMapper(RegexMatch setting, Continuation continuation) {
        this.setting = setting;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object preferences, Object change, Continuation continuation) {
        Object stored = ((Preferences) preferences).get((Preferences.Key) setting.config);
        if (!(stored instanceof String) || ((String) stored).isEmpty() || "default".equals(stored)) {
            return Locale.getDefault();
        }
        String[] parts = ((String) stored).split("_", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0], parts[1], parts[2]);
    }
}
