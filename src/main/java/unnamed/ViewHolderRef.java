package unnamed;

/** Receiver of the background type row's choice (the background screen registers one). */
public interface ViewHolderRef {
}
