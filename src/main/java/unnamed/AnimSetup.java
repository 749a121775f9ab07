/*
 * Holds three int values for an image animation as an immutable Parcelable value, where two
 * instances are equal only when all three fields match. writeToParcel and ParcelCreator must agree
 * on field order, or a round trip through a Parcel would swap the values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AnimSetup implements Parcelable {
    public final int animationDrawable;
    /**
     * The Parcelable framework reads this static field to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<AnimSetup> CREATOR = new ParcelCreator();
    public final int imageView;
    public final int placeholderDrawable;

    @Override
    public final int describeContents() {
        return 0;
    }

    public AnimSetup(int imageView, int animationDrawable, int placeholderDrawable) {
        this.imageView = imageView;
        this.animationDrawable = animationDrawable;
        this.placeholderDrawable = placeholderDrawable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimSetup)) {
            return false;
        }
        AnimSetup animSetup = (AnimSetup) other;
        return this.imageView == animSetup.imageView && this.animationDrawable == animSetup.animationDrawable && this.placeholderDrawable == animSetup.placeholderDrawable;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same three fields that equals compares, so equal instances always hash
        // the same.
        return Integer.hashCode(this.placeholderDrawable) + ValueUtils.combineHash(this.animationDrawable, Integer.hashCode(this.imageView) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimSetup(imageView=");
        sb.append(this.imageView);
        sb.append(", animationDrawable=");
        sb.append(this.animationDrawable);
        sb.append(", placeholderDrawable=");
        return ValueUtils.appendIntString(sb, this.placeholderDrawable, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write order here is imageView, animationDrawable, placeholderDrawable;
        // createFromParcel reads in exactly this order, so changing one side means changing the
        // other.
        out.writeInt(this.imageView);
        out.writeInt(this.animationDrawable);
        out.writeInt(this.placeholderDrawable);
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first, second and third readInt map
            // to imageView, animationDrawable and placeholderDrawable in turn.
            return new AnimSetup(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int i) {
            return new AnimSetup[i];
        }
    }
}
