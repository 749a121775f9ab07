package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * One of the four tap areas of a widget (L = left, P = right: top left, top right, bottom left,
 * bottom right). index is the 0-based position, number and quadrant the 1-based one.
 */
public enum ClickTarget implements Parcelable {
    LL(0),
    LP(1),
    PL(2),
    PP(3);

    public static final ClickTarget QUADRANT_1 = LL;
    public static final ClickTarget QUADRANT_2 = LP;
    public static final ClickTarget QUADRANT_3 = PL;
    public static final ClickTarget QUADRANT_4 = PP;
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final Parcelable.Creator<ClickTarget> CREATOR = new Parcelable.Creator<ClickTarget>() {
        @Override
        public ClickTarget createFromParcel(Parcel parcel) {
            return ClickTarget.values()[parcel.readInt()];
        }

        @Override
        public ClickTarget[] newArray(int size) {
            return new ClickTarget[size];
        }
    };

    public final int index;
    public final int number;
    public final byte quadrant;

    ClickTarget(int index) {
        this.index = index;
        this.number = index + 1;
        this.quadrant = (byte) (index + 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
