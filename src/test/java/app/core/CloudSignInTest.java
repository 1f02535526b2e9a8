package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import java.util.HashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cloud account's e-mail sign-in, on the Firebase Authentication stand-in (no users until a test adds one). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CloudSignInTest {
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    private final AuthApi api = new AuthApi(auth);

    private Object signIn(String email, String password) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> api.signIn(email, password, continuation));
    }

    @Test
    public void testAddedUserSignsInAndOut() throws Exception {
        LoginResponse user = auth.addUser("viewer@example.test", "s3cret-pass", new HashMap<>());
        Object signedIn = signIn("  viewer@example.test ", "s3cret-pass");
        assertSame(user, signedIn);
        assertSame(user, auth.getCurrentUser());
        assertEquals(user.getUid(), auth.e().info.getUid());

        api.resetSession();
        assertNull(auth.getCurrentUser());
    }

    @Test
    public void wrongPasswordIsRefusedAndLeavesNoSession() throws Exception {
        auth.signOut();
        auth.addUser("family@example.test", "right-pass", new HashMap<>());
        try {
            signIn("family@example.test", "wrong-pass");
            fail("a wrong password must not sign in");
        } catch (FirebaseAuthException e) {
            assertEquals("ERROR_INVALID_CREDENTIAL", e.getErrorCode());
        }
        assertNull(auth.getCurrentUser());
    }

    @Test
    public void unknownEmailIsRefused() throws Exception {
        auth.signOut();
        try {
            signIn("nobody@example.test", "any-pass");
            fail("an e-mail without an account must not sign in");
        } catch (FirebaseAuthException e) {
            assertTrue(e.getMessage().length() > 0);
        }
        assertNull(auth.getCurrentUser());
    }
}
