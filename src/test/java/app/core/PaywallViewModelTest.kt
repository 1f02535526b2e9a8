/*
 * Builds the paywall's DetailsViewModel from the Hilt view-model map of a test component over an
 * in-memory database, with Purchases configured in setUp and reset by forgetPurchases in tearDown.
 * One test checks that isPremium stays false after a user login and a granted entitlement, then
 * answers an offerings request through the CanvasState callback object. The other feeds that
 * object an error and reads the error state, the loading flag and the last analytics event.
 */
package app.core

import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.velrator.iptvtitan.data.IPTVDatabase
import androidx.room.Room
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Premium through the paywall's DetailsViewModel as the app's view-model factory makes it: unpaid on
 * the billing stand-in, even after a purchase whose entitlement the check doesn't know; the
 * offerings request answered through the billing repository's callback; a failed request logged and
 * shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaywallViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent

    @Before fun setUp() {
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(context, db)
        Purchases.configure(PurchasesConfiguration.Builder(context, "test").build())
    }

    @After fun tearDown() { forgetPurchases(); db.close() }

    private fun viewModel(): DetailsViewModel {
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        return built.hiltViewModelMap[DetailsViewModel::class.java]!!.get() as DetailsViewModel
    }

    /** The request as the paywall makes it: loading first, the billing repository's offerings callback. */
    private fun requestOfferings(vm: DetailsViewModel): CanvasState {
        // loading is set true first so the test can see the callback turn it off; otherwise
        // assertFalse on loading would pass even if no callback ran.
        vm.loading.value = true
        return CanvasState(PurchaseCallback(vm, 1), PurchaseCallback(vm, 0), vm.billingRepo, 13)
    }

    @Test fun unpaidOnTheStandInAndTheOfferingsAreAnswered() = runBlocking {
        val vm = viewModel()
        assertFalse(vm.isPremium.value)
        // logInUser answers false here, and a granted entitlement still leaves isPremium false, so
        // premium does not follow from that grant.
        assertEquals(false, vm.billingRepo.config.logInUser("user-27"))
        Purchases.sharedInstance.grantEntitlement("premium")
        assertFalse(vm.isPremium.value)
        assertNull(vm.premiumState.value)
        // The asserts right after this call expect the answer to be already delivered, with no
        // current offering and no error.
        Purchases.sharedInstance.getOfferings(requestOfferings(vm))
        assertNotNull(vm.premiumState.value)
        assertNull(vm.premiumState.value!!.current)
        assertFalse(vm.loading.value)
        assertNull(vm.errorState.value)
    }

    @Test fun aFailedOfferingsRequestIsLoggedAndShown() {
        val vm = viewModel()
        // Calls onError directly, so the error path runs without a real failing request.
        requestOfferings(vm).onError(PurchasesError(PurchasesErrorCode.NetworkError, "offline"))
        // The shown text is the error code's name, NetworkError, not the message "offline".
        assertEquals("NetworkError", (vm.errorState.value as ErrorMessage2).text)
        assertFalse(vm.loading.value)
        assertNull(vm.premiumState.value)
        // The failure is also logged as the last analytics event, revenuecat_error.
        assertEquals("revenuecat_error", FirebaseAnalytics.getInstance(context).eventNames.last())
        assertFalse(vm.isPremium.value)
    }
}
