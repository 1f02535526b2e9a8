// Stand-in for media's shrunk check of a RemoteUserInfo (API 28+: a platform RemoteUserInfo can be made of it).
package app.core;

public final class PackageIdentityChecks {
    public static void validate(int pid, int uid, String packageName) {
        new android.media.session.MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
