// Stand-in for media's shrunk RemoteUserInfo impl on API 28+ (the same value here).
package app.core;

public final class Api28PackageIdentity extends LegacyPackageIdentity {
    public Api28PackageIdentity(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
    }
}
