/*
 * A Kotlin function reference that calls its named method through reflection. On the first call it
 * looks the method up by name and argument count, then caches it and invokes it on the bound
 * receiver. It serves as a no-argument Function0 or as a one-argument Filter, and exceptions
 * thrown inside the target reach the caller unwrapped.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a method of receiver (for example Companion::fromValue or
 * fragment::launchGoogleTts), callable with no argument or one.
 */
public final class MethodReference extends FunctionReferenceImpl implements Function0, Filter {
    public final byte kind;
    public final Class ownerClass;
    /**
     * Cached after the first successful lookup; volatile so other threads see a fully set-up
     * Method.
     */
    private volatile Method method;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.ownerClass = owner;
    }

    /**
     * Starts at the receiver's runtime class, or at the owner class when unbound, and walks up the
     * superclasses. The first declared method matching both name and parameter count wins.
     */
    private Method method(int parameterCount) {
        Method found = method;
        if (found == null) {
            Class type = receiver != null ? receiver.getClass() : ownerClass;
            for (Class c = type; c != null && found == null; c = c.getSuperclass()) {
                for (Method candidate : c.getDeclaredMethods()) {
                    if (candidate.getName().equals(getName()) && candidate.getParameterTypes().length == parameterCount) {
                        found = candidate;
                        break;
                    }
                }
            }
            if (found == null) {
                // ParserWrapper catches this IllegalStateException and falls back to searching
                // enum constants.
                throw new IllegalStateException("No method " + getName() + " with " + parameterCount + " parameters in " + type);
            }
            // Lets private or package-private targets be invoked.
            found.setAccessible(true);
            method = found;
        }
        return found;
    }

    /**
     * The number of arguments passed picks the overload by its parameter count.
     */
    private Object callMethod(Object... args) {
        try {
            return method(args.length).invoke(receiver, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Unchecked exceptions and errors from the target are rethrown as they are, and
            // checked ones are wrapped in RuntimeException.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke() {
        return callMethod();
    }

    @Override
    public Object invoke(Object argument) {
        return callMethod(argument);
    }
}
