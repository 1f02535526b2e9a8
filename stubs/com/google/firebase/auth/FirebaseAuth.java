// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): users live in memory,
// none until a test adds one with addUser; no host is called.
package com.google.firebase.auth;

import app.core.LoginResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final Map<String, LoginResponse> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    /** The registered auth-state listeners (the SDK's shrunk field, which callers remove theirs from). */
    public final List<AuthStateListener> c = new ArrayList<>();
    private LoginResponse current;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** For tests: registers a user that can then sign in with this password. */
    public LoginResponse addUser(String email, String password, Map<String, Object> claims) {
        LoginResponse user = new LoginResponse("uid-" + (users.size() + 1), email, claims);
        users.put(email, user);
        passwords.put(email, password);
        return user;
    }

    public FirebaseUser getCurrentUser() {
        return current;
    }

    /** The cloud account of AccountActionHandler case 13 (no live builder): refused. */
    public app.core.CloudAccount getCurrentAccount() {
        throw new UnsupportedOperationException();
    }

    /** The signed-in user (the shrunk name of getCurrentUser that the callers use). */
    public LoginResponse e() {
        return current;
    }

    /** Adds an auth-state listener; like the SDK it is told the current state at once. */
    public void d(AuthStateListener listener) {
        c.add(listener);
        listener.onAuthStateChanged(this);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        LoginResponse user = users.get(email);
        if (user == null || !password.equals(passwords.get(email))) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is incorrect."));
        }
        setCurrent(user);
        return Tasks.forResult(new AuthResult(user));
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (users.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use."));
        }
        return Tasks.forResult(new AuthResult(setCurrent(addUser(email, password, new HashMap<>()))));
    }

    /**
     * Signs in with a Google ID-token credential (signInWithCredential). No Google account is known here, so the
     * sign-in fails as the SDK does for a token it can't verify.
     */
    public Task<AuthResult> signIn(app.core.TokenCredential credential) {
        return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."));
    }

    public void signOut() {
        setCurrent(null);
    }

    private LoginResponse setCurrent(LoginResponse user) {
        current = user;
        for (AuthStateListener listener : new ArrayList<>(c)) listener.onAuthStateChanged(this);
        return user;
    }

    public static final class AuthResult {
        private final FirebaseUser user;

        AuthResult(FirebaseUser user) {
            this.user = user;
        }

        public FirebaseUser getUser() {
            return user;
        }
    }
}
