/*
 * Suspendable two-argument callback that reacts to settings screen state for a config fragment,
 * with kind choosing the behavior. On invocation, h creates a fresh handler through o, which
 * copies owner and kind and stores the argument in input, then runs q on that handler with Unit.
 * Kind 0 takes backup screen state. It starts any pending picker intent and shows the backup
 * directory dialog when requested, rewriting the view model's state flow after each action. Any
 * other kind takes a wrapped language state and, once it is loaded, writes the locale name into a
 * menu item's subtitle.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Intent;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.Locale;

import sk.quarofen.digiclock.config.view.MainMenuItemView;

public final class SettingsEffectHandler extends po3 implements Function2 {

    public final BaseConfigFragment owner;
    /**
     * Argument bound by o before q runs; q casts it to BackupScreenState or ScopedWrapper
     * according to kind.
     */
    public Object input;
    /**
     * 0 selects the backup branch; every other value takes the language branch.
     */
    public final byte kind;

    public SettingsEffectHandler(BaseConfigFragment baseConfigFragment, kotlin.coroutines.Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = baseConfigFragment;
    }

    /**
     * Runs the call on a new handler rather than on this one, so each call has its own input.
     */
    @Override
    public final Object h(Object receiver, Object completion) {
        byte kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    BackupScreenState state = (BackupScreenState) receiver;
                    ((SettingsEffectHandler) o((kotlin.coroutines.Continuation) completion, state)).q(unit);
                    return unit;
                }
            default:
                {
                    ScopedWrapper wrapper = (ScopedWrapper) receiver;
                    ((SettingsEffectHandler) o((kotlin.coroutines.Continuation) completion, wrapper)).q(unit);
                    return unit;
                }
        }
    }

    /**
     * Kind 0 is kept; any other kind becomes 1, which still selects the language branch.
     */
    @Override
    public final kotlin.coroutines.Continuation o(kotlin.coroutines.Continuation continuation, Object value) {
        byte kind = this.kind;
        BaseConfigFragment owner = this.owner;
        switch (kind) {
            case 0:
                {
                    SettingsEffectHandler handler = new SettingsEffectHandler(owner, continuation, (byte) 0);
                    handler.input = value;
                    return handler;
                }
            default:
                {
                    SettingsEffectHandler handler = new SettingsEffectHandler(owner, continuation, (byte) 1);
                    handler.input = value;
                    return handler;
                }
        }
    }

    @Override
    public final Object q(Object result) {
        byte kind = this.kind;
        kotlin.Unit none = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    BackupScreenState input = (BackupScreenState) this.input;
                    ResultUtils.checkResult(result);
                    IntentRequest request = input.pickerRequest;
                    BaseConfigFragment owner = this.owner;
                    if (request != null) {
                        Intent intent = request.intent;
                        kotlin.reflect.KProperty[] delegated = BaseConfigFragment.$$delegatedProperties;
                        // The picker intent is started from the owner's context before the state
                        // flow is touched.
                        ContextAvailabilityHelper.startIntent(owner.requireContext(), intent);
                        kotlinx.coroutines.flow.MutableStateFlow flow = owner.getViewModel().uiState;
                        Object current;
                        BackupScreenState state;
                        // Read, copy and compareAndSet loop: if another update changes the flow
                        // between getValue and compareAndSet, the copy is rebuilt from the newer
                        // value.
                        do {
                            current = flow.getValue();
                            state = (BackupScreenState) current;
                        } while (!flow.compareAndSet(current, BackupScreenState.copy(state, (IntentRequest) null, false, 2)));
                    }
                    // Checked on the captured input, not on the updated flow, so both actions can
                    // run in one pass.
                    if (input.showDirectoryDialog) {
                        kotlin.reflect.KProperty[] delegated = BaseConfigFragment.$$delegatedProperties;
                        AnalyticsLogger.logEventWithoutParams(owner.getAnalyticsLogger(), "backup_select_directory_dialog");
                        // Logs the dialog event, then shows a confirmation dialog whose action is
                        // a callable bound to the owner's launchBackupRootDirectoryPicker.
                        ClickFlowKt.showConfirmDialog(owner.requireContext(), StringIds.pref_backup_start_root_directory_picker_title, StringIds.pref_backup_start_root_directory_picker_message, StringIds.pref_backup_start_picker, 0, new MultiTaskCallable(0, owner, BaseConfigFragment.class, "launchBackupRootDirectoryPicker", "launchBackupRootDirectoryPicker()V", 0, (byte) 1), null, null, 104);
                        kotlinx.coroutines.flow.MutableStateFlow flow = owner.getViewModel().uiState;
                        Object current;
                        BackupScreenState state;
                        do {
                            current = flow.getValue();
                            state = (BackupScreenState) current;
                        } while (!flow.compareAndSet(current, BackupScreenState.copy(state, (IntentRequest) null, false, 1)));
                    }
                    return unit;
                }
            default:
                {
                    ScopedWrapper input = (ScopedWrapper) this.input;
                    ResultUtils.checkResult(result);
                    LanguageState state = input.state;
                    if (state != null) {
                        // Loading and unavailable states leave the subtitle unchanged.
                        if (state instanceof LanguageLoading) {
                            return unit;
                        }
                        if (state instanceof LanguageLoaded) {
                            Locale locale = ((LanguageItem) ((LanguageLoaded) state).data).locale;
                            kotlin.reflect.KProperty[] delegated = BaseConfigFragment.$$delegatedProperties;
                            BaseConfigFragment owner = this.owner;
                            MainMenuItemView item = owner.getBinding().menuItemAction10;

                            owner.getViewModel();

                            Resources resources = owner.getResources();
                            // The getClass calls act only as null checks: a null throws
                            // NullPointerException before it is used.
                            resources.getClass();
                            locale.getClass();
                            String subtitle;

                            // For the device's default locale, the subtitle joins the default
                            // label and the locale's display name as "label - name"; any other
                            // locale shows only its display name.
                            if (locale.equals(Locale.getDefault())) {

                                subtitle = String.format(Locale.getDefault(), "%s - %s", Arrays.copyOf(new Object[]{resources.getString(StringIds.txt_default), locale.getDisplayName()}, 2));

                            } else {
                                subtitle = locale.getDisplayName();
                                subtitle.getClass();
                            }
                            item.setSubtitle(subtitle);

                            return unit;
                        }
                        if (state instanceof LanguageUnavailable) {
                            return unit;
                        }
                    }
                    // A null state or an unknown subtype is reported as unreachable, and null is
                    // returned if that call comes back.
                    ErrorReporter.unreachable();
                    return none;
                }
        }
    }
}
