/*
 * Parcelable carrier for an activity result code plus an optional Intent. writeToParcel writes the
 * code, then a 1 or 0 presence flag, then the Intent only when it is present. CREATOR reads back
 * in exactly that order, so both sides must change together.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            int readInt = parcel.readInt();
            Intent intent = null;
            // A nonzero flag means writeToParcel appended an Intent; zero leaves data null.
            if (parcel.readInt() != 0) {
                intent = (Intent) Intent.CREATOR.createFromParcel(parcel);
            }
            return new ActivityResult(intent, readInt);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ActivityResult[i];
        }
    };
    public final Intent data;
    public final int resultCode;

    public ActivityResult(Intent intent, int i) {
        this.resultCode = i;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        // -1 prints "RESULT_OK", 0 prints "RESULT_CANCELED", and any other code prints its number,
        // e.g. 5 gives "5".
        sb.append(i != -1 ? i != 0 ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        parcel.writeInt(intent != null ? 1 : 0);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
