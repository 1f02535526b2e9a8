package app.core

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

/**
 * The cloud account's e-mail sign-in on Firebase Authentication, as AuthViewModel's sign-in uses it:
 * signIn for an existing account, signInAlt to register a new one, resetSession to sign out again.
 * Both sign-ins hand back the signed-in user; a wrong password or unknown e-mail throws the auth error.
 */
class AuthApi(private val auth: FirebaseAuth) {
    suspend fun signIn(email: String, password: String): Any? {
        auth.signInWithEmailAndPassword(email.trim(), password).await()
        return auth.e()
    }

    suspend fun signInAlt(email: String, password: String): Any? {
        auth.createUserWithEmailAndPassword(email.trim(), password).await()
        return auth.e()
    }

    fun resetSession() {
        auth.signOut()
    }
}
