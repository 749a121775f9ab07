/*
 * Parcelable that carries a version, mode, priority and Scope array. writeToParcel writes them as
 * fields 1 to 4, in that order, and passes the start position returned by pd4.T to pd4.V after the
 * last field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeRequest extends d2 {
    public static final Parcelable.Creator<ScopeRequest> CREATOR = new ScopeRequestCreator();
    public final int mode;
    public final int priority;
    public final Scope[] scopes;
    public final int version;

    public ScopeRequest(int version, int mode, int priority, Scope[] scopeArr) {
        this.version = version;
        this.mode = mode;
        this.priority = priority;
        this.scopes = scopeArr;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = pd4.T(parcel, 20293);
        pd4.S(parcel, 1, 4);
        parcel.writeInt(this.version);
        pd4.S(parcel, 2, 4);
        parcel.writeInt(this.mode);
        pd4.S(parcel, 3, 4);
        parcel.writeInt(this.priority);
        // The scopes array is written with the caller's flags i.
        pd4.Q(parcel, 4, this.scopes, i);
        pd4.V(parcel, start);
    }
}
