/*
 * Writes a bundle, typed entries, a result code and error info into a Parcel as numbered fields 1
 * to 4 inside one object header; CREATOR supplies the matching Parcelable.Creator.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelable extends ParcelableBase {
    public static final Parcelable.Creator<ResultParcelable> CREATOR = new ResultParcelableCreator();
    public Bundle bundle;
    public ParcelEntry[] entries;
    public int code;
    public ErrorInfo error;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ClickFlowKt.beginObjectHeader(parcel, 20293);
        ClickFlowKt.writeBundle(parcel, 1, this.bundle);
        ClickFlowKt.writeTypedArray(parcel, 2, this.entries, i);
        // The code field's header declares a size of 4, matching the single int written next.
        ClickFlowKt.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.code);
        ClickFlowKt.writeParcelable(parcel, 4, this.error, i);
        ClickFlowKt.finishObjectHeader(parcel, header);
    }
}
