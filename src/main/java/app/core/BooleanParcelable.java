/*
 * A Parcelable holder for a single boolean, with equality and hashing based only on that value.
 * writeToParcel frames the object with a header, writes field 1 as a four-byte int (1 for true, 0
 * for false), then closes the header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BooleanParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelCreator(11);
    public final boolean value;

    public BooleanParcelable(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BooleanParcelable)) {
            return false;
        }
        BooleanParcelable otherBooleanParcelable = (BooleanParcelable) o;
        if (this.value == otherBooleanParcelable.value) {
            int i = 4 >> 1;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array of the boxed value, so equal holders always produce equal
        // hashes.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is handed to finishObjectHeader, so the header is opened and
        // closed around the one field.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeaderField(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
