package unnamed;

public final class ViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    /** Selects which view model is created. */
    public final byte kind;
    public ViewModelFactory(byte type) {
        super();
        kind = type;
    }

    @Override
    public final androidx.lifecycle.ViewModel create(Class modelClass) {
        // modelClass is ignored. Kind 0 yields StateViewModel(true), and any other value yields
        // DefaultViewModel.
        switch (kind) {
            case 0:
                return new StateViewModel(true);
            default:
                return new DefaultViewModel();
        }
    }
}
