/*
 * Runs one of eight settings actions for the AM/PM parameters screen as a Kotlin suspend lambda
 * that takes two arguments. Each instance carries an action code together with the fragment and
 * view. invoke rebuilds a fresh instance through create and runs its body at once with Unit. The
 * body reads the current ConfigAmPmParameters from the fragment's view model and, when they are
 * present, turns one preference into dialog arguments: a list choice for letter case and position,
 * a color picker for color and custom shadow color, and a numeric range for transparency, shadow
 * radius and the two shadow offsets.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.view.View;

import sk.quarofen.digiclock.config.ui.features.ampmsettings.system.ConfigAmPmParametersFragment;
import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;

public final class AmPmSettingsContinuation extends SuspendLambda implements Function2 {
   // Selects which AM/PM setting dialog this block opens
   public final byte action;
   public final View view;
   public final ConfigAmPmParametersFragment fragment;

   public AmPmSettingsContinuation(View view, Continuation completion, ConfigAmPmParametersFragment fragment, byte action) {
      // The arity passed to SuspendLambda is 2, matching the two-argument invoke of Function2.
      super(2, completion);
      this.action = action;
      this.view = view;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      byte action = this.action;
      Unit unit = Unit.INSTANCE;
      Unit input = (Unit) value;
      Continuation continuation = (Continuation) completion;
      // Every branch takes the same steps. create copies the action into the new instance, so the
      // work the body does depends on that action, not on this switch. The value returned by the
      // body is dropped and Unit is returned instead.
      switch (action) {
      case 0:
         ((AmPmSettingsContinuation) this.create(continuation, input)).invokeSuspend(unit);
         return unit;
      case 1:
         ((AmPmSettingsContinuation) this.create(continuation, input)).invokeSuspend(unit);
         return unit;
      case 2:
         ((AmPmSettingsContinuation) this.create(continuation, input)).invokeSuspend(unit);
         return unit;
      case 3:
         ((AmPmSettingsContinuation) this.create(continuation, input)).invokeSuspend(unit);
         return unit;
      case 4:
         ((AmPmSettingsContinuation) this.create(continuation, input)).invokeSuspend(unit);
         return unit;
      case 5:
         ((AmPmSettingsContinuation) this.create(continuation, input)).invokeSuspend(unit);
         return unit;
      case 6:
         ((AmPmSettingsContinuation) this.create(continuation, input)).invokeSuspend(unit);
         return unit;
      default:
         ((AmPmSettingsContinuation) this.create(continuation, input)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      // Builds a copy bound to the given continuation, with the same view, fragment and action.
      // The value argument is not stored. Any action outside 0 to 6 becomes 7, which invokeSuspend
      // sends to its default branch.
      byte action = this.action;
      ConfigAmPmParametersFragment fragment = this.fragment;
      View view = this.view;
      switch (action) {
      case 0:
         return new AmPmSettingsContinuation(view, continuation, fragment, (byte) 0);
      case 1:
         return new AmPmSettingsContinuation(view, continuation, fragment, (byte) 1);
      case 2:
         return new AmPmSettingsContinuation(view, continuation, fragment, (byte) 2);
      case 3:
         return new AmPmSettingsContinuation(view, continuation, fragment, (byte) 3);
      case 4:
         return new AmPmSettingsContinuation(view, continuation, fragment, (byte) 4);
      case 5:
         return new AmPmSettingsContinuation(view, continuation, fragment, (byte) 5);
      case 6:
         return new AmPmSettingsContinuation(view, continuation, fragment, (byte) 6);
      default:
         return new AmPmSettingsContinuation(view, continuation, fragment, (byte) 7);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte action = this.action;
      Unit unit = Unit.INSTANCE;
      ConfigAmPmParametersFragment fragment = this.fragment;
      // listArgs and rangeArgs stay null unless the view model state holds data. args is set
      // alongside them and decides whether the color branches launch anything.
      ListDialogArgs listArgs = null;
      RangeDialogArgs rangeArgs = null;
      Object args = null;
      switch (action) {
      case 0: {
         // Rethrows if the resumed result is a failure, before any UI work starts.
         ResultUtils.throwOnFailure(result);
         kotlin.reflect.KProperty[] options = ConfigAmPmParametersFragment.$$delegatedProperties;
         AmPmSettingsViewModel viewModel = fragment.getViewModel();
         AmPmDialogArgsFactory factory = viewModel.dialogArgsFactory;
         // getDataOrNull gives null when the UI state carries no data, and then no dialog
         // arguments are built.
         ConfigAmPmParameters state = (ConfigAmPmParameters) OptionalUnwrapper.getDataOrNull((UiState) viewModel.getState());
         if (state != null) {
            // List dialogs take a title resource id, the preference key name, the display values
            // and the selected index, in that order.
            int title = StringIds.pref_amPmLetterCase;
            String key = ((androidx.datastore.preferences.core.Preferences.Key) viewModel.preferences.letterCase.key).getName();
            String[] values = (String[]) factory.letterCaseValues.getValue();
            // The selected index is the enum ordinal, so it matches letterCaseValues only if that
            // array lists its choices in enum declaration order.
            int selected = state.ampmLetterCase.ordinal();
            listArgs = new ListDialogArgs(title, key, values, selected);
            args = listArgs;
         }
         // navigate runs in both cases and receives null when no state was available.
         LazyFactory.navigate(fragment, listArgs);
         return unit;
      }
      case 1: {
         ResultUtils.throwOnFailure(result);
         kotlin.reflect.KProperty[] options = ConfigAmPmParametersFragment.$$delegatedProperties;
         AmPmSettingsViewModel viewModel = fragment.getViewModel();
         AmPmDialogArgsFactory factory = viewModel.dialogArgsFactory;
         ConfigAmPmParameters state = (ConfigAmPmParameters) OptionalUnwrapper.getDataOrNull((UiState) viewModel.getState());
         if (state != null) {
            int title = StringIds.pref_160;
            String key = ((androidx.datastore.preferences.core.Preferences.Key) viewModel.preferences.position.key).getName();
            String[] values = (String[]) factory.positionValues.getValue();
            // As in case 0, the ordinal of ampmPosition is the preselected row in positionValues.
            int selected = state.ampmPosition.ordinal();
            listArgs = new ListDialogArgs(title, key, values, selected);
            args = listArgs;
         }
         LazyFactory.navigate(fragment, listArgs);
         return unit;
      }
      case 2: {
         ResultUtils.throwOnFailure(result);
         kotlin.reflect.KProperty[] options = ConfigAmPmParametersFragment.$$delegatedProperties;
         AmPmSettingsViewModel viewModel = fragment.getViewModel();
         ConfigAmPmParameters state = (ConfigAmPmParameters) OptionalUnwrapper.getDataOrNull((UiState) viewModel.getState());
         if (state != null) {
            // Color dialogs are built by createColorArgs from the current color and the color
            // preference key. They are opened through the parent view model's launch, not through
            // navigate.
            args = viewModel.dialogArgsFactory.createColorArgs(StringIds.pref_142, state.ampmColorAndTransparency.color, viewModel.preferences.color.key());
         }
         if (args != null) {
            // launch receives the arguments and a context wrapper made from requireContext, which
            // throws IllegalStateException if the fragment is not attached.
            fragment.parentViewModel.launch(args, ContextAvailabilityHelper.from(fragment.requireContext()));
         }
         return unit;
      }
      case 3: {
         ResultUtils.throwOnFailure(result);
         kotlin.reflect.KProperty[] options = ConfigAmPmParametersFragment.$$delegatedProperties;
         AmPmSettingsViewModel viewModel = fragment.getViewModel();
         ConfigAmPmParameters state = (ConfigAmPmParameters) OptionalUnwrapper.getDataOrNull((UiState) viewModel.getState());
         if (state != null) {
            int title = StringIds.pref_113;
            // For range settings the holder supplies both the DataStore key, read from its paint
            // field, and the allowed range with units and defaults, read from its settings field.
            ResourceHolder holder = viewModel.preferences.transparency;
            String key = ((androidx.datastore.preferences.core.Preferences.Key) holder.paint).getName();
            // The current transparency is the dialog's starting value.
            int value = state.ampmColorAndTransparency.transparency;
            IntRangeUnitsAndDefaults range = (IntRangeUnitsAndDefaults) holder.settings;
            rangeArgs = new RangeDialogArgs(title, key, value, range);
            args = rangeArgs;
         }
         LazyFactory.navigate(fragment, rangeArgs);
         return unit;
      }
      case 4: {
         ResultUtils.throwOnFailure(result);
         kotlin.reflect.KProperty[] options = ConfigAmPmParametersFragment.$$delegatedProperties;
         AmPmSettingsViewModel viewModel = fragment.getViewModel();
         ConfigAmPmParameters state = (ConfigAmPmParameters) OptionalUnwrapper.getDataOrNull((UiState) viewModel.getState());
         if (state != null) {
            // Works like case 2, but for the custom shadow color and its key.
            args = viewModel.dialogArgsFactory.createColorArgs(StringIds.pref_147, state.ampmCustomShadowColor, viewModel.preferences.customShadowColor.key());
         }
         if (args != null) {
            fragment.parentViewModel.launch(args, ContextAvailabilityHelper.from(fragment.requireContext()));
         }
         return unit;
      }
      case 5: {
         ResultUtils.throwOnFailure(result);
         kotlin.reflect.KProperty[] options = ConfigAmPmParametersFragment.$$delegatedProperties;
         AmPmSettingsViewModel viewModel = fragment.getViewModel();
         ConfigAmPmParameters state = (ConfigAmPmParameters) OptionalUnwrapper.getDataOrNull((UiState) viewModel.getState());
         if (state != null) {
            int title = StringIds.pref_101;
            ResourceHolder holder = viewModel.preferences.shadowRadius;
            String key = ((androidx.datastore.preferences.core.Preferences.Key) holder.paint).getName();
            // Shadow radius uses the same range-dialog path as transparency.
            int value = state.ampmShadowRadius;
            IntRangeUnitsAndDefaults range = (IntRangeUnitsAndDefaults) holder.settings;
            rangeArgs = new RangeDialogArgs(title, key, value, range);
            args = rangeArgs;
         }
         LazyFactory.navigate(fragment, rangeArgs);
         return unit;
      }
      case 6: {
         ResultUtils.throwOnFailure(result);
         kotlin.reflect.KProperty[] options = ConfigAmPmParametersFragment.$$delegatedProperties;
         AmPmSettingsViewModel viewModel = fragment.getViewModel();
         ConfigAmPmParameters state = (ConfigAmPmParameters) OptionalUnwrapper.getDataOrNull((UiState) viewModel.getState());
         if (state != null) {
            int title = StringIds.pref_103;
            ResourceHolder holder = viewModel.preferences.shadowOffsetX;
            String key = ((androidx.datastore.preferences.core.Preferences.Key) holder.paint).getName();
            // The horizontal shadow offset follows the same range path.
            int value = state.ampmShadowOffsetX;
            IntRangeUnitsAndDefaults range = (IntRangeUnitsAndDefaults) holder.settings;
            rangeArgs = new RangeDialogArgs(title, key, value, range);
            args = rangeArgs;
         }
         LazyFactory.navigate(fragment, rangeArgs);
         return unit;
      }
      // Reached for action 7 and any other value; opens the range dialog for the vertical shadow
      // offset.
      default: {
         ResultUtils.throwOnFailure(result);
         kotlin.reflect.KProperty[] options = ConfigAmPmParametersFragment.$$delegatedProperties;
         AmPmSettingsViewModel viewModel = fragment.getViewModel();
         ConfigAmPmParameters state = (ConfigAmPmParameters) OptionalUnwrapper.getDataOrNull((UiState) viewModel.getState());
         if (state != null) {
            int title = StringIds.pref_105;
            ResourceHolder holder = viewModel.preferences.shadowOffsetY;
            String key = ((androidx.datastore.preferences.core.Preferences.Key) holder.paint).getName();
            int value = state.ampmShadowOffsetY;
            IntRangeUnitsAndDefaults range = (IntRangeUnitsAndDefaults) holder.settings;
            rangeArgs = new RangeDialogArgs(title, key, value, range);
            args = rangeArgs;
         }
         LazyFactory.navigate(fragment, rangeArgs);
         return unit;
      }
      }
   }
}
