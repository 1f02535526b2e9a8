package app.core

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.iptvtitan.app.R

/** The cloud dialog's e-mail sign-in (`CloudSignInCoroutine` kind 1, as the dialog launches it) on the auth stand-in:
 *  with billing unpaid the session is reset and the dialog shows "no subscription found". */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CloudSignInTest {
    @Before fun setUp() = FirebaseAuth.getInstance().signOut()
    @After fun tearDown() { forgetPurchases(); FirebaseAuth.getInstance().signOut() }
    private val context = RuntimeEnvironment.getApplication()

    private fun viewModel(): AuthViewModel {
        readyWorkManager(context)
        Purchases.configure(PurchasesConfiguration.Builder(context, "test").build())
        return AppComponent(context).create(AuthViewModel::class.java)
    }

    @Test
    fun anUnpaidSignInIsResetWithTheNoSubscriptionMessage() {
        val vm = viewModel()
        runBlocking { CloudSignInCoroutine(vm, " signin-${System.nanoTime()}@example.test ", "s3cret-pass", null, 1).run() }
        assertEquals(R.string.cloud_no_subscription_found, (vm.currentState().signInErrorRes as ErrorMessageRes).resId)
        assertNull(FirebaseAuth.getInstance().e())
        assertTrue(vm.loadingState.value)
    }

    /** The sign-in variant (kind 0) of a test-added user: a wrong password ends in the auth error with no session;
     *  the right one signs that user in (its id logged) before the unpaid check above. */
    @Test
    fun aTestAddedUserSignsInOnlyWithItsPassword() {
        val vm = viewModel()
        val email = "viewer-${System.nanoTime()}@example.test"
        val user = FirebaseAuth.getInstance().addUser(email, "s3cret-pass", HashMap())
        runBlocking { CloudSignInCoroutine(vm, email, "wrong-pass", null, 0).run() }
        assertTrue(vm.emptyState.value is ErrorState2)
        assertNull(FirebaseAuth.getInstance().e())
        runBlocking { CloudSignInCoroutine(vm, email, "s3cret-pass", null, 0).run() }
        assertEquals(user.uid, FirebaseAnalytics.getInstance(context).userId)
    }
}
