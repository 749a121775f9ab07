/*
 * A suspend block for the date parameter screen that either builds a single-choice option from the
 * view model's current state or opens another screen. invoke never suspends: it calls create for a
 * fresh copy with the same view, fragment and branch, runs invokeSuspend on that copy with Unit,
 * and returns Unit. Branches 0 to 2 build a ConfigChoice from a title id, a preference key name,
 * option labels and a selected index, then pass it to LazyFactory.attachOption. The default branch
 * sets the target on the shared intent builder and launches the result from the fragment's
 * activity.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import sk.quarofen.digiclock.config.ui.features.datesettings.system.ConfigDateParametersFragment;

/**
 * Suspend lambda behind the date parameter options of {@link ConfigDateParametersFragment}.
 * The variant byte selects which option dialog is shown or, by default, which screen is opened.
 */
public final class DateParametersCoroutine extends TypedRequestNode implements Function2 {
    /**
     * Passed unchanged to each copy that create builds.
     */
    public final View view;
    public final ConfigDateParametersFragment fragment;

    /**
     * switchId picks the branch. 0 is the hour format choice, 1 capitalisation, 2 date format, and
     * any other value opens the custom date pattern screen (PredefinedMaskFragment).
     */
    public DateParametersCoroutine(
            final View view, Continuation continuation, ConfigDateParametersFragment configDateParametersFragment, byte id) {
        super(2, continuation);
        this.switchId = id;
        this.view = view;
        this.fragment = configDateParametersFragment;
    }

    /**
     * Copied into every instance that create builds, so a copy runs the same branch.
     */
    public final byte switchId;

    @Override
    public final Object invoke(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchId) {
            case 0: {
                // Every branch does the same. o must be a Unit and o2 a Continuation, or the casts
                // throw ClassCastException.
                DateParametersCoroutine coroutine = (DateParametersCoroutine) create((Unit) o, (Continuation) o2);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                DateParametersCoroutine coroutine = (DateParametersCoroutine) create((Unit) o, (Continuation) o2);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                DateParametersCoroutine coroutine = (DateParametersCoroutine) create((Unit) o, (Continuation) o2);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                DateParametersCoroutine coroutine = (DateParametersCoroutine) create((Unit) o, (Continuation) o2);
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Any id other than 0 to 2 is rebuilt as 3, which still takes the default branch of invoke
        // and invokeSuspend.
        switch (this.switchId) {
            case 0:
                return new DateParametersCoroutine(this.view, (Continuation) completion, this.fragment, (byte) 0);
            case 1:
                return new DateParametersCoroutine(this.view, (Continuation) completion, this.fragment, (byte) 1);
            case 2:
                return new DateParametersCoroutine(this.view, (Continuation) completion, this.fragment, (byte) 2);
            default:
                return new DateParametersCoroutine(this.view, (Continuation) completion, this.fragment, (byte) 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConfigChoice configChoice;
        Unit unit = Unit.INSTANCE;
        ConfigDateParametersFragment fragment = (ConfigDateParametersFragment) this.fragment;

        switch (this.switchId) {
            case 0: {
                ResultUtils.throwOnFailure(obj);
                kotlin.reflect.KProperty[] configOptionArr = ConfigDateParametersFragment.$$delegatedProperties;

                // The view model and its state are read when the block runs, not when it was
                // created.
                final SourceFlowProvider viewModel = fragment.getViewModel();
                final SourceOptions getSecondary = viewModel.sourceOptions;

                // When unwrap gives null, no choice is built and attachOption receives null.
                final DateParameters getState = (DateParameters) OptionalUnwrapper.unwrap((UiState) viewModel.getState());
                if (getState != null) {
                    int i = StringIds.pref_048;
                    final String key = ((androidx.datastore.preferences.core.Preferences.Key) viewModel.flowCombiner.themeSource.key).getName();
                    final String[] getValue = (String[]) getSecondary.hourValues.getValue();
                    // The ordinal of the current position becomes the preselected index into the
                    // hour labels.
                    int i2 = getState.position.ordinal();
                    // getClass throws NullPointerException if the key or the labels are null,
                    // before ConfigChoice is built.
                    key.getClass();
                    getValue.getClass();
                    configChoice = new ConfigChoice(i, key, getValue, i2);
                } else {
                    configChoice = null;
                }
                LazyFactory.attachOption(fragment, configChoice);
                return unit;
            }
            case 1: {
                ResultUtils.throwOnFailure(obj);
                kotlin.reflect.KProperty[] $$delegatedProperties = ConfigDateParametersFragment.$$delegatedProperties;

                final SourceFlowProvider viewModel2 = fragment.getViewModel();
                final SourceOptions secondarySource = viewModel2.sourceOptions;

                final DateParameters getState2 = (DateParameters) OptionalUnwrapper.unwrap((UiState) viewModel2.getState());
                if (getState2 != null) {
                    int i3 = StringIds.pref_date_capitalisation;
                    // Same shape as branch 0, but the key comes from layoutSource and the labels
                    // and selection come from capitalisation.
                    final String key2 = ((androidx.datastore.preferences.core.Preferences.Key) viewModel2.flowCombiner.layoutSource.key).getName();
                    final String[] value2 = (String[]) secondarySource.capitalisationValues.getValue();
                    int ordinal = getState2.capitalisation.ordinal();
                    key2.getClass();
                    value2.getClass();
                    configChoice = new ConfigChoice(i3, key2, value2, ordinal);
                } else {
                    configChoice = null;
                }
                LazyFactory.attachOption(fragment, configChoice);
                return unit;
            }
            case 2: {
                ResultUtils.throwOnFailure(obj);
                kotlin.reflect.KProperty[] $$delegatedProperties2 = ConfigDateParametersFragment.$$delegatedProperties;

                final SourceFlowProvider viewModel5 = fragment.getViewModel();
                final DateParameters getState3 = (DateParameters) OptionalUnwrapper.unwrap((UiState) viewModel5.getState());
                if (getState3 != null) {
                    final SourceOptions v12 = viewModel5.sourceOptions;
                    int i8 = StringIds.pref_044;
                    final String key3 = ((androidx.datastore.preferences.core.Preferences.Key) viewModel5.flowCombiner.colorPicker.key).getName();
                    sk.quarofen.digiclock.base.data.EnumDateFormat.Companion dateFormatFactory = sk.quarofen.digiclock.base.data.EnumDateFormat.Companion;

                    final Locale locale = getState3.locale;
                    // The labels use the state's locale and a case mode derived from its
                    // capitalisation, with false as the second argument.
                    final CaseMode caseMode = LogTag.caseModeFor(getState3.capitalisation, false);

                    dateFormatFactory.getClass();

                    locale.getClass();
                    caseMode.getClass();

                    // One label is made per EnumDateFormat.values entry, in list order. With three
                    // formats, strArr holds three strings at indexes 0 to 2.
                    final int size = sk.quarofen.digiclock.base.data.EnumDateFormat.values.size();
                    final String[] strArr = new String[size];
                    for (int i = 0; i < size; i++) {
                        int i10 = i;
                        strArr[i10] = ((sk.quarofen.digiclock.base.data.EnumDateFormat) sk.quarofen.digiclock.base.data.EnumDateFormat.values.get(i10)).format(locale, caseMode);
                    }

                    // The style's ordinal is the selected index, read against the same order as
                    // the labels array.
                    int i11 = getState3.style.ordinal();
                    v12.getClass();
                    key3.getClass();
                    configChoice = new ConfigChoice(i8, key3, strArr, i11);
                } else {
                    configChoice = null;
                }
                LazyFactory.attachOption(fragment, configChoice);
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(obj);
                // requireActivity runs before the builder is touched, so a detached fragment fails
                // here with IllegalStateException and the builder is left unchanged.
                FragmentActivity requireActivity = fragment.requireActivity();
                final SourceFlowProvider viewModel7 = fragment.getViewModel();
                final SourceOptions secondarySource3 = viewModel7.sourceOptions;
                IntentBuilder intentBuilder = secondarySource3.intentBuilder;
                // This writes into the builder held by secondarySource, so that builder keeps
                // PredefinedMaskFragment as target after this call.
                intentBuilder.targetClass = PredefinedMaskFragment.class;
                // The intent is built only after the target class is assigned.
                ContextAvailabilityHelper.launch(requireActivity, intentBuilder.build());
                return unit;
            }
        }
    }
}
