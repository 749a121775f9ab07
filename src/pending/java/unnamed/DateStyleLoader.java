package unnamed;

/** Date format styles for the date screen and the intents of its dialogs. */
public final class DateStyleLoader {
    public final android.content.Context context;
    public final IntentBuilder intentBuilder;

    public DateStyleLoader(android.content.Context context, IntentBuilder intentBuilder) {
        this.context = context;
        this.intentBuilder = intentBuilder;
    }
}
