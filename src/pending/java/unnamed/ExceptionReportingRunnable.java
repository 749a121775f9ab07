/*
 * Runs execute() and hands any Exception it throws to the optional ErrorListener; with no listener
 * the exception is dropped, and Errors are not caught at all.
 */
package unnamed;

public abstract class ExceptionReportingRunnable implements Runnable {
    public final ErrorListener errorCallback;

    public abstract void execute();

    public ExceptionReportingRunnable(ErrorListener errorListener) {
        this.errorCallback = errorListener;
    }

    public ExceptionReportingRunnable() {
        this.errorCallback = null;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            ErrorListener errorListener = this.errorCallback;
            if (errorListener != null) {
                errorListener.onError(e);
            }
        }
    }
}
