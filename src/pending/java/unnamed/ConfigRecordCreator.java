/*
 * Rebuilds a ConfigRecord from a Parcel laid out as a header followed by tagged fields. The header
 * gives the end position, and the loop runs while the read position is before it. Each tag int
 * sends the read to a string, long, boolean or nested Parcelable reader, and unknown ids are
 * skipped. ensureAtEnd finishes the read. Fields missing from the parcel keep null, 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigRecordCreator implements Parcelable.Creator<ConfigRecord> {
    @Override // android.os.Parcelable.Creator
    public final ConfigRecord createFromParcel(Parcel parcel) {
        int end = CoroutineFlowKt.readHeader(parcel);
        String str = null;
        String str2 = null;
        ProfileInfo profileInfo = null;
        String str3 = null;
        Timestamp timestamp = null;
        Timestamp timestamp2 = null;
        Timestamp timestamp3 = null;
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the tag's low 16 bits as the field id; ids 8, 9, 10 and 12
            // appear as the escapes \b, \t, \n and \f. If an id repeats, the later value wins.
            switch ((char) readInt) {
                case 2:
                    str = CoroutineFlowKt.readString(parcel, readInt);
                    break;
                case 3:
                    str2 = CoroutineFlowKt.readString(parcel, readInt);
                    break;
                case 4:
                    profileInfo = (ProfileInfo) CoroutineFlowKt.readParcelable(parcel, readInt, ProfileInfo.CREATOR);
                    break;
                case 5:
                    j = CoroutineFlowKt.readLong(parcel, readInt);
                    break;
                case 6:
                    z = CoroutineFlowKt.readBoolean(parcel, readInt);
                    break;
                case 7:
                    str3 = CoroutineFlowKt.readString(parcel, readInt);
                    break;
                case '\b':
                    timestamp = (Timestamp) CoroutineFlowKt.readParcelable(parcel, readInt, Timestamp.CREATOR);
                    break;
                case '\t':
                    j2 = CoroutineFlowKt.readLong(parcel, readInt);
                    break;
                case '\n':
                    timestamp2 = (Timestamp) CoroutineFlowKt.readParcelable(parcel, readInt, Timestamp.CREATOR);
                    break;
                case 11:
                    j3 = CoroutineFlowKt.readLong(parcel, readInt);
                    break;
                case '\f':
                    timestamp3 = (Timestamp) CoroutineFlowKt.readParcelable(parcel, readInt, Timestamp.CREATOR);
                    break;
                default:
                    // Unrecognised ids go to skipField so the loop can reach the next tag instead
                    // of misreading this field's data.
                    CoroutineFlowKt.skipField(parcel, readInt);
                    break;
            }
        }
        CoroutineFlowKt.ensureAtEnd(parcel, end);
        // Arguments follow field ids 2 through 12 in order.
        return new ConfigRecord(str, str2, profileInfo, j, z, str3, timestamp, j2, timestamp2, j3, timestamp3);
    }

    @Override // android.os.Parcelable.Creator
    public final ConfigRecord[] newArray(int i) {
        // Every slot starts null.
        return new ConfigRecord[i];
    }
}
