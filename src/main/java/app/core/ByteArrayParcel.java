/*
 * Wraps a byte array as a SafeParcelable. writeToParcel opens an object header, writes payload as
 * field 2 and closes the header; CREATOR rebuilds instances when a parcel is read.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ByteArrayParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArrayParcel> CREATOR = new ParcelCreator2(5);
    public final byte[] payload;

    public ByteArrayParcel(byte[] payload) {
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeByteArray(parcel, 2, this.payload);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
