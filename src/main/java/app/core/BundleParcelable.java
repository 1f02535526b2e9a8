/*
 * Parcelable carrying a result code, an error selection, a Bundle of extras and Feature items,
 * written field by field in the safe-parcel layout, while reading goes through the shared
 * ParcelCreator2 held in CREATOR.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.Feature;

public final class BundleParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new ParcelCreator2(11);
    public int resultCode;
    public ParcelableSelection error;
    public Bundle extras;
    public Feature[] items;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader needs the returned start position to fill in the object's total
        // length, so these two calls must bracket every field write.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeTypedArray(parcel, 2, this.items, i);
        // The int field has no helper call, so its header is written by hand with a size of 4
        // before the raw value.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.resultCode);
        ParcelWriter.writeParcelable(parcel, 4, this.error, i);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
