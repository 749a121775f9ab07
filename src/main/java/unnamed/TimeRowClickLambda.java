/*
 * Handles a throttled click on a row of the time parameters screen. It reads the screen's current
 * TimeParameters, registers a fragment result listener under the edited setting's key, then
 * navigates to a dialog that reports back under that same key. The listener must be in place
 * before navigating, or the dialog's result would find no receiver.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sk.quarofen.digiclock.config.ui.features.delimiterdialog.data.PreferenceDelimiterDialogType;
import sk.quarofen.digiclock.config.ui.features.timesettings.system.ConfigTimeParametersFragment;
import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;

/**
 * Click on a row of the time parameters screen, run for each throttled click: kind 0 opens the
 * minutes delimiter dialog, kind 1 the seconds delimiter dialog, kind 2 the time offset range dialog
 * (-60..60 s). The dialog's result (under the setting's key) is stored in that setting.
 */
public final class TimeRowClickLambda implements Function2 {
    public final Object view;
    public final ConfigTimeParametersFragment fragment;
    public final byte kind;

    public TimeRowClickLambda(Object view, Object continuation, ConfigTimeParametersFragment fragment, byte kind) {
        this.view = view;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object click, Object continuation) {
        final ConfigTimeParametersViewModel viewModel = fragment.getViewModel();
        TimeParameters parameters = (TimeParameters) OptionalUnwrapper.unwrap(viewModel.getUiState());
        // When the UI state yields no TimeParameters, the click does nothing and no dialog opens.
        if (parameters == null) {
            return Unit.INSTANCE;
        }
        // Kinds 0 and 1 share the delimiter path; every other kind takes the time offset branch.
        if (this.kind == 0 || this.kind == 1) {
            final StringPreference preference = this.kind == 0 ? viewModel.preferences.mainPreference : viewModel.preferences.extraPreference;
            String key = preference.key();
            // Only String results are written; any other value leaves the preference unchanged.
            FragmentHelpers.setResultListener(fragment, key, value -> {
                if (value instanceof String) {
                    preference.set(value);
                }
                return Unit.INSTANCE;
            });
            Bundle args = new Bundle();
            args.putInt("argTitle", StringIds.pref_delimiters);
            // The dialog returns its result under this key, which is the one the listener above
            // waits on.
            args.putString("argResultKey", key);
            args.putSerializable("argDelimiterDialogType", this.kind == 0 ? PreferenceDelimiterDialogType.DELIMITER_MINUTES : PreferenceDelimiterDialogType.DELIMITER_SECONDS);
            // TimeParameters slots follow the switches: use24Hour = 12-hour clock, leadingZero = two-digit hour.
            args.putBoolean("argShow12", parameters.use24Hour);
            args.putBoolean("argShowSeconds", parameters.showSeconds);
            args.putBoolean("argShowHour2Ch", parameters.leadingZero);
            // Both current delimiters are sent whichever one is being edited, so the dialog can
            // show the whole time.
            args.putString("argTimeDelimiterMinutes", String.valueOf(viewModel.minutesDelimiter.getValue()));
            args.putString("argTimeDelimiterSeconds", String.valueOf(viewModel.secondsDelimiter.getValue()));
            args.putSerializable("argLocale", ClickFlowKt.resolveLocale(fragment.requireContext()));
            NavHostFragment.findNavController(fragment).navigate(ViewIds.actionFromTimeSettingsToDelimiterDialog, args);
        } else {
            final BooleanPreference.Entry entry = viewModel.preferences.statePreference.entry;
            String key = entry.setting.key.getName();
            // Only Integer results are written to the offset entry; other values are ignored.
            FragmentHelpers.setResultListener(fragment, key, value -> {
                if (value instanceof Integer) {
                    entry.write(value);
                }
                return Unit.INSTANCE;
            });
            // The dialog opens at the current offset, bounded to -60..60 with default 0; for
            // example, a stored offset of 15 opens the dialog at 15.
            RangeDialogArgs args = new RangeDialogArgs(sk.quarofen.DigiClockWidgetPro.R.string.pref_time_offset, key, ((Number) viewModel.timeOffset.getValue()).intValue(),
                    new IntRangeUnitsAndDefaults(-60, 60, "sec", 0));
            NavHostFragment.findNavController(fragment).navigate(ViewIds.actionFromTimeSettingsToRangeDialog, args.getArguments());
        }
        return Unit.INSTANCE;
    }
}
