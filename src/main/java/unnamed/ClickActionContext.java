package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/** What the tap actions screen needs besides its settings: the context, the action names and the screen intent builder. */
public final class ClickActionContext {
    public final Context context;
    public final IntentBuilder fragmentIntentBuilder;
    /** Names of the tap actions, in EnumClickAction order. */
    public final Lazy actionTitles;

    public ClickActionContext(Context context, IntentBuilder fragmentIntentBuilder) {
        this.context = context;
        this.fragmentIntentBuilder = fragmentIntentBuilder;
        this.actionTitles = LazyKt.lazy(() -> context.getResources().getStringArray(sk.quarofen.DigiClockWidgetPro.R.array.onClickAction));
    }
}
