/*
 * Coroutine block run against the reliability-tips fragment, with action selecting one of seven
 * behaviours. Actions 0 to 5 navigate the fragment to a fixed destination, with action 0 choosing
 * by platform API level. Any other value logs an analytics event and opens a web page, chosen from
 * the device manufacturer, through a VIEW intent. invoke builds a fresh copy through create and
 * runs its invokeSuspend at once with Unit, so each call starts from the captured view, fragment
 * and action only.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import sk.quarofen.digiclock.reliabilitytips.features.main.system.ReliabilityTipsMainFragment;

public final class ReliabilityTipsOpenSettingsAction extends TypedRequestNode implements Function2 {
    public final byte action;
    public final ReliabilityTipsMainFragment fragment;
    public final View view;

    public ReliabilityTipsOpenSettingsAction(View view, Continuation continuation, ReliabilityTipsMainFragment reliabilityTipsMainFragment, byte b) {
        super(2, continuation);
        this.action = b;
        this.view = view;
        this.fragment = reliabilityTipsMainFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte i = this.action;
        Unit unit = Unit.INSTANCE;
        // Every branch does the same thing and only mirrors the cases of create. A first argument
        // that is not Unit fails the cast with ClassCastException.
        switch (i) {
            case 0:
                ((ReliabilityTipsOpenSettingsAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ReliabilityTipsOpenSettingsAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ReliabilityTipsOpenSettingsAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ReliabilityTipsOpenSettingsAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ReliabilityTipsOpenSettingsAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ReliabilityTipsOpenSettingsAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((ReliabilityTipsOpenSettingsAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create keeps view, fragment and action. Bytes 0 to 5 are copied as they are, and every
        // other value becomes 6, which invokeSuspend handles in its default branch.
        byte i = this.action;
        ReliabilityTipsMainFragment reliabilityTipsMainFragment = this.fragment;
        View view = this.view;
        switch (i) {
            case 0:
                return new ReliabilityTipsOpenSettingsAction(view, continuation, reliabilityTipsMainFragment, (byte) 0);
            case 1:
                return new ReliabilityTipsOpenSettingsAction(view, continuation, reliabilityTipsMainFragment, (byte) 1);
            case 2:
                return new ReliabilityTipsOpenSettingsAction(view, continuation, reliabilityTipsMainFragment, (byte) 2);
            case 3:
                return new ReliabilityTipsOpenSettingsAction(view, continuation, reliabilityTipsMainFragment, (byte) 3);
            case 4:
                return new ReliabilityTipsOpenSettingsAction(view, continuation, reliabilityTipsMainFragment, (byte) 4);
            case 5:
                return new ReliabilityTipsOpenSettingsAction(view, continuation, reliabilityTipsMainFragment, (byte) 5);
            default:
                return new ReliabilityTipsOpenSettingsAction(view, continuation, reliabilityTipsMainFragment, (byte) 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        ReliabilityTipsMainFragment reliabilityTipsMainFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                kotlin.reflect.KProperty[] configOptionArr = ReliabilityTipsMainFragment.bindingProperties;
                // API level 31 and up goes to the app-settings optimisation destination, and older
                // levels go to the system battery optimisation destination; for example, SDK_INT
                // 30 takes the second.
                int i = Build.VERSION.SDK_INT;
                LazyFactory.navigate(reliabilityTipsMainFragment, i >= 31 ? new NavigationAction(sk.quarofen.DigiClockWidgetPro.R.id.actionFromMainToAppSettingsOptimization) : new NavigationAction(sk.quarofen.DigiClockWidgetPro.R.id.actionFromMainToSystemBattOptimization));
                return unit;
            // Cases 1 to 5 each navigate to one fixed destination with no version or device check.
            case 1:
                ResultUtils.throwOnFailure(obj);
                kotlin.reflect.KProperty[] configOptionArr2 = ReliabilityTipsMainFragment.bindingProperties;
                LazyFactory.navigate(reliabilityTipsMainFragment, new NavigationAction(sk.quarofen.DigiClockWidgetPro.R.id.actionFromMainToSamsungBattOptimizationFrom28AndUp));
                return unit;
            case 2:
                ResultUtils.throwOnFailure(obj);
                LazyFactory.navigate(reliabilityTipsMainFragment, new NavigationAction(sk.quarofen.DigiClockWidgetPro.R.id.actionFromMainToXiaomiBattOptimization));
                return unit;
            case 3:
                ResultUtils.throwOnFailure(obj);
                LazyFactory.navigate(reliabilityTipsMainFragment, new NavigationAction(sk.quarofen.DigiClockWidgetPro.R.id.actionFromMainToGenericBattOptimization));
                return unit;
            case 4:
                ResultUtils.throwOnFailure(obj);
                LazyFactory.navigate(reliabilityTipsMainFragment, new NavigationAction(sk.quarofen.DigiClockWidgetPro.R.id.actionFromMainToXiaomiAppAutostart));
                return unit;
            case 5:
                ResultUtils.throwOnFailure(obj);
                LazyFactory.navigate(reliabilityTipsMainFragment, new NavigationAction(sk.quarofen.DigiClockWidgetPro.R.id.actionFromMainToGenericAppAutostart));
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                kotlin.reflect.KProperty[] configOptionArr3 = ReliabilityTipsMainFragment.bindingProperties;
                ((ReliabilityTipsMainViewModel) reliabilityTipsMainFragment.viewModel$delegate.getValue()).intentResolver.getClass();
                String str = Build.MANUFACTURER;
                str.getClass();
                String url;
                // The manufacturer is tested against two names in order, so only the first match
                // counts. A manufacturer matching neither gets the general page.
                if (StringUtils.contains(str, "samsung", true)) {
                    url = "https://dontkillmyapp.com/samsung#user-solution";
                } else if (StringUtils.contains(str, "xiaomi", true)) {
                    url = "https://dontkillmyapp.com/xiaomi#user-solution";
                } else {
                    url = "https://dontkillmyapp.com/";
                }
                // The analytics event is logged before the launch attempt, so it is recorded even
                // when starting the activity fails.
                AnalyticsLogger.logEventWithoutParams(reliabilityTipsMainFragment.getAnalyticsLogger(), "reliability_tips_dont_kill_my_app_web");
                try {
                    // Any throwable from starting the activity is caught and turned into a
                    // Failure, then logged with the URL; the block still returns Unit instead of
                    // propagating the error.
                    ContextAvailabilityHelper.startActivity(reliabilityTipsMainFragment.requireActivity(), new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    obj2 = unit;
                } catch (Throwable th) {
                    obj2 = new Failure(th);
                }
                Throwable exceptionOf = Result.exceptionOrNull(obj2);
                if (exceptionOf != null) {
                    Logger2 logger2 = LoggerHolder.logger;
                    logger2.setTag("ReliabilityTipsMainFragment:");
                    logger2.error(exceptionOf, "Exception for ACTION_VIEW(uri=" + url + ")");
                }
                return unit;
        }
    }
}
