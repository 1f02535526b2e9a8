// Stand-in for Firebase Authentication's user (com.google.firebase.auth.FirebaseUser), kept in memory.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public abstract class FirebaseUser {
    /** The user's profile: its id. */
    public static final class Profile {
        public final String userId;

        Profile(String userId) {
            this.userId = userId;
        }

        public String getUid() {
            return userId;
        }

        /** The id under the SDK's internal user's name for it. */
        public String getId() {
            return userId;
        }
    }

    public final Profile info;
    private final String email;
    private final Map<String, Object> claims;

    protected FirebaseUser(String uid, String email, Map<String, Object> claims) {
        this.info = new Profile(uid);
        this.email = email;
        this.claims = claims;
    }

    public String getUid() {
        return info.userId;
    }

    public Profile getProfile() {
        return info;
    }

    /** The profile under the SDK's internal name that the sign-in reads (login.user.id). */
    public Profile getUser() {
        return info;
    }

    public String getEmail() {
        return email;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("token-" + info.userId, claims));
    }
}
