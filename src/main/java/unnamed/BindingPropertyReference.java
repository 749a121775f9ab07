package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Reference to a screen's delegated property (its view binding), built from the getter's JVM signature. */
public final class BindingPropertyReference extends PropertyReference1Impl {

    public BindingPropertyReference(Class owner, String signature) {
        super(owner, propertyName(signature), signature, 0);
    }

    /** "getBinding()L...;" gives "binding": the getter name without "get", first letter lower-cased. */
    public static String propertyName(String signature) {
        int end = signature.indexOf('(');
        String getter = end < 0 ? signature : signature.substring(0, end);
        if (getter.startsWith("get") && getter.length() > 3) {
            return Character.toLowerCase(getter.charAt(3)) + getter.substring(4);
        }
        return getter;
    }
}
