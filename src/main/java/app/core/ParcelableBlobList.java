/*
 * Carries an id, a byte-array digest and a list of blobs across a Parcel using the safe-parcel
 * field layout. Equality and hashing compare the array by content, not identity. The blob list is
 * copied both on construction and on write.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableBlobList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableBlobList> CREATOR = new ParcelCreator(22);
    public final ArrayList blobs;
    public final String id;
    public final byte[] schemaDigest;

    public ParcelableBlobList(String str, byte[] bArr, ArrayList arrayList) {
        this.id = str;
        this.schemaDigest = bArr;
        // A null list becomes an empty one, so blobs is never null. Copying keeps later changes to
        // the caller's list out of this object.
        this.blobs = arrayList == null ? new ArrayList(0) : new ArrayList(arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ParcelableBlobList) {
            ParcelableBlobList parcelableBlobList = (ParcelableBlobList) obj;
            if (Intrinsics.areEqual(this.id, parcelableBlobList.id) && Arrays.equals(this.schemaDigest, parcelableBlobList.schemaDigest) && Intrinsics.areEqual(this.blobs, parcelableBlobList.blobs)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The digest is first reduced to its content hash, so equal arrays hash alike, which
        // matches equals.
        return Arrays.hashCode(new Object[]{this.id, Arrays.hashCode(this.schemaDigest), this.blobs});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields 1 to 3 are written between beginObjectHeader and finishObjectHeader, which must
        // stay paired around them.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.id);
        ParcelWriter.writeByteArray(parcel, 2, this.schemaDigest);
        ParcelWriter.writeList(parcel, 3, new ArrayList(this.blobs));
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
