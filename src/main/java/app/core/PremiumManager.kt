package app.core

import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

class PremiumManager(
    private val logger: AnalyticsLogger,
    private val store: SyncPreferenceStore,
    private val firebaseAuth: FirebaseAuth,
) {
    @Volatile @JvmField var checked = false

    @Volatile private var isListenerAttached = false

    @Volatile private var lastCheckTime = 0L

    // Background scope for sync work
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _isPremium = MutableStateFlow(false)
    val isPremium = _isPremium.asStateFlow()

    // Latest customer info received from RevenueCat.
    private val _customerInfo = MutableStateFlow<CustomerInfo?>(null)

    // True while a restore is in progress.
    private val _isRestoring = MutableStateFlow(false)
    val isRestoring = _isRestoring.asStateFlow()

    // Combines premium and restoring state.
    val premiumFlow = combine(_isPremium, _isRestoring) { premium, restoring ->
        premium
    }

    init {
        // Checks the Firebase token claims as soon as the manager is created.
        scope.launch { refreshPremiumStatus() }
    }

    // --- Helpers ---
    private fun registerUpdateListener() {
        // The flag is set only after the listener is assigned, so a failed attempt is retried on
        // the next call.
        if (isListenerAttached) return
        // sharedInstance is touched only after the SDK reports it is configured.
        if (com.revenuecat.purchases.Purchases.isConfigured) {
            try {
                com.revenuecat.purchases.Purchases.sharedInstance.updatedCustomerInfoListener =
                    UpdatedCustomerInfoListener { info -> onCustomerInfoChanged(info) }
                isListenerAttached = true
            } catch (_: Exception) {
            }
        }
    }

    private suspend fun refreshPremiumStatus() {
        // Without a signed-in Firebase user there is no token to check.
        val u = firebaseAuth.currentUser ?: return
        val snap =
            runCatching {
                    // Any failure to read the token counts as not premium.
                    u.getIdToken(false).await().claims["premium"] == true
                }
                .getOrElse {
                    false
                }
        // When the cached token already carries the premium claim, no forced refresh is needed.
        if (snap) return
        val now = System.currentTimeMillis()
        // The limit is 30 * 60 * 1000 = 1,800,000 ms, so a forced token refresh runs at most once
        // per 30 minutes. lastCheckTime starts at 0, so the first check is never held back.
        if (now - lastCheckTime < 30 * 60 * 1000L) return
        lastCheckTime = now
        // Force a token refresh to pick up updated claims
        runCatching {
            val premiumStatus = u.getIdToken(true).await().claims["premium"] == true
        }
    }

    /**
     * Logs out the user from RevenueCat and clears local premium state.
     */
    fun logOutUser() {
        // Manually update state immediately.
        updateState(false)

        if (Purchases.isConfigured) {
            Purchases.sharedInstance.logOut(
                object : ReceiveCustomerInfoCallback {
                    override fun onReceived(customerInfo: CustomerInfo) {
                        // No-op
                    }

                    override fun onError(error: PurchasesError) {
                    }
                },
            )
        }
    }

    /**
     * Logs in the user to RevenueCat. Returns true if premium is active, false otherwise,
     * or null if RevenueCat is not configured or the login timed out.
     */
    suspend fun logInUser(userId: String): Boolean? {
        val result = ensureConfigured(userId) ?: return null

        if (result) {
            updateState(true)
        }
        return result
    }

    private suspend fun ensureConfigured(userId: String): Boolean? {
        val isConfigured = com.revenuecat.purchases.Purchases.isConfigured
        if (!isConfigured) return null

        // Defensive registration
        registerUpdateListener()

        // 5 Second Timeout: specific for Login operations (Fast)
        return withTimeoutOrNull(5_000L) {
            // NotFound, NetworkError and RestoreFailed all become false here. Only a timeout or an
            // unconfigured SDK yields null.
            syncPurchases(userId) == LookupResult.Found
        }
    }

    suspend fun fetchCustomerInfo(userId: String): LookupResult =
        // 20 Second Timeout: Generous timeout for heavy Restore operations (Slow)
        withTimeoutOrNull(20_000L) { syncPurchases(userId) } ?: LookupResult.RestoreFailed

    suspend fun syncPurchases(userId: String): LookupResult {
        val isConfigured = com.revenuecat.purchases.Purchases.isConfigured
        if (!isConfigured) return LookupResult.RestoreFailed

        // Ensure listener is active before we expect updates
        registerUpdateListener()

        val rcId: Boolean =
            suspendCancellableCoroutine { cont ->
                Purchases.sharedInstance.getCustomerInfo(
                    CacheFetchPolicy.CACHED_OR_FETCHED,
                    object : ReceiveCustomerInfoCallback {
                        override fun onReceived(customerInfo: CustomerInfo) {
                            // In this first lookup, an error counts as no entitlement (false), not
                            // as a missing answer.
                            cont.resume(hasActiveEntitlement(customerInfo))
                        }

                        override fun onError(error: PurchasesError) {
                            cont.resume(false)
                        }
                    },
                )
            }

        // Log in only when the SDK's current user ID differs from userId. Otherwise fetch fresh
        // info for the user already logged in.
        val isAnonymous = com.revenuecat.purchases.Purchases.sharedInstance.appUserID != userId
        // Any result other than true here falls through to a forced refresh and then a restore.
        val loginResult: Boolean? =
            if (isAnonymous) {
                suspendCancellableCoroutine { cont ->
                    Purchases.sharedInstance.logIn(
                        userId,
                        object : LogInCallback {
                            override fun onReceived(customerInfo: CustomerInfo, created: Boolean) {
                                cont.resume(hasActiveEntitlement(customerInfo))
                            }

                            // Null means no answer, not "no subscription". The final check depends
                            // on that difference.
                            override fun onError(error: PurchasesError) {
                                cont.resume(null)
                            }
                        },
                    )
                }
            } else {
                suspendCancellableCoroutine { cont ->
                    Purchases.sharedInstance.getCustomerInfo(
                        CacheFetchPolicy.FETCH_CURRENT,
                        object : ReceiveCustomerInfoCallback {
                            override fun onReceived(customerInfo: CustomerInfo) {
                                cont.resume(hasActiveEntitlement(customerInfo))
                            }

                            override fun onError(error: PurchasesError) {
                                cont.resume(null)
                            }
                        },
                    )
                }
            }

        // Case A: We already found a subscription (Cached or Fresh)
        if (loginResult == true) return LookupResult.Found

        val refreshResult: Boolean? =
            suspendCancellableCoroutine { cont ->
                Purchases.sharedInstance.getCustomerInfo(
                    CacheFetchPolicy.FETCH_CURRENT,
                    object : ReceiveCustomerInfoCallback {
                        override fun onReceived(customerInfo: CustomerInfo) {
                            cont.resume(hasActiveEntitlement(customerInfo))
                        }

                        override fun onError(error: PurchasesError) {
                            cont.resume(null)
                        }
                    },
                )
            }
        if (refreshResult == true) return LookupResult.Found

        val restoreResult: LookupResult =
            suspendCancellableCoroutine { cont ->
                Purchases.sharedInstance.restorePurchases(
                    object : ReceiveCustomerInfoCallback {
                        override fun onReceived(customerInfo: CustomerInfo) {
                            cont.resume(
                                if (hasActiveEntitlement(customerInfo)) {
                                    LookupResult.Found
                                } else {
                                    LookupResult.NotFound
                                },
                            )
                        }

                        override fun onError(error: PurchasesError) {
                            cont.resume(LookupResult.NetworkError)
                        }
                    },
                )
            }

        // A "not found" only counts when at least one earlier lookup actually answered
        if (restoreResult != LookupResult.NotFound || loginResult != null || refreshResult != null) {
            return restoreResult
        }
        return LookupResult.RestoreFailed
    }

    sealed interface LookupResult {
        data object Found : LookupResult

        data object NotFound : LookupResult

        data object NetworkError : LookupResult

        data object RestoreFailed : LookupResult
    }

    // --- ANONYMOUS FAST RESTORE ---
    fun restoreIfNeeded(callback: AppReviewManager?) {
        // While a restore is in progress, keep premium on.
        if (_isRestoring.value) {
            // While a restore is running, premium stays on and no lookup starts.
            _isPremium.value = true
            return
        }

        if (!com.revenuecat.purchases.Purchases.isConfigured) return

        // Defensive registration
        registerUpdateListener()

        // Anonymous users restore purchases, identified users refetch their customer info
        if (com.revenuecat.purchases.Purchases.sharedInstance.isAnonymous) {
            com.revenuecat.purchases.Purchases.sharedInstance.restorePurchases(
                object : ReceiveCustomerInfoCallback {
                    override fun onReceived(customerInfo: CustomerInfo) {
                        onCustomerInfoChanged(customerInfo)
                    }

                    override fun onError(error: PurchasesError) {
                    }
                },
            )
        } else {
            com.revenuecat.purchases.Purchases.sharedInstance.getCustomerInfo(
                CacheFetchPolicy.FETCH_CURRENT,
                object : ReceiveCustomerInfoCallback {
                    override fun onReceived(customerInfo: CustomerInfo) {
                        onCustomerInfoChanged(customerInfo)
                    }

                    override fun onError(error: PurchasesError) {
                    }
                },
            )
        }
    }

    fun reportError(e: PurchasesError, context: String) {
        // A failure in analytics logging must not reach the caller.
        try {
            // Extract the Enum name and Message
            logger.logRevenueCatError(
                context = context,
                code = e.code.name, // Converts Enum (e.g. NETWORK_ERROR) to String
                message = e.message, // Passes descriptive message
                underlyingMessage = e.underlyingErrorMessage,
            )
        } catch (e: Exception) {
            // Ignore analytics failure
        }
    }

    // Marks the user as premium and triggers the follow-up sync.
    suspend fun forceSync() {
        // Sets premium to true with no entitlement check.
        updateState(true)
    }

    fun setRestoring(isRestoring: Boolean) {
        val wasRestoring = _isRestoring.value
        _isRestoring.value = isRestoring
        // Passing false when no restore was running changes nothing else.
        if (isRestoring) {
            // When restore starts, assume Premium until proven otherwise to hide Ads
            _isPremium.value = true
        } else if (wasRestoring) {
            // When restore ends, re-trigger checks
            checked = true
            // Premium drops to false until the lookup below reports the entitlement again.
            _isPremium.value = false
            // _isRestoring is already false at this point, so restoreIfNeeded does not take its
            // early return and runs a real lookup.
            restoreIfNeeded(null)
        }
    }

    fun updateState(premium: Boolean) {
        // 1. Mark that the state was updated
        checked = true

        // 2. Update internal StateFlow so Compose/ViewModel responds instantly
        _isPremium.value = premium

        // 3. Refresh the Firebase token claims if needed
        scope.launch { refreshPremiumStatus() }

        // 4. Make sure the RevenueCat listener is attached
        scope.launch { registerUpdateListener() }
    }

    fun onCustomerInfoChanged(info: CustomerInfo) {
        // We keep the raw info updated so we don't need to re-fetch it from the SDK
        // every time something else changes.
        _customerInfo.value = info

        // Recalculate status every time info changes
        val hasActive = hasActiveEntitlement(info)
        // Every customer info update goes through updateState, which also launches a token check
        // and a listener check.
        updateState(hasActive)
    }
}
