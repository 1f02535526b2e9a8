/*
 * Creates the sign-in task for one FirebaseAuth instance. It combines the stored identifier, token
 * and secret with the request token passed to buildTask. The useLink flag picks one of two
 * TokenApiCall modes, both bound to the same app handle and run through the same request executor,
 * which returns the Task.
 */
package app.core;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.jvm.internal.Intrinsics;

public final class AuthTaskCall extends ParcelWriter {
    public final String identifier;
    public final boolean useLink;
    public final LoginResponse credential;
    public final String token;
    public final String secret;
    public final FirebaseAuth auth;

    public AuthTaskCall(FirebaseAuth auth, String identifier, boolean useLink, LoginResponse credential, String token, String secret) {
        this.identifier = identifier;
        this.useLink = useLink;
        this.credential = credential;
        this.token = token;
        this.secret = secret;
        this.auth = auth;
    }

    @Override
    public final Task buildTask(String requestToken) {
        TextUtils.isEmpty(requestToken);
        FirebaseAuth firebaseAuth = this.auth;
        AppHandle app = firebaseAuth.a;
        FetchRequest fetchRequest = firebaseAuth.e;
        String secret = this.secret;
        String token = this.token;
        String identifier = this.identifier;
        // Mode 1 needs the stored credential, and checkNotNull throws a NullPointerException when
        // it is null. One AuthResultCallback serves as both the success and the failure callback.
        if (this.useLink) {
            LoginResponse loginResponse = this.credential;
            Intrinsics.checkNotNull(loginResponse);
            AuthResultCallback resultCallback = new AuthResultCallback(firebaseAuth, 0);
            AuthApiCall call = new TokenApiCall(1, identifier, token, secret, requestToken);
            call.setApp(app);
            call.credential = loginResponse;
            call.callback = resultCallback;
            call.failureCallback = resultCallback;
            return fetchRequest.execute(call);
        }
        // Mode 2 sets only the success callback and leaves failureCallback as the call's default.
        SignInCallback signInCallback = new SignInCallback(firebaseAuth);
        AuthApiCall call2 = new TokenApiCall(2, identifier, token, secret, requestToken);
        call2.setApp(app);
        call2.callback = signInCallback;
        return fetchRequest.execute(call2);
    }
}
