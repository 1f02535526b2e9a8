/*
 * Holds a name and a boolean that compare by value and are written to a Parcel as a safe-parcel
 * object, field 1 the name and field 2 the flag; CREATOR handles reading.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** A name/state pair. */
public final class NamedFlag extends AbstractSafeParcelable {
  public final String name;

  public final boolean enabled;

  public NamedFlag(String name, boolean enabled) {
    this.name = name;
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof NamedFlag) {
      NamedFlag other = (NamedFlag) o;
      // A null name throws NullPointerException here, since name.equals is called directly.
      return name.equals(other.name) && enabled == other.enabled;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {name, enabled});
  }

  public static final Parcelable.Creator<NamedFlag> CREATOR = new ParcelCreator(6);

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The returned position is passed to endObjectHeader after both fields are written.
    int objectHeaderStart = ParcelWriter.beginObjectHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, name);
    // Field 2 holds a 4-byte boolean
    ParcelWriter.writeHeader(parcel, 2, 4);
    parcel.writeInt(enabled ? 1 : 0);
    ParcelWriter.endObjectHeader(parcel, objectHeaderStart);
  }
}
