/*
 * Value wrapper around a package name and two integers that compares and hashes exactly as its
 * delegate does. On API 28 and later the delegate is an Api28PackageIdentity, checked by
 * PackageIdentityChecks; on older releases it is a LegacyPackageIdentity.
 */
package app.core;

import android.os.Build;
import android.text.TextUtils;

public final class PackageIdentity {
    public LegacyPackageIdentity delegate;


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageIdentity)) {
            return false;
        }
        return this.delegate.equals(((PackageIdentity) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    public PackageIdentity(String str, int i, int i2) {
        // Null and empty names are logged first, then throw null raises a NullPointerException.
        if (str == null) {
            Logger4.error("package shouldn't be null");
            throw null;
        }
        if (TextUtils.isEmpty(str)) {
            Logger5.logError("packageName should be nonempty");
            throw null;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Api28PackageIdentity api28PackageIdentity = new Api28PackageIdentity(str, i, i2);
            PackageIdentityChecks.validate(i, i2, str);
            this.delegate = api28PackageIdentity;
        } else {
            this.delegate = new LegacyPackageIdentity(str, i, i2);
        }
    }

    /**
     * This constructor leaves delegate null, so it must be set before equals or hashCode is
     * called.
     */
    public PackageIdentity() {
    }
}
