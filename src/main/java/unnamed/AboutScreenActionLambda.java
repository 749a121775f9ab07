/*
 * Runs the About screen's click actions from one suspend-lambda class, with the byte caseValue
 * picking the action. invoke casts its arguments and calls create to build a fresh instance with
 * the same fragment and case. It then runs invokeSuspend on that instance at once and returns
 * Unit. invokeSuspend reads the fragment's state or view model and then starts an activity or
 * chooser, updates a state flow, or logs an analytics event. No branch suspends, so each action
 * has finished by the time invoke returns.
 */
package unnamed;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.Map;

import sk.quarofen.digiclock.reliabilitytips.activity.system.ReliabilityTipsActivity;
import sk.quarofen.digiclock.userguide.activity.UserGuideActivity;

public final class AboutScreenActionLambda extends TypedRequestNode implements Function2 {
    /**
     * Picks the action: 0 to 9 each have their own branch, and any other byte falls to the default
     * branch, which opens the user guide.
     */
    public final byte caseValue;
    public final View view;
    /**
     * Holds the AboutFragment, not a view model; every action reads its state, context or activity
     * from it.
     */
    public final AboutFragment viewModel;

    public AboutScreenActionLambda(View view, Continuation continuation, AboutFragment viewModel, byte caseValue) {
        // The arity of 2 given to the superclass matches Function2's two arguments, the Unit value
        // and the continuation.
        super(2, continuation);
        this.caseValue = caseValue;
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object argument, Object continuationArgument) {
        byte caseValue = this.caseValue;
        Unit unit = Unit.INSTANCE;
        // This cast throws ClassCastException for a non-Unit argument; the value is only passed on
        // to create, which does not read it.
        Unit input = (Unit) argument;
        Continuation continuation = (Continuation) continuationArgument;
        // Every branch does the same thing, because create copies caseValue into the new instance
        // and invokeSuspend makes the real choice.
        switch (caseValue) {
            case 0:
                ((AboutScreenActionLambda) create(input, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((AboutScreenActionLambda) create(input, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((AboutScreenActionLambda) create(input, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((AboutScreenActionLambda) create(input, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((AboutScreenActionLambda) create(input, continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((AboutScreenActionLambda) create(input, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((AboutScreenActionLambda) create(input, continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((AboutScreenActionLambda) create(input, continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                ((AboutScreenActionLambda) create(input, continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((AboutScreenActionLambda) create(input, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((AboutScreenActionLambda) create(input, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte caseValue = this.caseValue;
        AboutFragment aboutFragment = this.viewModel;
        View view = this.view;
        // Any byte outside 0 to 9 is normalised to 10. For example, caseValue 42 yields an
        // instance with 10, which invokeSuspend also routes to its default branch.
        switch (caseValue) {
            case 0:
                return new AboutScreenActionLambda(view, continuation, aboutFragment, (byte) 0);
            case 1:
                return new AboutScreenActionLambda(view, continuation, aboutFragment, (byte) 1);
            case 2:
                return new AboutScreenActionLambda(view, continuation, aboutFragment, (byte) 2);
            case 3:
                return new AboutScreenActionLambda(view, continuation, aboutFragment, (byte) 3);
            case 4:
                return new AboutScreenActionLambda(view, continuation, aboutFragment, (byte) 4);
            case 5:
                return new AboutScreenActionLambda(view, continuation, aboutFragment, (byte) 5);
            case 6:
                return new AboutScreenActionLambda(view, continuation, aboutFragment, (byte) 6);
            case 7:
                return new AboutScreenActionLambda(view, continuation, aboutFragment, (byte) 7);
            case 8:
                return new AboutScreenActionLambda(view, continuation, aboutFragment, (byte) 8);
            case 9:
                return new AboutScreenActionLambda(view, continuation, aboutFragment, (byte) 9);
            default:
                return new AboutScreenActionLambda(view, continuation, aboutFragment, (byte) 10);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte caseValue = this.caseValue;
        Unit unit = Unit.INSTANCE;
        AboutFragment aboutFragment = this.viewModel;
        switch (caseValue) {
            case 0: {
                // Rethrows if result carries a failure from a resumed continuation; each branch
                // starts with this check.
                ResultUtils.throwOnFailure(result);
                // An unset repository throws UninitializedPropertyAccessException naming the
                // property; the throw null after it is never reached and only ends the branch for
                // the compiler.
                if (aboutFragment.setupRepository == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("productSetupConfigRepository");
                    throw null;
                }
                aboutFragment.requireActivity();
                return unit;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                KProperty[] properties = AboutFragment.DELEGATES;
                FlowState viewState = aboutFragment.getViewState();
                // unwrap gives null when no support info is present, and then the click changes
                // nothing.
                SupportInfo supportInfo = (SupportInfo) OptionalUnwrapper.unwrap((UiState) viewState.optionalSupportInfo());
                String summary;
                if (supportInfo != null && (summary = supportInfo.paidFeaturesSummary) != null) {
                    MutableStateFlow mutableStateFlow = viewState.stateFlow;
                    Object previous;
                    SendSupportMail sendSupportMail;
                    // Compare-and-set loop: it reads the current state, builds the new one and
                    // retries if another writer changed the flow in between, so no concurrent
                    // update is overwritten unseen.
                    do {
                        previous = mutableStateFlow.getValue();
                        // The mail address is re-read from the "support_mail" config key on every
                        // retry.
                        String mail = viewState.appInfo.settings.configSource.getString("support_mail");
                        sendSupportMail = new SendSupportMail(mail, summary);
                    } while (!mutableStateFlow.compareAndSet(previous, new UiState(new SuccessState(sendSupportMail))));
                }
                return unit;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                KProperty[] properties = AboutFragment.DELEGATES;
                AnalyticsLogger.logEventWithoutParams(aboutFragment.getAnalyticsLogger(), "app_update_click");
                // Here the fragment's viewModel field is a ViewModelLazy whose getValue yields the
                // ViewState holding the update-info flow.
                androidx.lifecycle.ViewModelLazy resourceHolder = aboutFragment.viewModel;
                com.google.android.play.core.appupdate.AppUpdateInfo productState = (com.google.android.play.core.appupdate.AppUpdateInfo) ((ViewState) resourceHolder.getValue()).productHolder.productStateFlow.getValue();
                // A null value means no update info has arrived yet, so the click only logs the
                // analytics event.
                if (productState != null) {
                    ViewState viewState = (ViewState) resourceHolder.getValue();
                    PurchaseFlowLauncher purchaseFlowLauncher = new PurchaseFlowLauncher(aboutFragment, (byte) 0);
                    ProductInfo connection = viewState.productHolder;
                    purchaseFlowLauncher.launch(connection.updateManager, productState, 1);
                }
                return unit;
            }
            case 3: {
                ResultUtils.throwOnFailure(result);
                KProperty[] properties = AboutFragment.DELEGATES;
                Object[] textArgs = new Object[2];
                // The store URL is built from the app's own package name and is used both in the
                // share text and in the failure log.
                String storeUrl = StringUtils2.concat("https://play.google.com/store/apps/details?id=", aboutFragment.getViewState().appInfo.context.getPackageName());
                Object[] subjectArgs = new Object[1];
                String appName = aboutFragment.getString(sk.quarofen.DigiClockWidgetPro.R.string.app_name);
                subjectArgs[0] = appName;
                int chooserTitleRes = StringIds.pref_share_app_chooser_title;
                textArgs[0] = appName;
                textArgs[1] = storeUrl;
                // The formatted title serves both as EXTRA_SUBJECT and as the chooser title.
                String subject = aboutFragment.getString(chooserTitleRes, subjectArgs);
                String shareText = aboutFragment.getString(StringIds.pref_share_app_share_text, textArgs);
                Object outcome;
                // Any Throwable from building or starting the intent becomes a Failure outcome, so
                // a share error is logged and never propagates.
                try {
                    Context requireContext = aboutFragment.requireContext();
                    Intent intent = new Intent().setAction("android.intent.action.SEND");
                    intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", requireContext.getPackageName());
                    intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", requireContext.getPackageName());
                    intent.addFlags(524288);
                    // Unwrap the context to find the hosting activity, if any
                    Context context = requireContext;
                    Activity activity = null;
                    // Unwraps ContextWrappers until an Activity is found or a context that is not
                    // a wrapper is reached; for a non-activity context, activity stays null.
                    while (true) {
                        if (context instanceof ContextWrapper) {
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                                break;
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            break;
                        }
                    }
                    // The calling-activity extras are only added when an Activity was found while
                    // unwrapping.
                    if (activity != null) {
                        ComponentName componentName = activity.getComponentName();
                        intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                        intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                    }
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", (CharSequence) shareText);
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.setAction("android.intent.action.SEND");
                    // A plain-text share carries no stream or clip data, so both are removed
                    // before the chooser starts.
                    intent.removeExtra("android.intent.extra.STREAM");
                    intent.setClipData(null);
                    // Clears bit 0 of the intent flags and keeps all the others.
                    intent.setFlags(intent.getFlags() & (-2));
                    requireContext.startActivity(Intent.createChooser(intent, subject, null));
                    outcome = unit;
                } catch (Throwable throwable) {
                    outcome = new Failure(throwable);
                }
                // Null when the chooser started, so only a caught failure reaches the log.
                Throwable error = Result.exceptionOrNull(outcome);
                if (error != null) {
                    Logger logger = LoggerHolder.logger;
                    logger.info("AboutFragment:");
                    logger.error(error, "Cannot start ACTION_SEND(text=" + storeUrl + ")");
                }
                return unit;
            }
            case 4: {
                ResultUtils.throwOnFailure(result);
                KProperty[] properties = AboutFragment.DELEGATES;
                // Opens the same store page that the share action sends.
                UrlLauncher.launch(StringUtils2.concat("https://play.google.com/store/apps/details?id=", aboutFragment.getViewState().appInfo.context.getPackageName()),
                        new ActionDispatcher(aboutFragment, (byte) 14));
                return unit;
            }
            case 5: {
                ResultUtils.throwOnFailure(result);
                AnalyticsLogger.logEventWithoutParams(aboutFragment.getAnalyticsLogger(), "promo_world_clock_click");
                // getClass here only forces a null check, so a missing appInfo throws before the
                // URL is launched.
                aboutFragment.getViewState().appInfo.getClass();
                UrlLauncher.launch("https://play.google.com/store/apps/details?id=com.example.worldclock",
                        new ActionDispatcher(aboutFragment, (byte) 14));
                return unit;
            }
            case 6: {
                ResultUtils.throwOnFailure(result);
                KProperty[] properties = AboutFragment.DELEGATES;
                AnalyticsLogger analyticsLogger = aboutFragment.getAnalyticsLogger();
                // The source value records that the tips were opened from the About screen.
                Map singletonMap = Collections.singletonMap("reliability_tips_start_source", "about_screen");
                analyticsLogger.logEvent("reliability_tips_start", singletonMap);
                FragmentActivity fragmentActivity = aboutFragment.requireActivity();
                AppInfo appInfo = aboutFragment.getViewState().appInfo;
                int defaultTip = ReliabilityTipsActivity.DEFAULT_TIP;
                Context context = appInfo.context;
                // Explicit intent built from the app context, started from the fragment's
                // activity.
                ContextAvailabilityHelper.startActivity(fragmentActivity, new Intent(context, ReliabilityTipsActivity.class));
                return unit;
            }
            case 7: {
                ResultUtils.throwOnFailure(result);
                KProperty[] properties = AboutFragment.DELEGATES;
                Object outcome;
                try {
                    // The privacy policy address comes from the "support_privacyPolicy" config key
                    // and is parsed into a VIEW intent.
                    ContextAvailabilityHelper.startActivity(aboutFragment.requireActivity(),
                            new Intent("android.intent.action.VIEW",
                            Uri.parse(aboutFragment.getViewState().appInfo.settings.configSource.getString("support_privacyPolicy"))));
                    outcome = unit;
                } catch (Throwable throwable) {
                    outcome = new Failure(throwable);
                }
                Throwable error = Result.exceptionOrNull(outcome);
                if (error != null) {
                    // Only ActivityNotFoundException is logged; any other failure is rethrown
                    // unchanged.
                    if (!(error instanceof ActivityNotFoundException)) {
                        throw sneakyThrow(error);
                    }
                    Logger logger = LoggerHolder.logger;
                    logger.info("AboutFragment:");
                    logger.error(error, "ActivityNotFoundException for ACTION_VIEW");
                }
                return unit;
            }
            case 8: {
                ResultUtils.throwOnFailure(result);
                FragmentActivity requireActivity = aboutFragment.requireActivity();
                IntentBuilder bindingProperty = aboutFragment.getViewState().appInfo.bindingProperty;
                // The IntentBuilder is shared through appInfo, so each case sets targetClass just
                // before createIntent; the last target set stays in place for later users.
                bindingProperty.targetClass = AboutLibsFragment.class;
                ContextAvailabilityHelper.startActivity(requireActivity, bindingProperty.createIntent());
                return unit;
            }
            case 9: {
                ResultUtils.throwOnFailure(result);
                FragmentActivity requireActivity = aboutFragment.requireActivity();
                IntentBuilder bindingProperty = aboutFragment.getViewState().appInfo.bindingProperty;
                // Same pattern as the libraries action, with the settings activity as the target.
                bindingProperty.targetClass = ConfigSuperActivity.class;
                ContextAvailabilityHelper.startActivity(requireActivity, bindingProperty.createIntent());
                return unit;
            }
            // Reached for caseValue 10 and for any other value outside 0 to 9.
            default: {
                ResultUtils.throwOnFailure(result);
                FragmentActivity requireActivity = aboutFragment.requireActivity();
                AppInfo appInfo = aboutFragment.getViewState().appInfo;
                int initialPage = UserGuideActivity.initialPage;
                Context context = appInfo.context;
                ContextAvailabilityHelper.startActivity(requireActivity, new Intent(context, UserGuideActivity.class));
                return unit;
            }
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked throwable passes
        // without being declared; the RuntimeException return type lets callers write throw
        // sneakyThrow(...), which never returns.
        throw (T) thrown;
    }
}
