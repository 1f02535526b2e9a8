// Stand-in for androidx.credentials' CredentialManager (Google sign-in through Credential
// Manager): no account is on the device until a test adds one with addGoogleAccount.
package androidx.credentials

import android.content.Context
import android.os.Bundle
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

abstract class CredentialOption

class GetCredentialRequest(val credentialOptions: List<CredentialOption>)

class ClearCredentialStateRequest

class Credential(val type: String, val data: Bundle)

class GetCredentialResponse(val credential: Credential)

class CredentialManager private constructor() {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        val account = accounts.firstOrNull() ?: throw NoCredentialException("No credentials available")
        return GetCredentialResponse(Credential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, account.toBundle()))
    }

    suspend fun clearCredentialState(request: ClearCredentialStateRequest) {
        cleared++
    }

    companion object {
        /** The Google accounts on this device: none until a test adds one. */
        val accounts = ArrayList<GoogleIdTokenCredential>()
        var cleared = 0

        @JvmStatic fun create(context: Context) = CredentialManager()

        fun addGoogleAccount(credential: GoogleIdTokenCredential) = accounts.add(credential)
    }
}
