package app.core

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Premium on the billing stand-in, which answers unpaid until the test's own purchase call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val analytics = FirebaseAnalytics.getInstance(context)
    private val crashlytics = FirebaseCrashlytics.getInstance()
    private val manager = PremiumManager(AnalyticsLogger(analytics, crashlytics), SyncPreferenceStore(context), FirebaseAuth.getInstance())

    @After
    fun tearDown() = forgetPurchases()

    @Test
    fun unpaidAfterLogInAndAfterAPurchaseWhoseEntitlementIdIsInTheAbsentNativeLibrary() = runBlocking {
        Purchases.configure(PurchasesConfiguration.Builder(context, "test").build())
        assertEquals(false, manager.logInUser("user-1"))
        assertFalse(manager.isPremium.value)
        // The purchase reaches the manager through its update listener; the entitlement id that it
        // checks comes from the native library, absent here, so no entitlement matches.
        Purchases.sharedInstance.grantEntitlement("premium")
        assertFalse(manager.isPremium.value)
    }

    @Test
    fun premiumHoldsOnlyWhileARestoreRuns() {
        Purchases.configure(PurchasesConfiguration.Builder(context, "test").build())
        manager.setRestoring(true)
        assertTrue(manager.isPremium.value)
        manager.setRestoring(false)
        assertFalse(manager.isPremium.value)
        assertFalse(manager.isRestoring.value)
        // The app's onStart restores only once this flag is set.
        assertTrue(manager.checked)
    }

    @Test
    fun aBillingErrorIsRecordedAsEventAndCrashKey() {
        manager.reportError(PurchasesError(PurchasesErrorCode.NetworkError, "offline"), "restore")
        assertEquals("revenuecat_error", analytics.eventNames.last())
        assertTrue(crashlytics.keys.containsKey("revenuecat_last_error"))
    }
}
