package unnamed;

/**
 * Receiver of a preference row's choices that hands them to the screen fragment it holds (the
 * background screen: type row and gradient row).
 */
public final class FragmentHolder implements ViewHolderRef, PreferenceClickListener {
    public final Object fragment;

    public FragmentHolder(Object fragment) {
        this.fragment = fragment;
    }
}
