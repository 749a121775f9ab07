/*
 * Runs one of five suspend steps, chosen by switchId, that read the current scale UI state from
 * the fragment's view model, build an integer-range setting for the matching scale and navigate
 * the fragment to it. invoke makes a fresh copy through create, bound to the given continuation,
 * and runs invokeSuspend on that copy at once. create carries view, fragment and the step number
 * into each copy. The five steps differ only in the title string, the preferences entry and the
 * state field they read, so switchId alone fixes which scale the pushed setting edits.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.view.View;

import sk.quarofen.digiclock.config.ui.features.scale.system.ConfigScaleFragment;
import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;

/**
 * Function2 lets callers invoke it with a Unit value and a Continuation; the first argument is
 * used only through the cast in invoke.
 */
public final class ConfigScaleSuspendLambda extends TypedRequestNode implements Function2 {
    /**
     * Selects the scale: 0 to 3 pick the first to fourth scale, and any other value picks the
     * fifth.
     */
    public final byte switchId;
    /**
     * Not read by invokeSuspend; it is only passed on into each copy that create builds.
     */
    public final View view;
    /**
     * Source of the view model and the navigation target for every step.
     */
    public final ConfigScaleFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        // Every switchId yields Unit.INSTANCE here, so this switch only settles the shared return
        // value.
        switch (switchId) {
            case 0:
                obj3 = Unit.INSTANCE;
                break;
            case 1:
                obj3 = Unit.INSTANCE;
                break;
            case 2:
                obj3 = Unit.INSTANCE;
                break;
            case 3:
                obj3 = Unit.INSTANCE;
                break;
            default:
                obj3 = Unit.INSTANCE;
                break;
        }
        // The second argument must be a Continuation; any other type fails this cast with
        // ClassCastException.
        Continuation completion = (Continuation) obj2;
        // Each case runs a fresh copy rather than this object, ignores the copy's invokeSuspend
        // result and returns Unit; invokeSuspend never suspends, so the step has finished when
        // invoke returns.
        switch (switchId) {
            case 0:
                // A first argument that is not Unit fails this cast with ClassCastException.
                ConfigScaleSuspendLambda scaleSettings1CollectNoKeep = (ConfigScaleSuspendLambda) create((Unit) obj, completion);
                scaleSettings1CollectNoKeep.invokeSuspend(obj3);
                return obj3;
            case 1:
                ConfigScaleSuspendLambda scaleSettings2CollectNoKeep = (ConfigScaleSuspendLambda) create((Unit) obj, completion);
                scaleSettings2CollectNoKeep.invokeSuspend(obj3);
                return obj3;
            case 2:
                ConfigScaleSuspendLambda scaleSettings3CollectNoKeep = (ConfigScaleSuspendLambda) create((Unit) obj, completion);
                scaleSettings3CollectNoKeep.invokeSuspend(obj3);
                return obj3;
            case 3:
                ConfigScaleSuspendLambda scaleSettings4CollectNoKeep = (ConfigScaleSuspendLambda) create((Unit) obj, completion);
                scaleSettings4CollectNoKeep.invokeSuspend(obj3);
                return obj3;
            default:
                ConfigScaleSuspendLambda scaleSettings5CollectNoKeep = (ConfigScaleSuspendLambda) create((Unit) obj, completion);
                scaleSettings5CollectNoKeep.invokeSuspend(obj3);
                return obj3;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Continuation completion = continuation;
        switch (switchId) {
            case 0:
                ConfigScaleSuspendLambda scaleSettings1CollectNoKeep = new ConfigScaleSuspendLambda(view, completion, fragment, (byte) 0);
                return scaleSettings1CollectNoKeep;
            case 1:
                ConfigScaleSuspendLambda scaleSettings2CollectNoKeep = new ConfigScaleSuspendLambda(view, completion, fragment, (byte) 1);
                return scaleSettings2CollectNoKeep;
            case 2:
                ConfigScaleSuspendLambda scaleSettings3CollectNoKeep = new ConfigScaleSuspendLambda(view, completion, fragment, (byte) 2);
                return scaleSettings3CollectNoKeep;
            case 3:
                ConfigScaleSuspendLambda scaleSettings4CollectNoKeep = new ConfigScaleSuspendLambda(view, completion, fragment, (byte) 3);
                return scaleSettings4CollectNoKeep;
            // Any switchId outside 0 to 3 is normalised to 4 in the copy; for example 7 creates a
            // copy with switchId 4, which still runs the fifth-scale step.
            default:
                ConfigScaleSuspendLambda scaleSettings5CollectNoKeep = new ConfigScaleSuspendLambda(view, completion, fragment, (byte) 4);
                return scaleSettings5CollectNoKeep;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        switch (switchId) {
            case 0:
                obj2 = Unit.INSTANCE;
                break;
            case 1:
                obj2 = Unit.INSTANCE;
                break;
            case 2:
                obj2 = Unit.INSTANCE;
                break;
            case 3:
                obj2 = Unit.INSTANCE;
                break;
            default:
                obj2 = Unit.INSTANCE;
                break;
        }
        // The incoming result is passed to throwOnFailure before any state is read.
        ResultUtils.throwOnFailure(obj);
        ConfigScaleFragment thisRef = fragment;
        // Stays null when the view model has no ScaleState to unwrap.
        IntRangeSetting settingArgs = null;
                switch (switchId) {
                    case 0:
                        kotlin.reflect.KProperty[] configOptionArr = ConfigScaleFragment.$$delegatedProperties;
                        ConfigScaleViewModel scaleSettings1ViewModel = thisRef.getViewModel();
                        // The UI state is unwrapped and cast to ScaleState; a null result skips
                        // building the setting.
                        ScaleState scaleSettingsState1 = (ScaleState) OptionalUnwrapper.unwrap((UiState) scaleSettings1ViewModel.getUiState());
                        if (scaleSettingsState1 != null) {
                            IntRangeSettingFactory intRangeSettingFactory = scaleSettings1ViewModel.settingFactory;
                            // Title resource for the first scale; the other cases use pref_115,
                            // pref_117, pref_119 and pref_133 for the second to fifth scales.
                            int titleRes = StringIds.pref_085;
                            // The prefs entry pairs a datastore preference key, held in paint,
                            // with the range units and defaults, held in settings.
                            ResourceHolder segmafApara = scaleSettings1ViewModel.prefs.firstScale;
                            // The preference key's name tells the built setting which stored value
                            // it edits.
                            String str = ((androidx.datastore.preferences.core.Preferences.Key) segmafApara.paint).getName();
                            // The value shown in the setting comes from the live UI state, not
                            // from the stored defaults.
                            int currentValue = scaleSettingsState1.firstScale;
                            IntRangeUnitsAndDefaults intRangeUnitsAndDefaults = (IntRangeUnitsAndDefaults) segmafApara.settings;
                            // getClass throws NullPointerException when the view model has no
                            // factory, before the static create call runs.
                            intRangeSettingFactory.getClass();
                            settingArgs = IntRangeSettingFactory.create(titleRes, str, currentValue, intRangeUnitsAndDefaults);
                        }
                        // Runs for every step, including when settingArgs is still null.
                        LazyFactory.navigate(thisRef, settingArgs);
                        return obj2;
                    // Cases 1 to 4 repeat case 0 with the second to fifth scale's title, prefs
                    // entry and state field; for example switchId 2 reads thirdScale with title
                    // pref_117.
                    case 1:
                        kotlin.reflect.KProperty[] configOptionArr3 = ConfigScaleFragment.$$delegatedProperties;
                        ConfigScaleViewModel scaleSettings2ViewModel = thisRef.getViewModel();
                        ScaleState scaleSettingsState2 = (ScaleState) OptionalUnwrapper.unwrap((UiState) scaleSettings2ViewModel.getUiState());
                        if (scaleSettingsState2 != null) {
                            IntRangeSettingFactory intRangeSettingFactory = scaleSettings2ViewModel.settingFactory;
                            int titleRes = StringIds.pref_115;
                            ResourceHolder segmafApara2 = scaleSettings2ViewModel.prefs.secondScale;
                            String str2 = ((androidx.datastore.preferences.core.Preferences.Key) segmafApara2.paint).getName();
                            int currentValue = scaleSettingsState2.secondScale;
                            IntRangeUnitsAndDefaults intRangeUnitsAndDefaults2 = (IntRangeUnitsAndDefaults) segmafApara2.settings;
                            intRangeSettingFactory.getClass();
                            settingArgs = IntRangeSettingFactory.create(titleRes, str2, currentValue, intRangeUnitsAndDefaults2);
                        }
                        LazyFactory.navigate(thisRef, settingArgs);
                        return obj2;
                    case 2:
                        kotlin.reflect.KProperty[] configOptionArr5 = ConfigScaleFragment.$$delegatedProperties;
                        ConfigScaleViewModel scaleSettings3ViewModel = thisRef.getViewModel();
                        ScaleState scaleSettingsState3 = (ScaleState) OptionalUnwrapper.unwrap((UiState) scaleSettings3ViewModel.getUiState());
                        if (scaleSettingsState3 != null) {
                            IntRangeSettingFactory intRangeSettingFactory = scaleSettings3ViewModel.settingFactory;
                            int titleRes = StringIds.pref_117;
                            ResourceHolder segmafApara3 = scaleSettings3ViewModel.prefs.thirdScale;
                            String str3 = ((androidx.datastore.preferences.core.Preferences.Key) segmafApara3.paint).getName();
                            int currentValue = scaleSettingsState3.thirdScale;
                            IntRangeUnitsAndDefaults intRangeUnitsAndDefaults3 = (IntRangeUnitsAndDefaults) segmafApara3.settings;
                            intRangeSettingFactory.getClass();
                            settingArgs = IntRangeSettingFactory.create(titleRes, str3, currentValue, intRangeUnitsAndDefaults3);
                        }
                        LazyFactory.navigate(thisRef, settingArgs);
                        return obj2;
                    case 3:
                        kotlin.reflect.KProperty[] configOptionArr7 = ConfigScaleFragment.$$delegatedProperties;
                        ConfigScaleViewModel scaleSettings4ViewModel = thisRef.getViewModel();
                        ScaleState scaleSettingsState4 = (ScaleState) OptionalUnwrapper.unwrap((UiState) scaleSettings4ViewModel.getUiState());
                        if (scaleSettingsState4 != null) {
                            IntRangeSettingFactory intRangeSettingFactory = scaleSettings4ViewModel.settingFactory;
                            int titleRes = StringIds.pref_119;
                            ResourceHolder segmafApara4 = scaleSettings4ViewModel.prefs.fourthScale;
                            String str4 = ((androidx.datastore.preferences.core.Preferences.Key) segmafApara4.paint).getName();
                            int currentValue = scaleSettingsState4.fourthScale;
                            IntRangeUnitsAndDefaults intRangeUnitsAndDefaults4 = (IntRangeUnitsAndDefaults) segmafApara4.settings;
                            intRangeSettingFactory.getClass();
                            settingArgs = IntRangeSettingFactory.create(titleRes, str4, currentValue, intRangeUnitsAndDefaults4);
                        }
                        LazyFactory.navigate(thisRef, settingArgs);
                        return obj2;
                    default:
                        kotlin.reflect.KProperty[] configOptionArr9 = ConfigScaleFragment.$$delegatedProperties;
                        ConfigScaleViewModel scaleSettings5ViewModel = thisRef.getViewModel();
                        ScaleState scaleSettingsState5 = (ScaleState) OptionalUnwrapper.unwrap((UiState) scaleSettings5ViewModel.getUiState());
                        if (scaleSettingsState5 != null) {
                            IntRangeSettingFactory intRangeSettingFactory = scaleSettings5ViewModel.settingFactory;
                            int titleRes = StringIds.pref_133;
                            ResourceHolder segmafApara5 = scaleSettings5ViewModel.prefs.fifthScale;
                            String str5 = ((androidx.datastore.preferences.core.Preferences.Key) segmafApara5.paint).getName();
                            int currentValue = scaleSettingsState5.fifthScale;
                            IntRangeUnitsAndDefaults intRangeUnitsAndDefaults5 = (IntRangeUnitsAndDefaults) segmafApara5.settings;
                            intRangeSettingFactory.getClass();
                            settingArgs = IntRangeSettingFactory.create(titleRes, str5, currentValue, intRangeUnitsAndDefaults5);
                        }
                        LazyFactory.navigate(thisRef, settingArgs);
                        return obj2;
                }
    }

    /**
     * The 2 passed to the superclass matches the two arguments invoke takes; b is stored
     * unchanged, so any byte is accepted here.
     */
    public ConfigScaleSuspendLambda(View view, Continuation continuation, ConfigScaleFragment configScaleFragment, byte b) {
        super(2, continuation);
        this.switchId = b;
        this.view = view;
        this.fragment = configScaleFragment;
    }


}
