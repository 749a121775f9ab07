/*
 * Runs small coroutine bodies for several screens from one class: the variant byte picks the body,
 * capture holds the screen or object the body acts on, and state holds the per-run input. A caller
 * invokes an instance with a value and a completion. invoke asks create for a fresh instance of
 * the same variant bound to that value, then runs that instance's invokeSuspend at once with Unit
 * as the resume result. The bodies update views from a state value, open a settings screen with
 * error reporting, copy settings, or report whether watched preference keys are missing. Only
 * variant 2 hands a value other than Unit back from invoke.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import sk.quarofen.digiclock.reliabilitytips.features.main.system.ReliabilityTipsMainFragment;
import sk.quarofen.digiclock.reliabilitytips.features.systembattoptimization.system.SystemBatteryOptimizationGuideFragment;
import sk.quarofen.digiclock.reliabilitytips.features.xiaomiappautostart.system.XiaomiAppAutostartGuideFragment;
import sk.quarofen.digiclock.reliabilitytips.features.xiaomibattoptimization.system.XiaomiBatteryOptimizationGuideFragment;
import sk.quarofen.digiclock.screensaver.ui.features.config.system.ScreenSaverConfigFragment;
import sk.quarofen.digiclock.simplelauncher.features.main.system.SimpleLauncherFragment;
import sk.quarofen.digiclock.widget.widgetconfig.activity.system.WidgetConfigActivity;

// One coroutine body shared by several screens; the variant selects which block runs.
public final class FragmentActionContinuation extends TypedRequestNode implements Function2 {
   /**
    * Fixed per instance, and create copies it into each instance it builds. Any value outside 0 to
    * 8 takes the default branch, and create rebuilds that branch with variant 9.
    */
   public final byte variant;
   /**
    * Per-run input. For variants 0, 2, 3 and 6 it is the value passed to create; for 1, 4, 8 and 9
    * it is a View; for 5 an ActionDispatcher; for 7 a ServicePair. It is not final because create
    * assigns it after construction.
    */
   public Object state;
   /**
    * The object the body works on, carried unchanged from instance to instance by create. It is a
    * fragment or activity for most variants, the watched key set for 2, ThemeSettings for 5 and a
    * ConfigurationSnapshot for 7.
    */
   public final Object capture;

   /**
    * Used by the View-carrying variants 1, 4, 8 and 9: the View becomes state and the fragment
    * becomes capture.
    */
   public FragmentActionContinuation(View view, Continuation completion, BaseFragment fragment, byte variant) {
      super(2, completion);
      this.variant = variant;
      this.state = view;
      this.capture = fragment;
   }

   /**
    * Leaves state null. For variants 0, 2, 3 and 6, create fills it with the incoming argument
    * right after this call.
    */
   public FragmentActionContinuation(Object capture, Continuation completion, byte variant) {
      super(2, completion);
      this.variant = variant;
      this.capture = capture;
   }

   /**
    * Sets state and capture together. create uses this for variants 5 and 7, which copy both from
    * the current instance.
    */
   public FragmentActionContinuation(Object state, Object capture, Continuation completion, byte variant) {
      super(2, completion);
      this.variant = variant;
      this.state = state;
      this.capture = capture;
   }

   /**
    * Binds the argument through create and runs the new instance's body synchronously. The cast in
    * each case names the argument type that variant expects, so a wrong type fails with
    * ClassCastException before any body runs. Every case except 2 discards the body's return
    * value.
    */
   @Override
   public final Object invoke(Object argument, Object completion) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0:
            ((FragmentActionContinuation) create((ClickHandlerState) argument, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         case 1:
            ((FragmentActionContinuation) create((Unit) argument, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         case 2:
            // Variant 2 returns the body's Boolean, so the caller receives true when a watched key
            // is missing from the stored preferences.
            return ((FragmentActionContinuation) create((androidx.datastore.preferences.core.Preferences) argument, (Continuation) completion)).invokeSuspend(unit);
         case 3:
            ((FragmentActionContinuation) create((LauncherState) argument, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         case 4:
            ((FragmentActionContinuation) create((Unit) argument, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         case 5:
            ((FragmentActionContinuation) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         case 6:
            ((FragmentActionContinuation) create((ConfigStateHolder) argument, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         case 7:
            ((FragmentActionContinuation) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         case 8:
            ((FragmentActionContinuation) create((Unit) argument, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         default:
            ((FragmentActionContinuation) create((Unit) argument, (Continuation) completion)).invokeSuspend(unit);
            return unit;
      }
   }

   /**
    * Builds a fresh instance for one run and leaves this one untouched. Variants 0, 2, 3 and 6
    * bind the argument as the new state. The others ignore the argument and copy this instance's
    * state, so that state must already have been set by a constructor.
    */
   @Override
   public final Continuation create(Object argument, Continuation completion) {
      byte variant = this.variant;
      Object capture = this.capture;
      switch (variant) {
         case 0: {
            FragmentActionContinuation continuation = new FragmentActionContinuation((ReliabilityTipsMainFragment) capture, completion, (byte) 0);
            continuation.state = argument;
            return continuation;
         }
         case 1:
            return new FragmentActionContinuation((View) state, completion, (ScreenSaverConfigFragment) capture, (byte) 1);
         case 2: {
            FragmentActionContinuation continuation = new FragmentActionContinuation((Set) capture, completion, (byte) 2);
            continuation.state = argument;
            return continuation;
         }
         case 3: {
            FragmentActionContinuation continuation = new FragmentActionContinuation((SimpleLauncherFragment) capture, completion, (byte) 3);
            continuation.state = argument;
            return continuation;
         }
         case 4:
            return new FragmentActionContinuation((View) state, completion, (SystemBatteryOptimizationGuideFragment) capture, (byte) 4);
         case 5:
            return new FragmentActionContinuation((ActionDispatcher) state, (ThemeSettings) capture, completion, (byte) 5);
         case 6: {
            FragmentActionContinuation continuation = new FragmentActionContinuation((WidgetConfigActivity) capture, completion, (byte) 6);
            continuation.state = argument;
            return continuation;
         }
         case 7:
            return new FragmentActionContinuation((ServicePair) state, (ConfigurationSnapshot) capture, completion, (byte) 7);
         case 8:
            return new FragmentActionContinuation((View) state, completion, (XiaomiAppAutostartGuideFragment) capture, (byte) 8);
         default:
            return new FragmentActionContinuation((View) state, completion, (XiaomiBatteryOptimizationGuideFragment) capture, (byte) 9);
      }
   }

   /**
    * Runs the body for the variant after passing the resume result to ResultUtils.throwOnFailure.
    * hidden is 8, the View.GONE value, and 0 given to setVisibility is View.VISIBLE. changed is
    * used only by variant 2, and none is the null that variant 3 returns for a data state it does
    * not recognise.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      byte variant = this.variant;
      int hidden = 8;
      Unit none = null;
      boolean changed = false;
      Unit unit = Unit.INSTANCE;
      Object capture = this.capture;
      switch (variant) {
         // Shows each tip row only when its data is present. A row tied to an intent is visible
         // (0) when that intent is non-null, and a row tied to a flag is visible when the flag is
         // true; otherwise the row is gone (8). Example: batteryOptimizationIntent null and
         // showGenericBatteryOptimization true leave firstTip gone and fourthTip visible.
         case 0: {
            ClickHandlerState clickState = (ClickHandlerState) state;
            ResultUtils.throwOnFailure(result);
            ReliabilityState tips = clickState.tips;
            // A null tips value leaves every row as it was.
            if (tips != null) {
               ReliabilityTipsMainFragment fragment = (ReliabilityTipsMainFragment) capture;
               // The binding comes from the fragment's delegate using its first binding property,
               // and it is fetched only when there is something to apply.
               ReliabilityTipsMainBinding binding = (ReliabilityTipsMainBinding) fragment.binding$delegate.getValue(fragment, ReliabilityTipsMainFragment.bindingProperties[0]);
               binding.fourthTip.setVisibility(tips.showGenericBatteryOptimization ? 0 : 8);
               binding.sixthTip.setVisibility(tips.genericAutostartIntent == null ? 8 : 0);
               binding.secondTip.setVisibility(tips.samsungBatteryIntent == null ? 8 : 0);
               binding.seventhTip.setVisibility(tips.showDontKillMyApp ? 0 : 8);
               binding.thirdTip.setVisibility(tips.xiaomiBatteryIntent == null ? 8 : 0);
               binding.fifthTip.setVisibility(tips.showXiaomiAutostart ? 0 : 8);
               binding.firstTip.setVisibility(tips.batteryOptimizationIntent != null ? 0 : hidden);
            }
            return unit;
         }
         case 1: {
            ResultUtils.throwOnFailure(result);
            ScreenSaverConfigFragment fragment = (ScreenSaverConfigFragment) capture;
            ScreenSaverConfigViewModel viewModel = fragment.getViewModel();
            ScreenSaverConfig config = (ScreenSaverConfig) OptionalUnwrapper.unwrap((UiState) viewModel.f());
            // Nothing is written when the unwrapped config or its clock size is null.
            if (config != null) {
               ClockStyle size = config.screenSaverClockSize;
               if (size != null) {
                  MutableStateFlow stateFlow = viewModel.c;
                  Object current;
                  // Retries compareAndSet until it replaces whatever value is current with a new
                  // ScreenSaverState carrying a SizeUpdate for the configured size. The old value
                  // is never examined, so a concurrent writer's value is overwritten rather than
                  // merged.
                  do {
                     current = stateFlow.getValue();
                  } while (!stateFlow.compareAndSet(current, new ScreenSaverState(new SizeUpdate(size))));
               }
            }
            return unit;
         }
         case 2: {
            androidx.datastore.preferences.core.Preferences preferences = (androidx.datastore.preferences.core.Preferences) state;
            ResultUtils.throwOnFailure(result);
            Iterable keys = (Iterable) preferences.asMap().keySet();
            // Copies each stored key's name into a list sized to the key count;
            // collectionSizeOrDefault falls back to 10 only for iterables that are not
            // collections.
            ArrayList names = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keys, 10));
            for (androidx.datastore.preferences.core.Preferences.Key key : (Iterable<androidx.datastore.preferences.core.Preferences.Key>) keys) {
               names.add(key.getName());
            }
            // The shared empty set always counts as changed; otherwise any watched key missing from the stored names does.
            Set watchedKeys = (Set) capture;
            if (watchedKeys != kotlin.collections.SetsKt.emptySet()) {
               // Example: watched {"x","y"} against stored names ["x"] finds "y" missing and stops
               // with true. With both names stored, the loop ends and false is returned.
               for (Object key : (Iterable) watchedKeys) {
                  if (!names.contains((String) key)) {
                     changed = true;
                     break;
                  }
               }
            } else {
               changed = true;
            }
            // names.contains is a linear search, so the check costs up to the number of watched
            // keys times the number of stored names.
            return changed;
         }
         case 3: {
            UiState launcherState = (LauncherState) state;
            ResultUtils.throwOnFailure(result);
            SimpleLauncherFragment fragment = (SimpleLauncherFragment) capture;
            // Dispatches on the data-state subtype. Each branch sets all three views, so no
            // visibility set by an earlier emission survives.
            DataState items = launcherState.dataState;
            if (items != null) {
               // Empty result: the spinner and grid are hidden, and the empty view is shown with
               // the no_app_found text.
               if (items instanceof LauncherItemsEmpty) {
                  LauncherFragmentBinding binding = fragment.getBinding();
                  binding.progressBar.setVisibility(8);
                  binding.emptyView.setText(sk.quarofen.DigiClockWidgetPro.R.string.no_app_found);
                  binding.emptyView.setVisibility(0);
                  binding.gridView.setVisibility(8);
                  return unit;
               }
               if (items instanceof LauncherItemsLoaded) {
                  LauncherItemsList list = (LauncherItemsList) ((LauncherItemsLoaded) items).a;
                  LauncherFragmentBinding binding = fragment.getBinding();
                  ArrayAdapter adapter = (LauncherGridAdapter) fragment.adapter.getValue();
                  List entries = list.a;
                  // clear runs before addAll, so the grid shows exactly this emission's entries
                  // instead of appending them to the previous list.
                  adapter.clear();
                  adapter.addAll(entries);
                  binding.progressBar.setVisibility(8);
                  binding.emptyView.setVisibility(8);
                  binding.gridView.setVisibility(0);
                  return unit;
               }
               // Loading: only the progress bar is visible.
               if (items instanceof LoadingState) {
                  LauncherFragmentBinding binding = fragment.getBinding();
                  binding.progressBar.setVisibility(0);
                  binding.emptyView.setVisibility(8);
                  binding.gridView.setVisibility(8);
                  return unit;
               }
            }
            // A null data state or any other subtype reaches ErrorReporter.a() and returns null
            // instead of Unit; invoke discards either result.
            ErrorReporter.a();
            return none;
         }
         case 4: {
            ResultUtils.throwOnFailure(result);
            SystemBatteryOptimizationGuideFragment fragment = (SystemBatteryOptimizationGuideFragment) capture;
            kotlin.Lazy viewModelLazy = fragment.viewModel$delegate;
            Object outcome;
            // The analytics event, the view-model lookup and markOpened all sit inside the try.
            // markOpened therefore runs only if startActivity returned, and a failure in the
            // lookup is caught just like a launch failure. Any Throwable is wrapped in
            // kotlin.Result.Failure so the shared error path below can read it with
            // exceptionOrNull.
            try {
               AnalyticsLogger.logEventWithoutParams(fragment.getAnalyticsLogger(), "reliability_tips_system_batt_opt");
               // Opens the system list of battery-optimization exemptions through the platform's
               // ignore-battery-optimization settings action.
               fragment.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
               StateHolder guide = ((SystemBatteryOptimizationGuideViewModel) viewModelLazy.getValue()).visitTracker;
               guide.markOpened();
               outcome = unit;
            } catch (Throwable e) {
               outcome = new kotlin.Result.Failure(e);
            }
            // A null error means the launch and the visit mark both succeeded, and nothing more
            // happens.
            Throwable error = ResultUtils.exceptionOrNull(outcome);
            if (error != null) {
               CoroutineUtils2.reportTipResult(fragment.requireActivity(), fragment.screenName, error);
               // ActivityNotFoundException and SecurityException go to logger.e, and every other
               // Throwable goes to logger.warning, both under the fragment's tag. The user sees
               // the same toast in either case, and the body still returns Unit, so no launch
               // failure reaches the caller.
               if (!(error instanceof ActivityNotFoundException) && !(error instanceof SecurityException)) {
                  Logger logger = LoggerHolder.logger;
                  logger.setTag("SystemBatteryOptimizationGuideFragment:");
                  logger.warning(error, "Cannot start getSystemBatteryOptimizationSettingsIntent() intent");
               } else {
                  Logger logger = LoggerHolder.logger;
                  logger.setTag("SystemBatteryOptimizationGuideFragment:");
                  logger.e(error, "Cannot start getSystemBatteryOptimizationSettingsIntent() intent");
               }
               Toast.makeText(fragment.requireContext(), StringIds.pref_reliability_error_cannot_open_settings, Toast.LENGTH_SHORT).show();
            }
            return unit;
         }
         case 5:
            ResultUtils.throwOnFailure(result);
            ((ActionDispatcher) state).invoke((ThemeSettings) capture);
            return unit;
         case 6: {
            WidgetConfigActivity activity = (WidgetConfigActivity) capture;
            ConfigStateHolder configState = (ConfigStateHolder) state;
            ResultUtils.throwOnFailure(result);
            // Acts only on a finished state; other states pass through untouched.
            if (configState.finished) {
               Intent intent = activity.getIntent();
               BaseBundle extras;
               int appWidgetId;
               // The widget id defaults to 0 when the activity has no intent, the intent has no
               // extras, or the extras have no appWidgetId key.
               if (intent != null && (extras = intent.getExtras()) != null) {
                  appWidgetId = extras.getInt("appWidgetId", 0);
               } else {
                  appWidgetId = 0;
               }
               Logger logger = LoggerHolder.logger;
               logger.setTag("WidgetConfigActivity:");
               logger.debug("finishing foreground activity, appWidgetId=" + appWidgetId);
               // -1 is Activity.RESULT_OK. The result intent echoes the widget id back to whoever
               // started the activity, and this happens before finish.
               activity.setResult(-1, new Intent().putExtra("appWidgetId", appWidgetId));
               activity.finish();
               MutableStateFlow stateFlow = activity.viewModel.state;
               Object current;
               // After finishing, the state is replaced with a not-finished holder, so the held
               // value stops reporting finished. As in variant 1, the loop overwrites whatever
               // value is current.
               do {
                  current = stateFlow.getValue();
               } while (!stateFlow.compareAndSet(current, new ConfigStateHolder(false)));
            }
            return unit;
         }
         case 7: {
            ResultUtils.throwOnFailure(result);
            // Copies the snapshot into the primary ClockSettings one field per line; the
            // CoroutineScope argument is unused. Names differ between the two sides (showHour2Ch
            // to showHour2Digits, timeEnableOutlines to strokeModeTime), and a snapshot field with
            // no line here is not copied.
            ClockSettings settings = ((ServicePair) state).primary;
            ConfigurationSnapshot config = (ConfigurationSnapshot) capture;
            // Boolean options go through preference.write. Every other setting uses whichever call
            // its object exposes here: set, launchSelect or launchOption.
            settings.showSeconds.preference.write(config.showSeconds);
            settings.showHour2Digits.preference.write(config.showHour2Ch);
            settings.showAmPm.preference.write(config.showAmPm);
            settings.show12Hour.preference.write(config.show12);
            settings.showDate.preference.write(config.showDate);
            settings.showAlarm.preference.write(config.showAlarm);
            settings.verticalCentering.preference.write(config.verticalCentering);
            settings.dateLocale.set(config.outputLocale);
            settings.avoidDelayedUpdates.preference.write(config.avoidDelayedTime);
            settings.minutesDelimiter.set(config.timeDelimiterMinutes);
            settings.secondsDelimiter.set(config.timeDelimiterSeconds);
            settings.timeOffset.launchSelect(config.timeOffset);
            settings.timeFont.launchOption(config.timeFont);
            settings.timeColor.set(config.timeColor);
            settings.timeColorTransparency.launchSelect(config.timeColorTransparency);
            settings.strokeModeTime.preference.write(config.timeEnableOutlines);
            settings.outlinesTimeWidth.launchSelect(config.timeOutlinesWidth);
            settings.outlinesColorTime.set(config.timeOutlinesColor);
            settings.showTimeShadow.preference.write(config.timeEnableShadow);
            settings.showTimeOutlinesShadow.preference.write(config.timeEnableOutlinesShadow);
            settings.useCustomTimeShadowColor.preference.write(config.timeEnableCustomShadowColor);
            settings.timeShadowColor.set(config.timeCustomShadowColor);
            settings.timeShadowRadius.launchSelect(config.timeShadowRadius);
            settings.timeShadowOffsetX.launchSelect(config.timeShadowOffsetX);
            settings.timeShadowOffsetY.launchSelect(config.timeShadowOffsetY);
            settings.dateFormat.set(config.dateFormat);
            settings.dateEnableCustomFormat.preference.write(config.dateEnableCustomFormat);
            settings.customDateFormat.set(config.dateCustomFormat);
            settings.datePosition.set(config.datePosition);
            settings.dateUppercase.preference.write(config.dateUppercaseLetters);
            settings.dateCapitalisation.set(config.dateCapitalisation);
            settings.dateFont.launchOption(config.dateFont);
            settings.dateColor.set(config.dateColor);
            settings.dateColorTransparency.launchSelect(config.dateColorTransparency);
            settings.strokeModeDate.preference.write(config.dateEnableOutlines);
            settings.outlinesDateWidth.launchSelect(config.dateOutlinesWidth);
            settings.outlinesColorDate.set(config.dateOutlinesColor);
            settings.showDateShadow.preference.write(config.dateEnableShadow);
            settings.showDateOutlinesShadow.preference.write(config.dateEnableOutlinesShadow);
            settings.useCustomDateShadowColor.preference.write(config.dateEnableCustomShadowColor);
            settings.dateShadowColor.set(config.dateCustomShadowColor);
            settings.dateShadowRadius.launchSelect(config.dateShadowRadius);
            settings.dateShadowOffsetX.launchSelect(config.dateShadowOffsetX);
            settings.dateShadowOffsetY.launchSelect(config.dateShadowOffsetY);
            settings.enableCustomAmPm.preference.write(config.ampmEnableCustom);
            settings.ampmColor.set(config.ampmColor);
            settings.ampmColorTransparency.launchSelect(config.ampmColorTransparency);
            settings.showAmPmShadow.preference.write(config.ampmEnableShadow);
            settings.useCustomAmPmShadowColor.preference.write(config.ampmEnableCustomShadowColor);
            settings.ampmShadowColor.set(config.ampmCustomShadowColor);
            settings.ampmShadowRadius.launchSelect(config.ampmShadowRadius);
            settings.ampmShadowOffsetX.launchSelect(config.ampmShadowOffsetX);
            settings.ampmShadowOffsetY.launchSelect(config.ampmShadowOffsetY);
            settings.ampmLetterCase.set(config.ampmLetterCase);
            settings.ampmPosition.set(config.ampmPosition);
            settings.showBackground.preference.write(config.backgroundEnable);
            settings.useBitmapBackground.preference.write(config.backgroundEnableBitmap);
            settings.backgroundType.set(config.backgroundType);
            settings.backgroundColor.set(config.backgroundColor);
            settings.backgroundOpacity.launchSelect(config.backgroundColorOpacity);
            settings.backgroundGradient1Color.set(config.backgroundGradient1Color);
            settings.backgroundGradient2Color.set(config.backgroundGradient2Color);
            settings.backgroundGradientDirection.set(config.backgroundGradientDirection);
            settings.backgroundGradientPositions.set(config.backgroundGradientPositions);
            settings.roundedCorners.launchSelect(config.backgroundRoundedCorners);
            settings.backgroundForceRoundedCorners.preference.write(config.backgroundForceRoundedCorners);
            // The scale group maps scaleWidgetResize to scale and scaleRotate to rotate, and sends
            // the three resize values to the time, date and am/pm font sizes.
            settings.scale.launchSelect(config.scaleWidgetResize);
            settings.rotate.launchSelect(config.scaleRotate);
            settings.timeFontSize.launchSelect(config.scaleResizeTime);
            settings.dateFontSize.launchSelect(config.scaleResizeDate);
            settings.ampmFontSize.launchSelect(config.scaleResizeAmPm);
            // Slot 1 of the click-action and launch-app groups uses the unnumbered setting, while
            // the snapshot numbers all four slots; clickReadAloud is numbered on both sides.
            settings.clickAction.set(config.clickAction1);
            settings.clickAction2.set(config.clickAction2);
            settings.clickAction3.set(config.clickAction3);
            settings.clickAction4.set(config.clickAction4);
            settings.launchApp.set(config.clickLaunchApp1);
            settings.launchApp2.set(config.clickLaunchApp2);
            settings.launchApp3.set(config.clickLaunchApp3);
            settings.launchApp4.set(config.clickLaunchApp4);
            settings.clickReadAloud1.set(config.clickReadAloud1);
            settings.clickReadAloud2.set(config.clickReadAloud2);
            settings.clickReadAloud3.set(config.clickReadAloud3);
            settings.clickReadAloud4.set(config.clickReadAloud4);
            return unit;
         }
         case 8: {
            ResultUtils.throwOnFailure(result);
            XiaomiAppAutostartGuideFragment fragment = (XiaomiAppAutostartGuideFragment) capture;
            String tag = fragment.screenName;
            // Takes the first resolvable intent from the tip's candidate list through the view
            // model's resolver. The lazy view model is created on this first access if it does not
            // exist yet.
            Intent intent = ((AppAutostartViewModel) fragment.viewModel$delegate.getValue()).intentResolver.firstResolvable(ReliabilityTip.XIAOMI_AUTOSTART.intents);
            // When no intent resolves, the body reports with a null error and shows the toast,
            // skipping both the analytics event and the launch.
            if (intent == null) {
               CoroutineUtils2.reportTipResult(fragment.requireActivity(), tag, null);
               Toast.makeText(fragment.requireContext(), StringIds.pref_reliability_error_cannot_open_settings, Toast.LENGTH_SHORT).show();
            } else {
               Object outcome;
               // Follows the same launch-and-report path as variant 4 but without the visit mark,
               // splitting errors between logger.e and logger.warning the same way.
               try {
                  AnalyticsLogger.logEventWithoutParams(fragment.getAnalyticsLogger(), "reliability_tips_xiaomi_app_autostart");
                  fragment.startActivity(intent);
                  outcome = unit;
               } catch (Throwable e) {
                  outcome = new kotlin.Result.Failure(e);
               }
               Throwable error = ResultUtils.exceptionOrNull(outcome);
               if (error != null) {
                  CoroutineUtils2.reportTipResult(fragment.requireActivity(), tag, error);
                  if (!(error instanceof ActivityNotFoundException) && !(error instanceof SecurityException)) {
                     Logger logger = LoggerHolder.logger;
                     logger.setTag("XiaomiAppAutostartGuideFragment:");
                     logger.warning(error, "Cannot start getXiaomiAutoStartSettingsIntent() intent");
                  } else {
                     Logger logger = LoggerHolder.logger;
                     logger.setTag("XiaomiAppAutostartGuideFragment:");
                     logger.e(error, "Cannot start getXiaomiAutoStartSettingsIntent() intent");
                  }
                  Toast.makeText(fragment.requireContext(), StringIds.pref_reliability_error_cannot_open_settings, Toast.LENGTH_SHORT).show();
               }
            }
            return unit;
         }
         // Handles variant 9 and any unexpected value. It is the battery-optimization counterpart
         // of variant 8: it resolves the tip's battery-optimization intents and logs under its own
         // event name and tag.
         default: {
            ResultUtils.throwOnFailure(result);
            XiaomiBatteryOptimizationGuideFragment fragment = (XiaomiBatteryOptimizationGuideFragment) capture;
            String tag = fragment.screenName;
            Intent intent = ((BatteryOptimizationViewModel) fragment.viewModel$delegate.getValue()).intentResolver.firstResolvable(ReliabilityTip.XIAOMI_BATTERY_OPTIMIZATION.intents);
            if (intent == null) {
               CoroutineUtils2.reportTipResult(fragment.requireActivity(), tag, null);
               Toast.makeText(fragment.requireContext(), StringIds.pref_reliability_error_cannot_open_settings, Toast.LENGTH_SHORT).show();
            } else {
               Object outcome;
               try {
                  AnalyticsLogger.logEventWithoutParams(fragment.getAnalyticsLogger(), "reliability_tips_xiaomi_batt_opt");
                  fragment.startActivity(intent);
                  outcome = unit;
               } catch (Throwable e) {
                  outcome = new kotlin.Result.Failure(e);
               }
               // Error handling mirrors variants 4 and 8, so the three launch bodies differ only
               // in tag, message and analytics name.
               Throwable error = ResultUtils.exceptionOrNull(outcome);
               if (error != null) {
                  CoroutineUtils2.reportTipResult(fragment.requireActivity(), tag, error);
                  if (!(error instanceof ActivityNotFoundException) && !(error instanceof SecurityException)) {
                     Logger logger = LoggerHolder.logger;
                     logger.setTag("XiaomiBatteryOptimizationGuideFragment:");
                     logger.warning(error, "Cannot start getXiaomiBatteryOptimizationSettingsIntent() intent");
                  } else {
                     Logger logger = LoggerHolder.logger;
                     logger.setTag("XiaomiBatteryOptimizationGuideFragment:");
                     logger.e(error, "Cannot start getXiaomiBatteryOptimizationSettingsIntent() intent");
                  }
                  Toast.makeText(fragment.requireContext(), StringIds.pref_reliability_error_cannot_open_settings, Toast.LENGTH_SHORT).show();
               }
            }
            return unit;
         }
      }
   }
}
