package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabeledValueParcelCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      int end = CoroutineFlowKt.readHeader(parcel);
      ParcelValue value = null;
      boolean flag = false;
      String first = null;
      String second = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char fieldId = (char)header;
         if (fieldId != '\u0002') {
            if (fieldId != '\u0003') {
               if (fieldId != '\u0004') {
                  if (fieldId != '\u0005') {
                     CoroutineFlowKt.skipField(parcel, header);
                  } else {
                     flag = CoroutineFlowKt.readBoolean(parcel, header);
                  }
               } else {
                  value = (ParcelValue)CoroutineFlowKt.readParcelable(parcel, header, ParcelValue.CREATOR);
               }
            } else {
               second = CoroutineFlowKt.readString(parcel, header);
            }
         } else {
            first = CoroutineFlowKt.readString(parcel, header);
         }
      }

      CoroutineFlowKt.checkEnd(parcel, end);
      return new LabeledValue(first, second, value, flag);
   }

   @Override
   public Object[] newArray(int size) {
      return new LabeledValue[size];
   }
}
