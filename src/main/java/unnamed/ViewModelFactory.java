package unnamed;

public final class ViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    /** Selects which view model is created. */
    public final byte kind;
    public ViewModelFactory(byte type) {
        super();
        kind = type;
    }
}
