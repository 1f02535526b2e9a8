// Stand-in for media's shrunk RemoteUserInfo impl: package name, pid and uid compared as a value.
package app.core;

import java.util.Objects;

public class LegacyPackageIdentity {
    public final String packageName;
    public final int pid;
    public final int uid;

    public LegacyPackageIdentity(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LegacyPackageIdentity)) return false;
        LegacyPackageIdentity other = (LegacyPackageIdentity) o;
        return packageName.equals(other.packageName) && pid == other.pid && uid == other.uid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, pid, uid);
    }
}
