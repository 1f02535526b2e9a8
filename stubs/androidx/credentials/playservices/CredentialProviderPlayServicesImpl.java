// Stand-in for androidx.credentials:credentials-play-services-auth's CredentialProviderPlayServicesImpl (served,
// without these r8 lambdas; sign-in goes through Play services, a remote service). Its companion is read at class init; the two r8 lambdas
// of a clear-credential call are RunnableTask cases that nothing here builds, and call back nothing (no sign-in here).
package androidx.credentials.playservices;

public final class CredentialProviderPlayServicesImpl {
    public static final Companion Companion = new Companion();

    /** The r8 lambda of a failed clear-credential call: nothing was cleared through Play services here. */
    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(app.core.jo1 callback, Exception error) {
    }

    /** The r8 lambda of a completed clear-credential call: nothing to hand on here. */
    public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(app.core.jo1 callback, kotlin.jvm.internal.Ref.ObjectRef result) {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
