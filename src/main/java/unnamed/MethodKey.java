/*
 * Hash key made of a byte code and a reflective Method, which is made accessible as soon as the
 * key is built.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final byte code;
    public final Method method;

    public MethodKey(int code, Method method) {
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 200 is
        // stored as -56.
        this.code = (byte) code;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MethodKey) {
            MethodKey methodKey = (MethodKey) obj;
            // Only the method name is compared, so two overloads with the same name and code are
            // equal keys.
            if (this.code == methodKey.code && this.method.getName().equals(methodKey.method.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same two parts that equals compares, so keys that are equal always hash
        // alike.
        return this.method.getName().hashCode() + (this.code * 31);
    }
}
