package unnamed;

/** Holder of the activities' Android 14 (API 34) calls; the activity transitions call the platform directly. */
public final class Api34Impl {
    private Api34Impl() {
    }
}
