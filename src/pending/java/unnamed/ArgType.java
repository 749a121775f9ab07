/*
 * Describes how an argument value of type T is written to and read from an android Bundle, with a
 * nullability flag and a display name. Shared instances are built once as static fields, each from
 * a byte code and that flag. Subclasses supply getName and putValue, and the base class reads,
 * defaults and formats values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public abstract class ArgType<T> {
    public static final NonNullArgType nonNullType2 = new NonNullArgType((byte) 2, false);
    public static final NonNullArgType nonNullType4 = new NonNullArgType((byte) 4, false);
    public static final NullableArgType nullableType4 = new NullableArgType((byte) 4, true);
    public static final NullableArgType nullableType5 = new NullableArgType((byte) 5, true);
    public static final NonNullArgType nonNullType3 = new NonNullArgType((byte) 3, false);
    public static final NullableArgType nullableType6 = new NullableArgType((byte) 6, true);
    public static final NullableArgType nullableType7 = new NullableArgType((byte) 7, true);
    public static final NonNullArgType nonNullType1 = new NonNullArgType((byte) 1, false);
    public static final NullableArgType nullableType2 = new NullableArgType((byte) 2, true);
    public static final NullableArgType nullableType3 = new NullableArgType((byte) 3, true);
    public static final NonNullArgType nonNullType0 = new NonNullArgType((byte) 0, false);
    public static final NullableArgType nullableType0 = new NullableArgType((byte) 0, true);
    public static final NullableArgType nullableType1 = new NullableArgType((byte) 1, true);
    public static final NonNullArgType nonNullType5 = new NonNullArgType((byte) 5, true);
    public static final NullableArgType nullableType8 = new NullableArgType((byte) 8, true);
    public static final NullableArgType nullableType9 = new NullableArgType((byte) 9, true);
    public final boolean isNullableAllowed;

    public ArgType(boolean z) {
        this.isNullableAllowed = z;
    }

    public abstract String getName();

    public abstract void putValue(Bundle bundle, String str, T t);

    /**
     * getClass makes a null bundle fail at once with NullPointerException. The checked cast to
     * Parcelable[] returns null for a missing key and throws ClassCastException for any other
     * stored type.
     */
    public T getValue(Bundle bundle, String str) {
        bundle.getClass();
        return (T) (Parcelable[]) bundle.get(str);
    }

    /**
     * A null key throws NullPointerException first; any other key throws
     * UnsupportedOperationException, so this base never yields a default.
     */
    public T noDefault(String str) {
        str.getClass();
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    /**
     * Delegates to noDefault and ignores t, so it throws unless a subclass overrides one of the
     * two.
     */
    public T getDefault(String str, T t) {
        return (T) noDefault(str);
    }

    /**
     * String.valueOf gives the text null for a null value.
     */
    public String valueToString(T t) {
        return String.valueOf(t);
    }

    public final String toString() {
        return getName();
    }
}
