/*
 * Parcelable record of one flag override, made of a namespace, a flag name, a ConfigurationEntry
 * value and an enabled switch. equals compares all four fields, and toString builds its text
 * through appendTo. writeToParcel writes the fields under numbered ids inside an object header
 * that is closed at the end.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class FlagOverride extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagOverride> CREATOR = new ParcelCreator2(8);
    public final boolean enabled;
    public final String namespace;
    public final String name;
    public final ConfigurationEntry value;

    public FlagOverride(String namespace, String name, ConfigurationEntry value, boolean enabled) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
        this.enabled = enabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagOverride)) {
            return false;
        }
        FlagOverride flagOverride = (FlagOverride) obj;
        // Two overrides are equal only when namespace, name, value and enabled all match.
        return AndroidUtils.equalsNullSafe(this.namespace, flagOverride.namespace) && AndroidUtils.equalsNullSafe(this.name, flagOverride.name) && AndroidUtils.equalsNullSafe(this.value, flagOverride.value) && this.enabled == flagOverride.enabled;
    }

    public final void appendTo(StringBuilder sb) {
        // For namespace ns, name flag and enabled true, this builds FlagOverride(ns, flag,
        // <value's own text>, true).
        sb.append("FlagOverride(");
        sb.append(this.namespace);
        sb.append(", ");
        sb.append(this.name);
        sb.append(", ");
        // value is dereferenced here, so toString throws NullPointerException when value is null.
        this.value.appendTo(sb);
        sb.append(", ");
        sb.append(this.enabled);
        sb.append(")");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb);
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeStringField(parcel, 2, this.namespace);
        ParcelWriter.writeStringField(parcel, 3, this.name);
        ParcelWriter.writeParcelableField(parcel, 4, this.value, flags);
        // The boolean is written as a field header for id 5 with length 4, followed by the value
        // as int 1 or 0.
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        // Has to come after every field so that the header opened above encloses all of them.
        ParcelWriter.endObjectHeader(parcel, headerStart);
    }
}
