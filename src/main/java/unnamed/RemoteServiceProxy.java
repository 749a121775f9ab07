/*
 * Adds nothing to RemoteServiceStub; its constructor passes binder, descriptor and kind straight
 * through.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteServiceStub {
    public RemoteServiceProxy(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
