// Stand-in for Google Identity's sign-in option and ID-token credential
// (com.google.android.libraries.identity.googleid); no host is called.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CredentialOption

/**
 * Not a Credential here; the library's GoogleIdTokenCredential extends CustomCredential.
 */
class GetSignInWithGoogleOption(val serverClientId: String) : CredentialOption() {
    class Builder(private val serverClientId: String) {
        fun build() = GetSignInWithGoogleOption(serverClientId)
    }
}

class GoogleIdTokenCredential(val id: String, val idToken: String, val displayName: String?) {
    fun toBundle() = Bundle().apply {
        putString(BUNDLE_KEY_ID, id)
        putString(BUNDLE_KEY_ID_TOKEN, idToken)
        putString(BUNDLE_KEY_DISPLAY_NAME, displayName)
    }

    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        private const val BUNDLE_KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
        private const val BUNDLE_KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"
        private const val BUNDLE_KEY_DISPLAY_NAME = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"

        /**
         * A Bundle without the id or token throws NullPointerException here; the library's
         * createFrom throws GoogleIdTokenParsingException.
         */
        @JvmStatic fun createFrom(data: Bundle) =
            GoogleIdTokenCredential(data.getString(BUNDLE_KEY_ID)!!, data.getString(BUNDLE_KEY_ID_TOKEN)!!, data.getString(BUNDLE_KEY_DISPLAY_NAME))
    }
}
