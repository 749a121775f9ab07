package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to a one-argument test method, used as a sequence filter. Kind 6:
 * FontFolderViewModel.isFontFile(DocumentNode).
 */
public final class PredicateReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public PredicateReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kind 6 is the only reference the code builds.
        return Boolean.valueOf(((FontFolderViewModel) this.receiver).isFontFile((DocumentNode) argument));
    }
}
