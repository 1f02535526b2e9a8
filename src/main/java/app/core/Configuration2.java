/*
 * Parcelable set of configuration entries with a version and an optional sorted array of names.
 * The constructor indexes entries by name in a TreeMap, which equals and toString read, while the
 * raw entries array is what gets written to the parcel. Instances are ordered by version alone.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collection;
import java.util.TreeMap;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Configuration2 extends AbstractSafeParcelable implements Comparable {

    public static final Parcelable.Creator<Configuration2> CREATOR = new ParcelCreator2(3);
    public final ConfigurationEntry[] entries;
    public final TreeMap entryMap;
    public final String[] names;
    public final int version;

    public Configuration2(int version, ConfigurationEntry[] entries, String[] names) {
        this.version = version;
        this.entries = entries;
        this.entryMap = new TreeMap<>();
        // Entries sharing a name collapse to the last one in the map, while the array still holds
        // them all.
        for (ConfigurationEntry entry : entries) {
            this.entryMap.put(entry.name, entry);
        }
        this.names = names;
        if (this.names != null) {
            // The caller's array is sorted in place, so it is reordered for the caller too.
            Arrays.sort(this.names);
        }
    }

    @Override
    public final int compareTo(Object o) {
        // Only version counts: for versions 5 and 3 the result is 2, and equal versions compare as
        // 0 even when entries differ.
        return this.version - ((Configuration2) o).version;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Configuration2) {
            Configuration2 that = (Configuration2) obj;
            // Names are compared after sorting, so the same names given in any order are equal.
            if (this.version == that.version && AndroidUtils.equalsNullSafe(this.entryMap, that.entryMap) && Arrays.equals(this.names, that.names)) {
                return true;
            }
        }
        return false;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Configuration(");
        sb.append(this.version);
        sb.append(", (");
        for (ConfigurationEntry entry : (Collection<ConfigurationEntry>) this.entryMap.values()) {
            sb.append(entry);
            sb.append(", ");
        }
        sb.append("), (");
        if (this.names != null) {
            for (int i = 0; i < this.names.length; i++) {
                sb.append(this.names[i]);
                sb.append(", ");
            }
        } else {
            sb.append("null");
        }
        sb.append("))");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go out with ids 2, 3 and 4 between a begun and a finished header; field 2 is
        // declared as 4 bytes before its int is written.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeTypedArray(parcel, 3, this.entries, flags);
        ParcelWriter.writeStringArray(parcel, 4, this.names);
        ParcelWriter.finishHeader(parcel, header);
    }
}
