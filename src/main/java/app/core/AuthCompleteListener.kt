package app.core

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

/**
 * The completion listener of a Google sign-in (FirebaseAuth.signIn with a TokenCredential). Kind 10: the login
 * screen's AuthViewModel; kind 25: the settings' SettingsViewModel2. A success leaves the signed-in user to the
 * auth-state listener and clears the progress; a failure shows the mapped error.
 */
class AuthCompleteListener(private val viewModel: Any, private val kind: Int) : OnCompleteListener<FirebaseAuth.AuthResult> {
    override fun onComplete(task: Task<FirebaseAuth.AuthResult>) {
        val error = if (task.isSuccessful) null else task.exception ?: Exception()
        when (kind) {
            10 -> {
                val vm = viewModel as AuthViewModel
                if (error != null) vm.logger.error("Google sign-in failed", error)
                vm.setState(vm.currentState().copy(isLoading = false, signInErrorRes = error?.let { ErrorMessage2(vm.mapAuthError(it)) }))
            }
            else -> {
                val vm = viewModel as SettingsViewModel2
                if (error == null) vm.clearSignInState()
                else {
                    vm.logger.error("Google sign-in failed", error)
                    vm.errorFlow.value = ErrorMessage2(error.message ?: "")
                }
            }
        }
    }
}
