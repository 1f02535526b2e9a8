/*
 * Carries a name and a Bundle as a Google Play services safe-parcel object; writeToParcel writes
 * the name as field 1 and the bundle as field 2 inside one object header.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BundledState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundledState> CREATOR = new SafeParcelCreator(12);
    public final String name;
    public final Bundle extras;

    public BundledState(String str, Bundle bundle) {
        super();
        this.name = str;
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeBundle(parcel, 2, this.extras);
        // Must follow both field writes, since it closes the header opened above.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
