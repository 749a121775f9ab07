package unnamed;

/** Receives an error of a background operation (target of CallbackAdapter kind 7, the onError function reference). */
public interface ErrorHandler {
    void onError(Throwable error);
}
