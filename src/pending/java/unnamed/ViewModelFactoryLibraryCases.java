package unnamed;

/** Library-internal cases of ViewModelFactory (renamed library copies that the app never reaches); left out of the build. */
abstract class ViewModelFactoryLibraryCases implements androidx.lifecycle.ViewModelProvider.Factory {
    /** Selects which view model is created. */
    public final byte kind;
    public ViewModelFactoryLibraryCases(byte type) {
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
