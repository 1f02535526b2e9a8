package app.core

import com.google.firebase.auth.FirebaseAuth

/**
 * AuthViewModel's Firebase auth-state listener (kind 1): publishes the signed-in user (null when signed out)
 * into the view model's user state each time Firebase reports a change.
 */
class AuthStateListener(private val viewModel: AuthViewModel, private val kind: Int) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        viewModel.userState.value = auth.e()
    }
}
