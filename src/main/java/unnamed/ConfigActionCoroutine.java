/*
 * Reacts to values collected from a config activity's state flows using one suspend lambda class
 * whose $type picks the handler: 0 applies a pending theme change, 1 finishes a backup import, and
 * any other value fires an in-app review. create makes a fresh copy that holds the collected value
 * in input, and invoke passes that copy straight to invokeSuspend. Branches 0 and 1 rewrite the
 * view-model flow they handled with compare-and-set loops. Branch 2 uses remote config to decide
 * whether to launch the review, then starts a follow-up coroutine stamped with the current time.
 */
package unnamed;
import androidx.lifecycle.ViewModelKt;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.Iterator;
import java.util.List;

import sk.quarofen.digiclock.config.ui.activity.system.BaseConfigActivity;

public final class ConfigActionCoroutine extends SuspendLambda implements Function2 {
    /**
     * The value handed to create; invokeSuspend casts it to the type its branch expects, so it
     * must be set before the body runs.
     */
    public Object input;
    /**
     * Selects the handler; create and invoke treat every value other than 0 and 1 as 2.
     */
    public final byte $type;
    public final BaseConfigActivity activity;

    public ConfigActionCoroutine(BaseConfigActivity activity, Continuation completion, byte type) {
        super(2, completion);
        this.$type = type;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object input) {
        // Each collected value gets its own instance bound to the same activity and type, so
        // separate runs never share one input.
        switch (this.$type) {
            case 0:
                ConfigActionCoroutine coroutine = new ConfigActionCoroutine(this.activity, continuation, (byte) 0);
                coroutine.input = input;
                return coroutine;
            case 1:
                ConfigActionCoroutine coroutine2 = new ConfigActionCoroutine(this.activity, continuation, (byte) 1);
                coroutine2.input = input;
                return coroutine2;
            default:
                ConfigActionCoroutine coroutine3 = new ConfigActionCoroutine(this.activity, continuation, (byte) 2);
                coroutine3.input = input;
                return coroutine3;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.$type) {
            case 0:
                // The cast matches the branch, so a value of another type fails here with
                // ClassCastException; Unit is passed in as the resume result.
                return ((ConfigActionCoroutine) create((Continuation) completion, (WidgetUiState) value)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ConfigActionCoroutine) create((Continuation) completion, (ImportUiState) value)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConfigActionCoroutine) create((Continuation) completion, (ReviewRequest) value)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.$type) {
            case 0:
                WidgetUiState widgetUiState = (WidgetUiState) this.input;
                ResultUtils.throwOnFailure(result);
                BaseConfigActivity baseConfigActivity = this.activity;
                ThemeChange themeChange2 = widgetUiState.themeChange;
                // Nothing happens when no theme change is pending, so a repeated emission of the
                // cleared state does no work.
                if (!(themeChange2 == null)) {
                    baseConfigActivity.openAppThemeDialog(themeChange2.theme, themeChange2.recreate);
                    ThemeState themeState = (ThemeState) baseConfigActivity.themeState.getValue();
                    MutableStateFlow stateFlowImpl = themeState.stateFlow;
                    Object value;
                    // Reads and compares until the swap succeeds; the new state is
                    // WidgetUiState(null) whatever was read, so the handled theme change is
                    // dropped even if another writer changed the flow in the meantime.
                    do {
                        value = stateFlowImpl.getValue();
                    } while (!stateFlowImpl.compareAndSet(value, new WidgetUiState(null)));
                }
                return Unit.INSTANCE;
            case 1:
                ImportUiState importUiState = (ImportUiState) this.input;
                ResultUtils.throwOnFailure(result);
                BaseConfigActivity baseConfigActivity2 = this.activity;
                BackupPayload backupPayload = importUiState.payload;
                boolean imported = importUiState.imported;
                // -1 is Activity.RESULT_OK, so whoever started this activity sees a successful
                // import.
                if (imported) {
                    baseConfigActivity2.setResult(-1);
                    ImportViewModel importViewState = (ImportViewModel) baseConfigActivity2.importViewModel.getValue();
                    MutableStateFlow stateFlowImpl2 = importViewState.stateFlow;
                    Object value2;
                    ImportUiState importUiState2;
                    // Rewrites the import state as ImportUiState.copy(current, null, false, 1),
                    // and retries whenever another writer changed the flow between the read and
                    // compareAndSet.
                    do {
                        value2 = stateFlowImpl2.getValue();
                        importUiState2 = (ImportUiState) value2;
                    } while (!stateFlowImpl2.compareAndSet(value2, ImportUiState.copy(importUiState2, null, false, 1)));
                }
                if (backupPayload != null) {
                    // A payload with data opens the apply dialog and passes the payload in a
                    // TaskDispatcher of kind 2. A payload without data logs an "incoming" backup
                    // event with null parameters and shows the import-failed message instead.
                    if (backupPayload.data != null) {
                        Integer num = new Integer(R.string.pref_backup_apply_dialog_title);
                        TaskDispatcher taskDispatcher = new TaskDispatcher(baseConfigActivity2, backupPayload, (byte) 2);
                        DialogActionListener dialogActionListener = new DialogActionListener(baseConfigActivity2, (byte) 1);
                        DialogActionListener dialogActionListener2 = new DialogActionListener(baseConfigActivity2, (byte) 2);
                        ClickFlowKt.showDialog(baseConfigActivity2, num, R.string.pref_backup_apply_dialog_message, 0, 0, taskDispatcher, dialogActionListener, dialogActionListener2, 12);
                    } else {
                        BackupEventLogger.logBackupEvent(baseConfigActivity2.getAnalytics(), "incoming", null);
                        DialogActionListener dialogActionListener3 = new DialogActionListener(baseConfigActivity2, (byte) 3);
                        DialogActionListener dialogActionListener4 = new DialogActionListener(baseConfigActivity2, (byte) 4);
                        ClickFlowKt.showMessageDialog(baseConfigActivity2, R.string.pref_backup_import_failed, dialogActionListener3, dialogActionListener4, 5);
                    }
                    // Both dialog paths end here, rewriting the state as copy(current, null,
                    // false, 2) with the same retry loop as above.
                    ImportViewModel importViewState2 = (ImportViewModel) baseConfigActivity2.importViewModel.getValue();
                    MutableStateFlow stateFlowImpl3 = importViewState2.stateFlow;
                    Object value3;
                    ImportUiState importUiState3;
                    do {
                        value3 = stateFlowImpl3.getValue();
                        importUiState3 = (ImportUiState) value3;
                    } while (!stateFlowImpl3.compareAndSet(value3, ImportUiState.copy(importUiState3, null, false, 2)));
                }
                return Unit.INSTANCE;
            default:
                ReviewRequest reviewRequest = (ReviewRequest) this.input;
                ResultUtils.throwOnFailure(result);
                BaseConfigActivity baseConfigActivity3 = this.activity;
                ReviewManager reviewManager = (ReviewManager) baseConfigActivity3.statusViewModel.getValue();
                AnalyticsLogger analyticsLogger = reviewManager.logger;
                reviewRequest.getClass();
                String source = reviewRequest.source;
                RemoteConfigRepository reviewSettings = reviewManager.settings;
                // The remote string is split on commas with no trimming, so "acme,beta" gives
                // ["acme", "beta"], while "acme, beta" gives " beta", which only matches a
                // manufacturer with that leading space; the comparison with Build.MANUFACTURER
                // ignores case.
                List manufacturers = kotlin.text.StringsKt.split(reviewSettings.configSource.getString("review_unreliablePhoneManufacturers"), new String[]{","}, false, 0);
                // The review is skipped only on listed manufacturers and only while the remote switch is on.
                boolean unreliableManufacturer = false;
                if (!manufacturers.isEmpty()) {
                    Iterator iterator = manufacturers.iterator();
                    while (iterator.hasNext()) {
                        String manufacturer = (String) iterator.next();
                        if (kotlin.text.StringsKt.equals(Build.MANUFACTURER, manufacturer, true)) {
                            unreliableManufacturer = true;
                            break;
                        }
                    }
                }
                // Both conditions are needed: a listed manufacturer still gets the review while
                // the remote switch is off, and a skip is itself logged as review_launch_ignored.
                if (unreliableManufacturer && reviewSettings.configSource.getBoolean("review_ignoreUnreliablePhoneManufacturers")) {
                    AnalyticsLogger.logEventWithoutParams(analyticsLogger, "review_launch_ignored");
                } else {
                    Logger logger = LoggerHolder.logger;
                    logger.setTag("AppReviewActivityViewModel:");
                    logger.info("AskForReview firing: " + source);
                    AnalyticsLogger.logEventWithoutParams(analyticsLogger, "review_launch_called");
                    analyticsLogger.getClass();
                    // The request's source is logged and stored as the review_source user property
                    // before the Play review flow is launched with the request's ReviewInfo.
                    analyticsLogger.getAnalytics().setUserProperty("review_source", source);
                    com.google.android.play.core.review.ReviewInfo reviewInfo = reviewRequest.requestSource;
                    com.google.android.play.core.review.ReviewManagerFactory.create(baseConfigActivity3).launchReviewFlow(baseConfigActivity3, reviewInfo);
                }
                // Runs on both paths: the current time goes to a PageLoadCoroutine launched in the
                // review view model's scope, so that work is not tied to this lambda.
                long currentTimeMillis = System.currentTimeMillis();
                Preconditions.launch(ViewModelKt.getViewModelScope(reviewManager), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new PageLoadCoroutine(reviewManager, currentTimeMillis, null));
                return Unit.INSTANCE;
        }
    }
}
