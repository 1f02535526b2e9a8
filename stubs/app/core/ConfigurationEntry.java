// Stands in for Play services Phenotype's flag value (the value a FlagOverride carries; Play services aren't here):
// a flag's name and its value, printed by appendTo and written to a parcel as the two values.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

public final class ConfigurationEntry implements Parcelable {
    public final String name;
    public final Object value;

    public ConfigurationEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    /** name=value, as FlagOverride prints its value. */
    public void appendTo(StringBuilder sb) {
        sb.append(name).append('=').append(value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb);
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigurationEntry && Objects.equals(name, ((ConfigurationEntry) other).name)
                && Objects.deepEquals(value, ((ConfigurationEntry) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeValue(value);
    }
}
