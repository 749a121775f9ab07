package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Collectors of the about screen, by kind: 0 shows the update card while an app update is available, 1 opens a
 * mail app for a support mail event, 2 shows the actions in place of the progress indicator once the screen's
 * support info has loaded.
 */
public final class AboutFlowCollector extends SuspendLambda implements Function2 {
    public final AboutFragment fragment;
    public final byte kind;
    public Object value;

    public AboutFlowCollector(AboutFragment fragment, Continuation completion, byte kind) {
        super(2, completion);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        AboutFlowCollector collector = new AboutFlowCollector(this.fragment, completion, this.kind);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AboutFlowCollector) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AboutFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.getBinding().cards.thirdCard.setVisibility(this.value != null ? 0 : 8);
                return Unit.INSTANCE;
            case 1: {
                UiState event = (UiState) this.value;
                Object data = OptionalUnwrapper.unwrap(event);
                if (data instanceof SendSupportMail) {
                    sendSupportMail(fragment, (SendSupportMail) data);
                }
                // The event is handled once: the state goes back to empty, so a restart does not repeat it.
                fragment.getViewState().stateFlow.compareAndSet(event, null);
                return Unit.INSTANCE;
            }
            default: {
                UiState state = (UiState) this.value;
                fragment.setContentVisible(state == null || !(state.dataState instanceof LoadingState));
                return Unit.INSTANCE;
            }
        }
    }

    /** Opens a mail app (through a chooser) with a mail to the support address carrying the paid features summary. */
    private static void sendSupportMail(AboutFragment fragment, SendSupportMail mail) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mail.supportMail});
        intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(sk.quarofen.DigiClockWidgetPro.R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, mail.paidFeaturesSummary);
        try {
            fragment.startActivity(Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException e) {
            LoggerHolder.logger.error(e, "No activity for ACTION_SENDTO");
        }
    }
}
