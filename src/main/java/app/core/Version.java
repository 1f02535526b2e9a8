/*
 * Three-part version number that orders, compares and prints as major.minor.patch, and travels
 * through a Parcel as three ints.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class Version implements Comparable, Parcelable {
    public static final Parcelable.Creator<Version> CREATOR = new ParcelableCreator(19);
    public final int major;
    public final int minor;
    public final int patch;

    static {
        KeyUtil.keyFor(0);
        KeyUtil.keyFor(1);
        KeyUtil.keyFor(2);
    }

    /**
     * The no-argument form gives -1.-1.-1.
     */
    public Version() {
        this.major = -1;
        this.minor = -1;
        this.patch = -1;
    }

    /**
     * Reads major, minor and patch in that order, matching the order writeToParcel uses.
     */
    public Version(Parcel parcel) {
        this.major = parcel.readInt();
        this.minor = parcel.readInt();
        this.patch = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal versions hash alike.
        return (((this.major * 31) + this.minor) * 31) + this.patch;
    }

    /**
     * Orders by major, then minor, then patch, by subtraction: 1.2.3 against 1.3.0 gives minor 2 -
     * 3 = -1, so 1.2.3 sorts first.
     */
    public final int compareTo(Object obj) {
        Version version = (Version) obj;
        int i = this.major - version.major;
        if (i == 0) {
            i = this.minor - version.minor;
            if (i == 0) {
                return this.patch - version.patch;
            }
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Version.class == obj.getClass()) {
            Version version = (Version) obj;
            if (this.major == version.major && this.minor == version.minor && this.patch == version.patch) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        // Example: major 2, minor 0 and patch 5 print as "2.0.5".
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.major);
        parcel.writeInt(this.minor);
        parcel.writeInt(this.patch);
    }
}
