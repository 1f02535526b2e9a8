// Stand-in for Firebase Authentication's internal user class (the FirebaseUser that
// FirebaseAuth.e() hands out), kept in memory.
package app.core;

import com.google.firebase.auth.FirebaseUser;
import java.util.Map;

public final class LoginResponse extends FirebaseUser {
    public LoginResponse(String uid, String email, Map<String, Object> claims) {
        super(uid, email, claims);
    }
}
