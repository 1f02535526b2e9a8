// Stands in for Firebase Authentication's GoogleAuthCredential (GoogleAuthProvider.getCredential(idToken,
// accessToken)) under its shrunk name: the Google ID token and access token that FirebaseAuth.signIn takes.
package app.core;

public final class TokenCredential {
    public final String idToken;
    public final String accessToken;

    public TokenCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
