/*
 * Parcelable holder for an activity result: the request code, the result code and the returned
 * Intent, with CREATOR supplying the reading side.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultData extends ParcelableData {
    public static final Parcelable.Creator<ActivityResultData> CREATOR = new ActivityResultDataCreator();
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int i, int i2, Intent intent) {
        this.requestCode = i;
        this.resultCode = i2;
        this.data = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader opens a framed record and returns its start position. Fields 1 and 2 are
        // ints, each preceded by a header declaring size 4, field 3 is the Intent, and
        // finishHeader closes the record using the saved start.
        int headerStart = ClickFlowKt.beginHeader(parcel, 20293);
        ClickFlowKt.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.requestCode);
        ClickFlowKt.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        ClickFlowKt.writeParcelable(parcel, 3, this.data, i);
        ClickFlowKt.finishHeader(parcel, headerStart);
    }
}
