package unnamed;

public final class NonCancellableHandler extends StateListenerNode {
    public final ResultSink resultSink;

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancel(Throwable th) {
        // The cancellation cause is ignored; the sink always receives the Unit instance.
        this.resultSink.accept(UnitValue.INSTANCE);
    }

    public NonCancellableHandler(ResultSink resultSink2) {
        this.resultSink = resultSink2;
    }
}
