package unnamed;

public final class ScopedWrapper extends ScopeHolder {
    public ScopedWrapper(Scope scope) {
        super(scope);
    }
}
