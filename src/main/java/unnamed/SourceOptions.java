package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Choice labels and the screen intent builder of the date parameters screen. */
public final class SourceOptions {
    public final Context context;
    public final IntentBuilder intentBuilder;
    /** Names of the date positions, in EnumDatePosition order. */
    public final Lazy hourValues;
    /** Names of the date capitalisations, in their enum order. */
    public final Lazy capitalisationValues;

    public SourceOptions(Context context, IntentBuilder intentBuilder) {
        this.context = context;
        this.intentBuilder = intentBuilder;
        this.hourValues = LazyKt.lazy(() -> context.getResources().getStringArray(ArrayIds.datePosition));
        this.capitalisationValues = LazyKt.lazy(() -> context.getResources().getStringArray(ArrayIds.dateCapitalisation));
    }
}
