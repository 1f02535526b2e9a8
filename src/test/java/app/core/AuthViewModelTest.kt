package app.core

import android.os.Looper
import androidx.datastore.preferences.core.edit
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.iptvtitan.app.R

/**
 * Login: the login screen's AuthViewModel as the app's component makes it. A panel's answer is saved
 * through its save path (loadAccount) and stored as the active account; an expired login is refused and not stored;
 * a Google sign-in with no such account ends in the code's own error path. Parked until AuthViewModel comes in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthViewModelTest {
    private lateinit var component: AppComponent
    private lateinit var vm: AuthViewModel

    private fun answer(status: String, expDate: String?) = XtreamLoginResponse(
        XtreamUserInfo("viewer", "s3cret", null, 1, status, expDate, "0", "1", "1700000000", "2", listOf("ts", "m3u8")),
        AccountSourceInfo("127.0.0.1", "8080", null, "http", null, "Europe/Paris", null, null),
    )

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        runBlocking { context.dataStore.edit { it.clear() } }
        FirebaseAuth.getInstance().signOut() // a user another class signed in would answer the Google sign-in check
        readyWorkManager(context)
        component = AppComponent(context)
        vm = component.create(AuthViewModel::class.java)
    }

    @Test
    fun aPanelAnswerIsSavedAndBecomesTheActiveAccount() = runBlocking {
        vm.loadAccount("http://127.0.0.1:8080", "viewer", "s3cret", "Home panel", answer("Active", null))

        assertTrue(vm.currentState().isAccountSaved)
        val stored = vm.userRepository.getActiveAccount()
        assertNotNull(stored)
        assertEquals("Home panel", stored!!.displayName)
        assertEquals("127.0.0.1", stored.host)
        assertEquals(8080, stored.port)
        assertEquals("viewer", stored.username)
    }

    @Test
    fun anExpiredLoginIsRefusedAndNotStored() = runBlocking {
        vm.loadAccount("http://127.0.0.1:8080", "viewer", "s3cret", "", answer("Expired", "1"))

        assertFalse(vm.currentState().isAccountSaved)
        assertEquals(R.string.auth_account_expired, (vm.currentState().signInErrorRes as ErrorMessageRes).resId)
        assertNull(vm.userRepository.getActiveAccount())
    }

    @Test
    fun aGoogleSignInWithoutSuchAnAccountShowsTheError() {
        vm.requestPasswordReset("not-a-google-token")
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(vm.currentState().isLoading)
        assertEquals("Cloud auth error: The supplied auth credential is malformed or has expired.", (vm.currentState().signInErrorRes as ErrorMessage2).text)
        assertNull(FirebaseAuth.getInstance().e())
    }
}
