// Stand-in for androidx.credentials' get-credential errors.
package androidx.credentials.exceptions

/**
 * The message is kept only as Exception's message; the library's class also exposes it as
 * errorMessage.
 */
open class GetCredentialException(val type: String, message: CharSequence?) : Exception(message?.toString())

class NoCredentialException(message: CharSequence?) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", message)
