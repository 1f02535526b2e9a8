/*
 * Wraps a byte array and a label so they can be written to a Parcel. Equality and hashing depend
 * only on the byte contents, so two payloads with different labels but equal data compare as
 * equal.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class RawDataPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RawDataPayload> CREATOR = new ParcelCreator(14);
    public final byte[] data;
    public final String label;

    public RawDataPayload(String str, byte[] bArr) {
        this.data = bArr;
        this.label = str;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof RawDataPayload)) {
            return false;
        }
        // The type test runs before the identity test, so null and foreign objects return false
        // right away.
        if (this == obj) {
            return true;
        }
        return Arrays.equals(this.data, ((RawDataPayload) obj).data);
    }

    public final int hashCode() {
        // The data hash is wrapped in a one-element array, giving 31 + h, where h is the array
        // hash. Example: data with hash 5 gives 36.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.data))});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The bytes are field 1 and the label is field 2, inside one header that finishHeader
        // closes.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeByteArray(parcel, 1, this.data);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.finishHeader(parcel, header);
    }
}
