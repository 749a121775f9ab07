package unnamed;

/** File to share from the backup screen: value is the boxed kotlin.Result of writing it (a File or a Result.Failure). */
public final class ShareTarget {
    public final Object value;

    public ShareTarget(Object value) {
        this.value = value;
    }
}
