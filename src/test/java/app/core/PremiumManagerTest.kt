/*
 * Checks PremiumManager's premium and restoring flags around a restore, and the analytics event
 * and crash key that a billing error leaves. The manager is built from Firebase analytics,
 * Crashlytics and auth instances held in fields, so the second test can read back what was logged
 * on those same instances. tearDown calls forgetPurchases after each test.
 */
package app.core

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Premium through PremiumManager on the billing stand-in: held only while a restore runs; a billing error recorded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Kept as a field, like crashlytics below, so eventNames and keys are read on the instances
     * the logger wrote to.
     */
    private val analytics = FirebaseAnalytics.getInstance(context)
    private val crashlytics = FirebaseCrashlytics.getInstance()
    private val manager = PremiumManager(AnalyticsLogger(analytics, crashlytics), SyncPreferenceStore(context), FirebaseAuth.getInstance())

    @After
    fun tearDown() = forgetPurchases()

    @Test
    fun premiumHoldsOnlyWhileARestoreRuns() {
        // Purchases is configured before the restore flag is toggled; isPremium then tracks
        // setRestoring alone.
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
        // The second argument names the operation that failed; the assertions check only the last
        // event name and that the crash key exists, not their values.
        manager.reportError(PurchasesError(PurchasesErrorCode.NetworkError, "offline"), "restore")
        assertEquals("revenuecat_error", analytics.eventNames.last())
        assertTrue(crashlytics.keys.containsKey("revenuecat_last_error"))
    }
}
