/*
 * Client-side helper for Binder calls. obtainRequestParcel starts a request parcel carrying the
 * interface token from descriptor, and the transact methods send it through remote and then
 * recycle it. Callers build the request first and then pick one transact method. After that the
 * request parcel belongs to the method and must not be reused. Replies returned by
 * transactForReply and transactForReplyChecked belong to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceStub implements IInterface {
    public final IBinder remote;
    public final byte mode;
    public final String descriptor;

    /**
     * Synchronous call whose reply is only checked for a remote exception and then discarded; both
     * parcels are recycled whatever happens.
     */
    public final void transactAndRead(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            // Any failure, including a checked RemoteException, propagates unchanged; the leading
            // throw only satisfies the compiler.
            throw rethrow(th);
        }
    }

    public final void transactOneway(Parcel data) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call returns
            // without waiting; the transaction code is fixed at 2.
            this.remote.transact(2, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    public RemoteServiceStub(IBinder iBinder, String str, byte b) {
        this.mode = b;
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        // Every mode returns the same binder.
        switch (this.mode) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            default:
                return this.remote;
        }
    }

    public final Parcel obtainRequestParcel() {
        byte b = this.mode;
        String str = this.descriptor;
        switch (b) {
            case 1:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(str);
                return obtain;
            default:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(str);
                return obtain2;
        }
    }

    /**
     * On success the reply is returned with only its exception header consumed, and the caller
     * must recycle it. If readException throws, the reply is recycled here before rethrowing.
     */
    public final Parcel transactForReply(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public final Parcel transactForReplyChecked(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
