// Stands in for Firebase Auth's credential classes (AuthCredential and the Google, Facebook, Twitter, GitHub,
// Play Games and OAuth credentials, with their token fields) and the sign-in request data they become, as
// PlayerUtils2.toAuthCredential reads them. Firebase Auth is a remote service: plain holders, no sign-in.
package app.core

abstract class AuthCredentialBase(@JvmField val providerId: String)

class GoogleCredential(@JvmField val idToken: String?, @JvmField val accessToken: String?) : AuthCredentialBase("google.com")

class FacebookCredential(@JvmField val accessToken: String) : AuthCredentialBase("facebook.com")

class TwitterCredential(@JvmField val token: String, @JvmField val secret: String) : AuthCredentialBase("twitter.com")

class GithubCredential(@JvmField val accessToken: String) : AuthCredentialBase("github.com")

class PlayGamesCredential(@JvmField val serverAuthCode: String) : AuthCredentialBase("playgames.google.com")

class OAuthProviderCredential(
    provider: String,
    @JvmField val idToken: String?,
    @JvmField val accessToken: String?,
    @JvmField val secret: String?,
    @JvmField val rawNonce: String?,
    @JvmField val pendingToken: String?,
    /** A request already built for this credential, used as it is. */
    @JvmField val prebuilt: ProviderCredentialData?,
) : AuthCredentialBase(provider)

/** The provider sign-in request: tokens, provider, secret, server auth code, the user's email, nonce, pending token. */
class ProviderCredentialData(
    @JvmField val idToken: String?,
    @JvmField val accessToken: String?,
    @JvmField val providerId: String?,
    @JvmField val secret: String?,
    @JvmField val serverAuthCode: String?,
    @JvmField val email: String?,
    @JvmField val rawNonce: String?,
    @JvmField val pendingToken: String?,
)
