/*
 * Routes a two-argument callback to one of several configuration screens, chosen by kind. Kinds 1
 * to 5 each cast target to a screen, read the first argument as a preference key and the second as
 * the new value, and write that value into the matching preference's state. Kinds 2, 4 and 5 then
 * report a fixed name to the screen's tracker after the write. A key matching no preference writes
 * nothing yet still returns Unit, and any other kind returns null.
 */
package unnamed;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.Job;
import android.util.Pair;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNothingValueException;

import sk.quarofen.digiclock.config.ui.features.ampmsettings.system.ConfigAmPmParametersFragment;
import sk.quarofen.digiclock.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.digiclock.config.ui.features.clickaction.system.ConfigClickActionFragment;
import sk.quarofen.digiclock.config.ui.features.datecolorfont.system.ConfigDateColorFontFragment;
import sk.quarofen.digiclock.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;

/**
 * Target and kind are fixed at construction and read by every invoke, so one instance always
 * serves the same screen and branch.
 */
public final class DispatchFunction implements Function2 {
	public final byte kind;
	public final Object target;

	public DispatchFunction(Object target, byte kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Returns Unit for kinds 1 to 5 and null for any other kind. A target or argument of the wrong
	 * class fails with ClassCastException at its cast, before anything is written.
	 */
	@Override
	public final Object invoke(Object arg1, Object last) {
		byte kind = this.kind;
		boolean defaultChanged = false;
		Object result = null;
		switch (kind) {
			case 1: {
				ConfigAmPmParametersFragment fragment = (ConfigAmPmParametersFragment) this.target;
				String key = (String) arg1;
				Integer value = (Integer) last;
				// Unboxing throws NullPointerException for a null value, and key.getClass() below
				// does the same for a null key, so a missing argument fails before any preference
				// is touched.
				value.intValue();
				kotlin.reflect.KProperty[] options = ConfigAmPmParametersFragment.$$delegatedProperties;
				key.getClass();
				AmPmConfig config = fragment.getViewModel().config;
				StringPreference firstSetting = config.firstSetting;
				StringPreference secondSetting = config.secondSetting;
				// The first setting is compared before the second, so if both shared one key only
				// the first would be written.
				if (key.equals(firstSetting.key())) {
					config.firstSetting.state.write(value);
				} else if (key.equals(secondSetting.key())) {
					secondSetting.state.write(value);
				}

				return Unit.INSTANCE;
			}
			case 2: {
				Unit unit = Unit.INSTANCE;
				ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) this.target;
				String key = (String) arg1;
				Integer value = (Integer) last;
				value.intValue();
				LogTag companion = ConfigBackgroundFragment.Companion;
				key.getClass();
				ClockSettings config = fragment.clockSettings;
				StringPreference backgroundColor = config.backgroundColor;
				StringPreference gradientColor2 = config.backgroundGradient2Color;
				StringPreference gradientColor1 = config.backgroundGradient1Color;
				if (key.equals(backgroundColor.key())) {
					// Each matched write is followed by a tracker call naming that color. For
					// example, a key equal to backgroundColor.key() with value 0xFF000000 writes
					// that value and tracks "background_color", while an unmatched key tracks
					// nothing.
					config.backgroundColor.state.write(value);
					LogTag companionRef = ConfigBackgroundFragment.Companion;
					fragment.getTracker().track("background_color");
				} else if (key.equals(gradientColor1.key())) {
					gradientColor1.state.write(value);
					LogTag companionRef = ConfigBackgroundFragment.Companion;
					fragment.getTracker().track("gradient_color_1");
				} else if (key.equals(gradientColor2.key())) {
					gradientColor2.state.write(value);
					LogTag companionRef = ConfigBackgroundFragment.Companion;
					fragment.getTracker().track("gradient_color_2");
				}

				return unit;
			}
			case 3: {
				ConfigClickActionFragment fragment = (ConfigClickActionFragment) this.target;
				String key = (String) arg1;
				String action = (String) last;
				kotlin.reflect.KProperty[] options = ConfigClickActionFragment.delegatedProperties;
				key.getClass();
				ClickActionViewModel viewModel = fragment.getViewModel();
				ClickActionConfig config = viewModel.config;
				String[] actionKeys = viewModel.actionKeys;
				// Keys are taken from the view model's actionKeys by position 0 to 3 and map in
				// order to the first through fourth action. If the array is shorter than the index
				// being reached, the lookup throws ArrayIndexOutOfBoundsException.
				if (key.equals(actionKeys[0])) {
					StringPreference firstAction = config.firstAction;
					// A null action is stored as the empty string, so the preference never
					// receives null; for example, (actionKeys[2], null) writes "" to the third
					// action.
					String newAction = action == null ? "" : action;
					firstAction.getClass();
					firstAction.state.write(newAction);
				} else if (key.equals(actionKeys[1])) {
					StringPreference secondAction = config.secondAction;
					String newAction = action == null ? "" : action;
					secondAction.getClass();
					secondAction.state.write(newAction);
				} else if (key.equals(actionKeys[2])) {
					StringPreference thirdAction = config.thirdAction;
					String newAction = action == null ? "" : action;
					thirdAction.getClass();
					thirdAction.state.write(newAction);
				} else if (key.equals(actionKeys[3])) {
					StringPreference fourthAction = config.fourthAction;
					String newAction = action == null ? "" : action;
					fourthAction.getClass();
					fourthAction.state.write(newAction);
				}

				return Unit.INSTANCE;
			}
			case 4: {
				ConfigDateColorFontFragment fragment = (ConfigDateColorFontFragment) this.target;
				String key = (String) arg1;
				Integer value = (Integer) last;
				value.intValue();
				kotlin.reflect.KProperty[] options = ConfigDateColorFontFragment.$$delegatedProperties;
				Unit unit = Unit.INSTANCE;
				key.getClass();
				// A new wrapper is built on every call from three preferences held in the view
				// model's settings, and nothing keeps it after the call returns.
				DateColorFontConfig config = new DateColorFontConfig(fragment.getViewModel().settings.dateColor, fragment.getViewModel().settings.dateShadowColor, fragment.getViewModel().settings.outlinesColorDate);
				StringPreference dateColor = config.dateColor;
				StringPreference dateShadowColor = config.dateShadowColor;
				StringPreference dateOutlinesColor = config.dateOutlinesColor;
				// Outlines are checked before shadow, which matters only if two of these keys were
				// equal; the first match wins.
				if (key.equals(dateColor.key())) {
					config.dateColor.state.write(value);
					fragment.getChangeTracker().markChanged("date_color");
				} else if (key.equals(dateOutlinesColor.key())) {
					dateOutlinesColor.state.write(value);
					fragment.getChangeTracker().markChanged("date_outlines_color");
				} else if (key.equals(dateShadowColor.key())) {
					dateShadowColor.state.write(value);
					fragment.getChangeTracker().markChanged("date_shadow_color");
				}

				return unit;
			}
			case 5: {
				ConfigTimeColorFontFragment fragment = (ConfigTimeColorFontFragment) this.target;
				String key = (String) arg1;
				Integer value = (Integer) last;
				value.intValue();
				kotlin.reflect.KProperty[] options = ConfigTimeColorFontFragment.$$delegatedProperties;
				Unit unit = Unit.INSTANCE;
				key.getClass();
				// As in kind 4, a fresh wrapper is built from three values of the view model's
				// model. A matched write is followed by markChanged with that color's name.
				TimeColorFontConfig config = new TimeColorFontConfig(fragment.getViewModel().model.topLeftCorner, fragment.getViewModel().model.cornerTreatmentB, fragment.getViewModel().model.bottomRightCorner);
				StringPreference timeColor = config.timeColor;
				StringPreference timeShadowColor = config.timeShadowColor;
				StringPreference timeOutlinesColor = config.timeOutlinesColor;
				if (key.equals(timeColor.key())) {
					config.timeColor.state.write(value);
					fragment.getChangeTracker().markChanged("time_color");
				} else if (key.equals(timeOutlinesColor.key())) {
					timeOutlinesColor.state.write(value);
					fragment.getChangeTracker().markChanged("time_outlines_color");
				} else if (key.equals(timeShadowColor.key())) {
					timeShadowColor.state.write(value);
					fragment.getChangeTracker().markChanged("time_shadow_color");
				}

				return unit;
			}
			default:
				// The library kinds (0, 6 to 9) and their default live in DispatchFunctionLibraryCases.
				return null;
		}
	}
}
