package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import sk.quarofen.digiclock.config.ui.application.BaseConfigApplication;

/**
 * onEach action of the application's start-up flows (kind 5: the foreground flow). Each time the
 * app comes to the foreground the analytics sync is asked to read the widget properties again,
 * so widgets placed or removed while the app was away are counted.
 */
public final class ApplicationSuspendLambda implements Function2 {
    public final BaseConfigApplication application;
    public final Continuation completion;
    public final byte kind;

    public ApplicationSuspendLambda(BaseConfigApplication application, Continuation completion, byte kind) {
        this.application = application;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        if (Boolean.TRUE.equals(value)) {
            AnalyticsService analytics = application.analyticsUserPropertiesSyncService;
            if (analytics == null) {
                ComparisonUtils.throwUninitialized("analyticsUserPropertiesSyncService");
                throw null;
            }
            analytics.refreshSignal.send(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
