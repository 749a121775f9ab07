package unnamed;
import com.google.android.gms.common.api.Scope;

public final class ScopedWrapper extends ScopeHolder {
    public ScopedWrapper(Scope scope) {
        super(scope);
    }
}
