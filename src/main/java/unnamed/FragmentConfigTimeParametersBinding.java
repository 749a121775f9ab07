/*
 * Holds the views of the time settings screen after bind() finds them under a ScrollView root: six
 * switches and three clickable rows. bind() looks up the nine IDs in order and throws a
 * NullPointerException naming the first one missing. The constructor keeps each view under a
 * positional name and gives seven of them a second name read by the state renderer. click1 and
 * click3 get no second name, so only those positional fields name the minutes delimiter and offset
 * rows.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import sk.quarofen.digiclock.config.view.PreferenceCheckboxView;
import sk.quarofen.digiclock.config.view.PreferenceClickView;

/**
 * View binding of the time parameters screen (fragment_config_time_parameters): six switches
 * (12-hour clock, two-digit hour, seconds, alarm icon, centred time, avoid delayed updates) and
 * three rows (minutes delimiter, seconds delimiter, time offset).
 */
public final class FragmentConfigTimeParametersBinding {
    /**
     * The view passed to bind(), cast to ScrollView.
     */
    public final ScrollView root;
    /** configTimeParamShow12Pref */
    public final PreferenceCheckboxView switch1;
    /** configTimeParamShowHour2ChPref */
    public final PreferenceCheckboxView switch2;
    /** configTimeParamShowSecPref */
    public final PreferenceCheckboxView switch3;
    /** configTimeParamShowAlarmPref */
    public final PreferenceCheckboxView switch4;
    /** configTimeParamCenteringTimePref */
    public final PreferenceCheckboxView switch5;
    /** configTimeParamAvoidDelayedPref */
    public final PreferenceCheckboxView switch6;
    /** configTimeParamMinutesDelimiterPref */
    public final PreferenceClickView click1;
    /** configTimeParamSecondsDelimiterPref */
    public final PreferenceClickView click2;
    /** configTimeParamOffsetPref */
    public final PreferenceClickView click3;

    /** The same views under the names the screen's state renderer reads. */
    public final PreferenceCheckboxView use24HourCheckbox;
    /**
     * Same object as switch2, the configTimeParamShowHour2ChPref switch.
     */
    public final PreferenceCheckboxView leadingZeroCheckbox;
    /**
     * Same object as switch3, the configTimeParamShowSecPref switch.
     */
    public final PreferenceCheckboxView showSecondsCheckbox;
    /**
     * Same object as switch4, the configTimeParamShowAlarmPref switch.
     */
    public final PreferenceCheckboxView showAmPmCheckbox;
    /**
     * Same object as switch5, the configTimeParamCenteringTimePref switch.
     */
    public final PreferenceCheckboxView blinkingSeparatorCheckbox;
    /**
     * Same object as switch6, the configTimeParamAvoidDelayedPref switch.
     */
    public final PreferenceCheckboxView smallSecondsCheckbox;
    /**
     * Same object as click2, the configTimeParamSecondsDelimiterPref row.
     */
    public final PreferenceClickView secondsStylePreference;

    /**
     * Takes the nine views in bind()'s order. use24HourCheckbox gets switch1, the
     * configTimeParamShow12Pref switch, so a checked state read through it is that switch's state.
     */
    public FragmentConfigTimeParametersBinding(ScrollView root, PreferenceCheckboxView switch1, PreferenceCheckboxView switch2, PreferenceCheckboxView switch3, PreferenceCheckboxView switch4, PreferenceCheckboxView switch5, PreferenceCheckboxView switch6, PreferenceClickView click1, PreferenceClickView click2, PreferenceClickView click3) {
        this.root = root;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.switch4 = switch4;
        this.switch5 = switch5;
        this.switch6 = switch6;
        this.click1 = click1;
        this.click2 = click2;
        this.click3 = click3;
        this.use24HourCheckbox = switch1;
        this.leadingZeroCheckbox = switch2;
        this.showSecondsCheckbox = switch3;
        this.showAmPmCheckbox = switch4;
        this.blinkingSeparatorCheckbox = switch5;
        this.smallSecondsCheckbox = switch6;
        this.secondsStylePreference = click2;
    }

    /**
     * id is replaced before every lookup so the exception text names the failing resource. For
     * example, a layout with all six switches but no configTimeParamSecondsDelimiterPref throws on
     * the eighth lookup, after click1 was found.
     */
    public static FragmentConfigTimeParametersBinding bind(View view) {
        int id = 0;
        // Lookups go through ViewBinder.findChildViewById, and its null result is the only failure
        // signal checked here.
        id = ViewIds.configTimeParamShow12Pref;
        PreferenceCheckboxView switch1 = ViewBinder.findChildViewById(id, view);
        if (switch1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configTimeParamShowHour2ChPref;
        PreferenceCheckboxView switch2 = ViewBinder.findChildViewById(id, view);
        if (switch2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configTimeParamShowSecPref;
        PreferenceCheckboxView switch3 = ViewBinder.findChildViewById(id, view);
        if (switch3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configTimeParamShowAlarmPref;
        PreferenceCheckboxView switch4 = ViewBinder.findChildViewById(id, view);
        if (switch4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configTimeParamCenteringTimePref;
        PreferenceCheckboxView switch5 = ViewBinder.findChildViewById(id, view);
        if (switch5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configTimeParamAvoidDelayedPref;
        PreferenceCheckboxView switch6 = ViewBinder.findChildViewById(id, view);
        if (switch6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configTimeParamMinutesDelimiterPref;
        PreferenceClickView click1 = ViewBinder.findChildViewById(id, view);
        if (click1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configTimeParamSecondsDelimiterPref;
        PreferenceClickView click2 = ViewBinder.findChildViewById(id, view);
        if (click2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configTimeParamOffsetPref;
        PreferenceClickView click3 = ViewBinder.findChildViewById(id, view);
        if (click3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast fails with ClassCastException if the root is not a ScrollView; by this point
        // all nine children are non-null.
        return new FragmentConfigTimeParametersBinding((ScrollView) view, switch1, switch2, switch3, switch4, switch5, switch6, click1, click2, click3);
    }
}
