package unnamed;

/** Owner of a value that is read with a delay: valueSource gives the source to read, onError reports a failed read. */
public interface DelayOwner {
    void onError();

    ValueSource valueSource();
}
