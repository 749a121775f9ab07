/*
 * accept always throws: given null it reads a static holder and throws a NullPointerException, and
 * given anything else it throws a ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzxt;

import java.util.function.Consumer;

public final class NullCheckConsumer implements Consumer {
    @Override
    public final void accept(Object it) {
        if (it == null) {
            zzxt value = MeasurementValueHolder.value;
            throw null;
        }
        throw new ClassCastException();
    }
}
