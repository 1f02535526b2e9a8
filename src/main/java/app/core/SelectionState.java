/*
 * Holds a list of items and two flags, and can be written to a Parcel. Equality and hashing use
 * the items and the primary flag only, so two states that differ only in secondary are equal,
 * while writeToParcel writes all three fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SelectionState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SelectionState> CREATOR;
    public final ArrayList items;
    public final boolean primary;
    public final boolean secondary;

    static {
        new SelectionState(null, false, false);
        CREATOR = new ParcelCreator(23);
    }

    public SelectionState(ArrayList arrayList, boolean z, boolean z2) {
        // A null list becomes an empty one, and any other list is copied into a new ArrayList, so
        // later changes to the caller's list do not reach this state.
        if (arrayList == null) {
            this.items = new ArrayList(0);
        } else {
            this.items = new ArrayList(arrayList);
        }
        this.primary = z;
        this.secondary = z2;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            // Comparing primary through areEqual boxes the two booleans, and the result matches a
            // plain == test.
            return (obj instanceof SelectionState) && Intrinsics.areEqual(this.items, ((SelectionState) obj).items) && Intrinsics.areEqual(this.primary, ((SelectionState) obj).primary);
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.items, Boolean.valueOf(this.primary)});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // The items go out as field 1, in another fresh copy. The two flags follow as fields 2 and
        // 3, each written as a 4-byte header and an int of 1 or 0.
        ParcelWriter.writeList(parcel, 1, new ArrayList(this.items));
        boolean z = this.primary;
        ParcelWriter.writeIntFieldHeader(parcel, 2, 4);
        parcel.writeInt(z ? 1 : 0);
        boolean z2 = this.secondary;
        ParcelWriter.writeIntFieldHeader(parcel, 3, 4);
        parcel.writeInt(z2 ? 1 : 0);
        ParcelWriter.finishHeader(parcel, header);
    }
}
