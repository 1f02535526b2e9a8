// Stand-in for androidx.credentials:credentials-play-services-auth's CredentialProviderPlayServicesImpl (not served;
// Google sign-in goes through Play services, a remote service). Only its companion is read here (a class-init read).
package androidx.credentials.playservices;

public final class CredentialProviderPlayServicesImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
