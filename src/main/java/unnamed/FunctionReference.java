package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to a constructor or function of a class, built from its JVM signature; subclasses implement invoke. */
public abstract class FunctionReference extends FunctionReferenceImpl {

    public FunctionReference(int arity, Class owner, String signature) {
        super(arity, owner, functionName(signature), signature, 0);
    }

    /** "<init>(II)V" gives "<init>", "bind(Landroid/view/View;)L...;" gives "bind". */
    public static String functionName(String signature) {
        int end = signature.indexOf('(');
        return end < 0 ? signature : signature.substring(0, end);
    }
}
