/*
 * Parcelable wrapper around one string value. That value alone drives equality, the hash and the
 * parcelled form, and CREATOR rebuilds instances when read back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringHolder extends AbstractSafeParcelable {
    /**
     * Creator that the Parcelable mechanism uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<StringHolder> CREATOR = new ParcelCreator(17);
    public final String value;

    /** A text slot that a suspend body rewrites (TaskSuspendLambda case 23); not parcelled, not part of equality. */
    public String text;

    public StringHolder(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringHolder)) {
            return false;
        }
        StringHolder other = (StringHolder) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two holders with null values compare
        // equal.
        return Intrinsics.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // The hash of a one-element array matches equals. For example, a null value gives 31.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // start records where the object began, so finishObject can close it once the fields are
        // written.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // The value is written as field 2; it is the only field in the parcel.
        ParcelWriter.writeString(parcel, 2, this.value);
        ParcelWriter.finishObject(parcel, start);
    }
}
