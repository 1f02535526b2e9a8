/*
 * Safe-parcelable type with no fields. writeToParcel opens a header and closes it at once, so the
 * parcel holds only an empty header. CREATOR handles reading.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SafeParcelEnvelope extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SafeParcelEnvelope> CREATOR = new ParcelCreator(16);

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
    }
}
