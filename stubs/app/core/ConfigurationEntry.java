// Stands in for Play services Phenotype's Flag (the value a FlagOverride carries): a flag's name and its typed
// value (long, boolean, double, string or bytes), written as a safe parcel.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import java.util.Arrays;
import java.util.Objects;

public final class ConfigurationEntry implements Parcelable {
    public static final int TYPE_LONG = 1, TYPE_BOOLEAN = 2, TYPE_DOUBLE = 3, TYPE_STRING = 4, TYPE_BYTES = 5;

    public final String name;
    public final int valueType;
    public final long longValue;
    public final boolean booleanValue;
    public final double doubleValue;
    public final String stringValue;
    public final byte[] bytesValue;

    public ConfigurationEntry(String name, int valueType, long longValue, boolean booleanValue, double doubleValue,
            String stringValue, byte[] bytesValue) {
        this.name = name;
        this.valueType = valueType;
        this.longValue = longValue;
        this.booleanValue = booleanValue;
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.bytesValue = bytesValue;
    }

    /** Flag(name, value) */
    public void appendTo(StringBuilder sb) {
        sb.append("Flag(").append(name).append(", ");
        switch (valueType) {
            case TYPE_LONG: sb.append(longValue); break;
            case TYPE_BOOLEAN: sb.append(booleanValue); break;
            case TYPE_DOUBLE: sb.append(doubleValue); break;
            case TYPE_STRING: sb.append('\'').append(stringValue).append('\''); break;
            case TYPE_BYTES:
                if (bytesValue == null) sb.append("null");
                else sb.append('\'').append(Base64.encodeToString(bytesValue, Base64.NO_WRAP)).append('\'');
                break;
            default: throw new AssertionError("Invalid type: " + name + ", " + valueType);
        }
        sb.append(")");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb);
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConfigurationEntry)) return false;
        ConfigurationEntry o = (ConfigurationEntry) other;
        return valueType == o.valueType && Objects.equals(name, o.name) && longValue == o.longValue
                && booleanValue == o.booleanValue && doubleValue == o.doubleValue
                && Objects.equals(stringValue, o.stringValue) && Arrays.equals(bytesValue, o.bytesValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, valueType, longValue, booleanValue, doubleValue, stringValue, Arrays.hashCode(bytesValue));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeStringField(parcel, 2, name);
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(longValue);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(booleanValue ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeDouble(doubleValue);
        ParcelWriter.writeStringField(parcel, 6, stringValue);
        ParcelWriter.writeByteArray(parcel, 7, bytesValue);
        ParcelWriter.writeFieldHeader(parcel, 8, 4);
        parcel.writeInt(valueType);
        ParcelWriter.endObjectHeader(parcel, start);
    }
}
