package unnamed;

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
    * Selects the block that create and invokeSuspend run. Values 0 to 8 have their own case, and
    * any other value takes the default branch, which create always rebuilds as 9.
    */
   public final byte variant;
   /**
    * Per-run input. It is either the emitted value stored by create or an object carried over from
    * the creating instance (a View, ActionDispatcher or ServicePair).
    */
   public Object state;
   /**
    * The fixed owner of the block: a fragment, activity, key set or snapshot. create passes it on
    * unchanged.
    */
   public final Object capture;

   /**
    * Used by variants 1, 4, 8 and 9, which keep the view as state and never read the emitted
    * value.
    */
   public FragmentActionContinuation(View view, Continuation completion, BaseFragment fragment, byte variant) {
      super(2, completion);
      this.variant = variant;
      this.state = view;
      this.capture = fragment;
   }

   /**
    * Leaves state null. For variants 0, 2, 3 and 6, create sets it right after this call.
    */
   public FragmentActionContinuation(Object capture, Continuation completion, byte variant) {
      super(2, completion);
      this.variant = variant;
      this.capture = capture;
   }

   /**
    * Used by variants 5 and 7, which carry both objects unchanged into each new run.
    */
   public FragmentActionContinuation(Object state, Object capture, Continuation completion, byte variant) {
      super(2, completion);
      this.variant = variant;
      this.state = state;
      this.capture = capture;
   }

   /**
    * Every call builds a fresh continuation through create and runs it at once, so this instance
    * is never resumed itself. Only variant 2 returns the body's result, a Boolean. All others
    * return Unit, even when the body returns null.
    */
   @Override
   public final Object invoke(Object argument, Object completion) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      // The casts check only the emitted type. A value of another type throws ClassCastException
      // before any block runs.
      switch (variant) {
         case 0:
            ((FragmentActionContinuation) create((Continuation) completion, (ClickHandlerState) argument)).invokeSuspend(unit);
            return unit;
         case 1:
            ((FragmentActionContinuation) create((Continuation) completion, (Unit) argument)).invokeSuspend(unit);
            return unit;
         case 2:
            return ((FragmentActionContinuation) create((Continuation) completion, (ResultHolder) argument)).invokeSuspend(unit);
         case 3:
            ((FragmentActionContinuation) create((Continuation) completion, (LauncherState) argument)).invokeSuspend(unit);
            return unit;
         case 4:
            ((FragmentActionContinuation) create((Continuation) completion, (Unit) argument)).invokeSuspend(unit);
            return unit;
         case 5:
            ((FragmentActionContinuation) create((Continuation) completion, (CoroutineScope) argument)).invokeSuspend(unit);
            return unit;
         case 6:
            ((FragmentActionContinuation) create((Continuation) completion, (ConfigStateHolder) argument)).invokeSuspend(unit);
            return unit;
         case 7:
            ((FragmentActionContinuation) create((Continuation) completion, (CoroutineScope) argument)).invokeSuspend(unit);
            return unit;
         case 8:
            ((FragmentActionContinuation) create((Continuation) completion, (Unit) argument)).invokeSuspend(unit);
            return unit;
         default:
            ((FragmentActionContinuation) create((Continuation) completion, (Unit) argument)).invokeSuspend(unit);
            return unit;
      }
   }

   /**
    * For variants 1, 4, 5, 7, 8 and 9 the argument is ignored and the current state is reused, so
    * every run sees the same state object.
    */
   @Override
   public final Continuation create(Continuation completion, Object argument) {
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
         // Reached by variant 9 and by any unlisted value. The copy always carries 9.
         default:
            return new FragmentActionContinuation((View) state, completion, (XiaomiBatteryOptimizationGuideFragment) capture, (byte) 9);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte variant = this.variant;
      // Same value as View.GONE. The 0 used below is View.VISIBLE.
      int hidden = 8;
      Unit none = null;
      boolean changed = false;
      Unit unit = Unit.INSTANCE;
      Object capture = this.capture;
      switch (variant) {
         case 0: {
            ClickHandlerState clickState = (ClickHandlerState) state;
            // Rethrows a failure passed in as the result, so no view is touched after a failed
            // resume.
            ResultUtils.throwOnFailure(result);
            ReliabilityState tips = clickState.a;
            // A null tips state leaves every view as it was.
            if (tips != null) {
               ReliabilityTipsMainFragment fragment = (ReliabilityTipsMainFragment) capture;
               ReliabilityTipsBinding binding = (ReliabilityTipsBinding) fragment.B0.t(fragment, ReliabilityTipsMainFragment.E0[0]);
               // Boolean flags show their row when true. The other fields show their row only when
               // not null.
               binding.d.setVisibility(tips.a ? 0 : 8);
               binding.f.setVisibility(tips.b == null ? 8 : 0);
               binding.b.setVisibility(tips.c == null ? 8 : 0);
               binding.g.setVisibility(tips.f ? 0 : 8);
               binding.c.setVisibility(tips.d == null ? 8 : 0);
               binding.a.setVisibility(tips.e != null ? 0 : hidden);
            }
            return unit;
         }
         case 1: {
            ResultUtils.throwOnFailure(result);
            ScreenSaverConfigFragment fragment = (ScreenSaverConfigFragment) capture;
            ScreenSaverViewModelHolder viewModel = fragment.f0();
            ScreenSaverConfig config = (ScreenSaverConfig) OptionalUnwrapper.g((BaseHolder) viewModel.f());
            // Nothing is updated when the config or its size is null.
            if (config != null) {
               ClockSizeValue size = config.a;
               if (size != null) {
                  MutableStateFlow stateFlow = viewModel.c;
                  Object current;
                  // Retried until the swap lands. The new value does not depend on the one read,
                  // so a concurrent write is simply overwritten.
                  do {
                     current = stateFlow.getValue();
                  } while (!stateFlow.compareAndSet(current, new ScreenSaverState(new SizeUpdate(size))));
               }
            }
            return unit;
         }
         case 2: {
            ResultHolder preferences = (ResultHolder) state;
            ResultUtils.throwOnFailure(result);
            Iterable keys = (Iterable) preferences.a().keySet();
            ArrayList names = new ArrayList<>(Collections2.collectionSizeOrDefault(keys, 10));
            for (PrefKey key : (Iterable<PrefKey>) keys) {
               names.add(key.a);
            }
            // The shared empty set always counts as changed; otherwise any watched key missing from the stored names does.
            Set watchedKeys = (Set) capture;
            // This is an identity check. Any other empty Set instance yields false, because the
            // loop finds no missing key.
            if (watchedKeys != EmptySet.INSTANCE) {
               for (Object key : (Iterable) watchedKeys) {
                  if (!names.contains((String) key)) {
                     changed = true;
                     break;
                  }
               }
            } else {
               changed = true;
            }
            // Boxed to Boolean. invoke hands it back as this variant's result.
            return changed;
         }
         case 3: {
            BaseHolder launcherState = (LauncherState) state;
            ResultUtils.throwOnFailure(result);
            SimpleLauncherFragment fragment = (SimpleLauncherFragment) capture;
            LauncherItems items = launcherState.a;
            // A null value or an unknown subtype falls through to the error report and returns
            // null.
            if (items != null) {
               if (items instanceof LauncherItemsEmpty) {
                  LauncherBinding binding = fragment.c0();
                  binding.b.d();
                  binding.a.setVisibility(8);
                  return unit;
               }
               if (items instanceof LauncherItemsLoaded) {
                  LauncherItemsList list = (LauncherItemsList) ((LauncherItemsLoaded) items).a;
                  LauncherBinding binding = fragment.c0();
                  ArrayAdapter adapter = (LauncherAdapter) fragment.B0.getValue();
                  List entries = list.a;
                  // On every Loaded value the adapter contents are replaced, not merged.
                  adapter.clear();
                  adapter.addAll(entries);
                  binding.b.b();
                  binding.a.setVisibility(0);
                  return unit;
               }
               if (items instanceof LauncherItemsLoading) {
                  LauncherBinding binding = fragment.c0();
                  binding.b.b();
                  binding.a.setVisibility(8);
                  return unit;
               }
            }
            ErrorReporter.a();
            return none;
         }
         case 4: {
            ResultUtils.throwOnFailure(result);
            SystemBatteryOptimizationGuideFragment fragment = (SystemBatteryOptimizationGuideFragment) capture;
            LazyViewModel viewModelLazy = fragment.C0;
            Object outcome;
            // Any Throwable from this block becomes a failure result, so the coroutine does not
            // fail when the settings screen cannot be opened.
            try {
               // Logged before the start, so the event is recorded even when opening fails.
               AnalyticsHelper.logEvent(fragment.X(), "reliability_tips_system_batt_opt");
               fragment.U(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
               ShowOemQuickGuideUseCase guide = ((ReliabilityState2) viewModelLazy.getValue()).c;
               // Reached only when starting the intent did not throw.
               guide.p = ReliabilityHelpers.F(((ReliabilityTip) guide.o).a);
               outcome = unit;
            } catch (Throwable e) {
               outcome = new ResultFailure(e);
            }
            Throwable error = ResultHelper.exceptionOf(outcome);
            if (error != null) {
               CoroutineUtils2.N(fragment.X(), fragment.D0, error);
               // ActivityNotFoundException and SecurityException go to logger.e, and every other
               // error goes to logger.c. Both paths end in the same toast.
               if (!(error instanceof ActivityNotFoundException) && !(error instanceof SecurityException)) {
                  Logger logger = LoggerHolder.a;
                  logger.g("SystemBatteryOptimizationGuideFragment:");
                  logger.c(error, "Cannot start getSystemBatteryOptimizationSettingsIntent() intent");
               } else {
                  Logger logger = LoggerHolder.a;
                  logger.g("SystemBatteryOptimizationGuideFragment:");
                  logger.e(error, "Cannot start getSystemBatteryOptimizationSettingsIntent() intent");
               }
               Toast.makeText(fragment.Q(), StringIds.pref_reliability_error_cannot_open_settings, Toast.LENGTH_SHORT).show();
            }
            return unit;
         }
         case 5:
            ResultUtils.throwOnFailure(result);
            ((ActionDispatcher) state).m((ThemeSettings) capture);
            return unit;
         case 6: {
            WidgetConfigActivity activity = (WidgetConfigActivity) capture;
            ConfigStateHolder configState = (ConfigStateHolder) state;
            ResultUtils.throwOnFailure(result);
            // Nothing happens while the flag is false.
            if (configState.a) {
               Intent intent = activity.getIntent();
               BaseBundle extras;
               int appWidgetId;
               if (intent != null && (extras = intent.getExtras()) != null) {
                  // Falls back to 0 when the intent, its extras or the key are missing.
                  appWidgetId = extras.getInt("appWidgetId", 0);
               } else {
                  appWidgetId = 0;
               }
               Logger logger = LoggerHolder.a;
               logger.g("WidgetConfigActivity:");
               logger.a("finishing foreground activity, appWidgetId=" + appWidgetId);
               // -1 is Activity.RESULT_OK. The result carries the same widget id back to the
               // caller.
               activity.setResult(-1, new Intent().putExtra("appWidgetId", appWidgetId));
               activity.finish();
               // Clears the flag after finishing. While it stayed true, every later run of this
               // block would set the result and finish again.
               MutableStateFlow stateFlow = ((ConfigViewModelHolder) activity.U.getValue()).b;
               Object current;
               do {
                  current = stateFlow.getValue();
               } while (!stateFlow.compareAndSet(current, new ConfigStateHolder(false)));
            }
            return unit;
         }
         case 7: {
            ResultUtils.throwOnFailure(result);
            ClockSettings settings = ((ServicePair) state).a;
            ConfigurationSnapshot config = (ConfigurationSnapshot) capture;
            // Copies every snapshot field into its own setting. A field added to the snapshot
            // needs its own line here.
            settings.c.c(config.a);
            settings.d.c(config.b);
            settings.e.c(config.c);
            settings.f.c(config.d);
            settings.g.c(config.e);
            settings.h.c(config.f);
            settings.i.c(config.g);
            settings.j.F(config.h);
            settings.k.c(config.i);
            settings.l.f(config.j);
            settings.m.f(config.k);
            settings.n.p(config.l);
            settings.o.q(config.m);
            settings.p.e(config.n);
            settings.q.p(config.o);
            settings.r.c(config.p);
            settings.s.p(config.q);
            settings.t.e(config.r);
            settings.u.c(config.s);
            settings.v.c(config.t);
            settings.w.c(config.u);
            settings.x.e(config.v);
            settings.y.p(config.w);
            settings.z.p(config.x);
            settings.A.p(config.y);
            settings.B.l(config.z);
            settings.C.c(config.A);
            settings.D.f(config.B);
            settings.E.l(config.C);
            settings.F.c(config.D);
            settings.G.l(config.E);
            settings.H.q(config.F);
            settings.I.e(config.G);
            settings.J.p(config.H);
            settings.K.c(config.I);
            settings.L.p(config.J);
            settings.M.e(config.K);
            settings.N.c(config.L);
            settings.O.c(config.M);
            settings.P.c(config.N);
            settings.Q.e(config.O);
            settings.R.p(config.P);
            settings.S.p(config.Q);
            settings.T.p(config.R);
            settings.U.c(config.S);
            settings.V.e(config.T);
            settings.W.p(config.U);
            settings.X.c(config.V);
            settings.Y.c(config.W);
            settings.Z.e(config.X);
            settings.a0.p(config.Y);
            settings.b0.p(config.Z);
            settings.c0.p(config.a0);
            settings.d0.l(config.b0);
            settings.e0.l(config.c0);
            settings.f0.c(config.d0);
            settings.g0.c(config.e0);
            settings.h0.l(config.f0);
            settings.i0.e(config.g0);
            settings.j0.p(config.h0);
            settings.k0.e(config.i0);
            settings.l0.e(config.j0);
            settings.m0.l(config.k0);
            settings.n0.D(config.l0);
            settings.p0.p(config.n0);
            settings.o0.c(config.m0);
            settings.q0.p(config.o0);
            settings.r0.p(config.p0);
            settings.s0.p(config.q0);
            settings.t0.p(config.r0);
            settings.u0.p(config.s0);
            settings.v0.l(config.t0);
            settings.w0.l(config.u0);
            settings.x0.l(config.v0);
            settings.y0.l(config.w0);
            settings.z0.f(config.x0);
            settings.A0.f(config.y0);
            settings.B0.f(config.z0);
            settings.C0.f(config.A0);
            settings.D0.E(config.B0);
            settings.E0.E(config.C0);
            settings.F0.E(config.D0);
            settings.G0.E(config.E0);
            return unit;
         }
         case 8: {
            ResultUtils.throwOnFailure(result);
            XiaomiAppAutostartGuideFragment fragment = (XiaomiAppAutostartGuideFragment) capture;
            String tag = fragment.D0;
            Intent intent = ((XiaomiAutostartViewModel) fragment.C0.getValue()).b.a(ReliabilityTip.f);
            // With no intent available, the report gets a null error and the toast shows without
            // any analytics event.
            if (intent == null) {
               CoroutineUtils2.N(fragment.X(), tag, null);
               Toast.makeText(fragment.Q(), StringIds.pref_reliability_error_cannot_open_settings, Toast.LENGTH_SHORT).show();
            } else {
               Object outcome;
               try {
                  AnalyticsHelper.logEvent(fragment.X(), "reliability_tips_xiaomi_app_autostart");
                  fragment.U(intent);
                  outcome = unit;
               } catch (Throwable e) {
                  outcome = new ResultFailure(e);
               }
               Throwable error = ResultHelper.exceptionOf(outcome);
               if (error != null) {
                  CoroutineUtils2.N(fragment.X(), tag, error);
                  if (!(error instanceof ActivityNotFoundException) && !(error instanceof SecurityException)) {
                     Logger logger = LoggerHolder.a;
                     logger.g("XiaomiAppAutostartGuideFragment:");
                     logger.c(error, "Cannot start getXiaomiAutoStartSettingsIntent() intent");
                  } else {
                     Logger logger = LoggerHolder.a;
                     logger.g("XiaomiAppAutostartGuideFragment:");
                     logger.e(error, "Cannot start getXiaomiAutoStartSettingsIntent() intent");
                  }
                  Toast.makeText(fragment.Q(), StringIds.pref_reliability_error_cannot_open_settings, Toast.LENGTH_SHORT).show();
               }
            }
            return unit;
         }
         default: {
            ResultUtils.throwOnFailure(result);
            XiaomiBatteryOptimizationGuideFragment fragment = (XiaomiBatteryOptimizationGuideFragment) capture;
            String tag = fragment.D0;
            // Same flow as the autostart guide, but for the battery optimization tip.
            Intent intent = ((XiaomiBatteryOptimizationViewModel) fragment.C0.getValue()).b.a(ReliabilityTip.d);
            if (intent == null) {
               CoroutineUtils2.N(fragment.X(), tag, null);
               Toast.makeText(fragment.Q(), StringIds.pref_reliability_error_cannot_open_settings, Toast.LENGTH_SHORT).show();
            } else {
               Object outcome;
               try {
                  AnalyticsHelper.logEvent(fragment.X(), "reliability_tips_xiaomi_batt_opt");
                  fragment.U(intent);
                  outcome = unit;
               } catch (Throwable e) {
                  outcome = new ResultFailure(e);
               }
               Throwable error = ResultHelper.exceptionOf(outcome);
               if (error != null) {
                  CoroutineUtils2.N(fragment.X(), tag, error);
                  if (!(error instanceof ActivityNotFoundException) && !(error instanceof SecurityException)) {
                     Logger logger = LoggerHolder.a;
                     logger.g("XiaomiBatteryOptimizationGuideFragment:");
                     logger.c(error, "Cannot start getXiaomiBatteryOptimizationSettingsIntent() intent");
                  } else {
                     Logger logger = LoggerHolder.a;
                     logger.g("XiaomiBatteryOptimizationGuideFragment:");
                     logger.e(error, "Cannot start getXiaomiBatteryOptimizationSettingsIntent() intent");
                  }
                  Toast.makeText(fragment.Q(), StringIds.pref_reliability_error_cannot_open_settings, Toast.LENGTH_SHORT).show();
               }
            }
            return unit;
         }
      }
   }
}
