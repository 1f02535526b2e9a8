// Stand-in for RevenueCat's Purchases SDK (com.revenuecat:purchases): no store, no host. Every
// customer answers unpaid; only a test's own grantEntitlement call adds an active entitlement.
package com.revenuecat.purchases

import android.content.Context
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener

enum class CacheFetchPolicy { CACHED_OR_FETCHED, FETCH_CURRENT }

enum class PurchasesErrorCode { NetworkError, ReceiptAlreadyInUseError, ConfigurationError, UnknownError }

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String get() = code.name
}

class EntitlementInfo(val identifier: String, val isActive: Boolean)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }
}

class CustomerInfo(val originalAppUserId: String, val entitlements: EntitlementInfos)

class Offering(val identifier: String)

/** The products to offer; with no store here there is no current offering and none at all. */
class Offerings(val current: Offering?, val all: Map<String, Offering>)

class PurchasesConfiguration(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    var appUserID: String = "\$RCAnonymousID:" + java.util.UUID.randomUUID().toString().replace("-", "")
        private set
    val isAnonymous: Boolean get() = appUserID.startsWith("\$RCAnonymousID:")
    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null
    private val granted = HashMap<String, MutableSet<String>>()

    /** For tests only: the one way an entitlement becomes active for the current user. */
    fun grantEntitlement(entitlementId: String) {
        granted.getOrPut(appUserID) { HashSet() }.add(entitlementId)
        updatedCustomerInfoListener?.onReceived(customerInfo())
    }

    private fun customerInfo() =
        CustomerInfo(appUserID, EntitlementInfos((granted[appUserID] ?: emptySet()).associateWith { EntitlementInfo(it, true) }))

    /**
     * Ignores fetchPolicy and calls back at once with only the entitlements that grantEntitlement
     * added, unlike RevenueCat, which answers asynchronously from its cache or backend.
     */
    fun getCustomerInfo(fetchPolicy: CacheFetchPolicy, callback: ReceiveCustomerInfoCallback) = callback.onReceived(customerInfo())

    /**
     * Always answers with no offerings, unlike RevenueCat, which loads the offerings configured
     * for the app.
     */
    fun getOfferings(listener: ReceiveOfferingsCallback) = listener.onReceived(Offerings(null, emptyMap()))

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) = callback.onReceived(customerInfo())

    /**
     * created is true when this user ID has no granted entitlements here, unlike RevenueCat, which
     * takes it from its backend.
     */
    fun logIn(newAppUserID: String, callback: LogInCallback) {
        val created = !granted.containsKey(newAppUserID)
        appUserID = newAppUserID
        callback.onReceived(customerInfo(), created)
    }

    fun logOut(callback: ReceiveCustomerInfoCallback?) {
        appUserID = "\$RCAnonymousID:" + java.util.UUID.randomUUID().toString().replace("-", "")
        callback?.onReceived(customerInfo())
    }

    companion object {
        private var instance: Purchases? = null

        val isConfigured: Boolean get() = instance != null

        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases is not configured")

        fun configure(configuration: PurchasesConfiguration): Purchases = Purchases(configuration).also { instance = it }
    }
}
