package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The login screen's Google sign-in with an ID token (AuthViewModel builds it as TaskSuspendLambda(5, token, vm, null);
 * this is that bag's case 5, written here so AuthViewModel need not wait on the whole bag). Firebase signs in with the
 * token's credential and AuthCompleteListener (kind 10) takes the result; a failure to start it clears the progress,
 * shows the exception's message (the fallback text when it has none) and is logged.
 */
class GoogleIdTokenSignIn(private val kind: Int, private val idToken: String, private val viewModel: AuthViewModel, private val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        try {
            val credential = TokenCredential(idToken, null)
            viewModel.firebaseAuth.signIn(credential).addOnCompleteListener(AuthCompleteListener(viewModel, 10))
        } catch (exception: Exception) {
            viewModel.setState(viewModel.currentState().copy(isLoading = false, signInErrorRes = ErrorMessage2(exception.message ?: "Erreur inconnue")))
            viewModel.logger.error("Google sign-in exception", exception)
        }
        return Unit
    }
}
