package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsParcelCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      int end = CoroutineFlowKt.readHeader(parcel);
      int[] firstArray = null;
      int[] secondArray = null;
      NestedParcel nested = null;
      boolean firstFlag = false;
      boolean secondFlag = false;
      int number = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch ((char)header) {
            case '\u0001':
               nested = (NestedParcel)CoroutineFlowKt.readParcelable(parcel, header, NestedParcel.CREATOR);
               break;
            case '\u0002':
               firstFlag = CoroutineFlowKt.readBoolean(parcel, header);
               break;
            case '\u0003':
               secondFlag = CoroutineFlowKt.readBoolean(parcel, header);
               break;
            case '\u0004':
               firstArray = CoroutineFlowKt.readIntArray(parcel, header);
               break;
            case '\u0005':
               number = CoroutineFlowKt.readInt(parcel, header);
               break;
            case '\u0006':
               secondArray = CoroutineFlowKt.readIntArray(parcel, header);
               break;
            default:
               CoroutineFlowKt.skipField(parcel, header);
         }
      }

      CoroutineFlowKt.checkEnd(parcel, end);
      return new SettingsParcel(nested, firstFlag, secondFlag, firstArray, number, secondArray);
   }

   @Override
   public Object[] newArray(int size) {
      return new SettingsParcel[size];
   }
}
