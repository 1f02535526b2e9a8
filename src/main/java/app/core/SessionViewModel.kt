// CoroutineTask2 kinds 18-20's view model: AuthViewModel, with the members the cloud sign-out (kind 20, with PurchaseLogOutTask) reads.
package app.core

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.datastore.preferences.core.edit
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias SessionViewModel = AuthViewModel
typealias CredentialClient = CredentialManager
typealias ClearRequest = ClearCredentialStateRequest

val AuthViewModel.auth: FirebaseAuth get() = firebaseAuth
/** Kind 20's first step (its `sync.clear`): [CloudSignOut]. */
val AuthViewModel.sync: CloudSignOut get() = CloudSignOut(this)
val AuthViewModel.deviceManager: DeviceManager get() = networkMonitor
val AuthViewModel.premiumManager: PremiumManager get() = savedState
val AuthViewModel.authProviders: FirebaseAuth get() = firebaseAuth
val AuthViewModel.purchases: PremiumManager get() = savedState
val AuthViewModel.localStore: AuthApi get() = configStore
fun AuthViewModel.errorMessage(e: Exception): String = mapAuthError(e)
fun AuthViewModel.state(): AuthUiState = currentState()

fun PremiumManager.setPremium(premium: Boolean) = updateState(premium)
fun PremiumManager.updateState(isPremium: Boolean) = updateState(isPremium)

/** Signs the cloud user out of Firebase. */
fun AuthApi.clear() = resetSession()

/** Whether the signed-in user has this sign-in provider (the stand-in's users are all e-mail users, "password"). */
fun FirebaseAuth.hasProvider(provider: String): Boolean = e() != null && provider == "password"

/**
 * The cloud sign-out's suspending part: the cloud user's sync bookkeeping dropped, then the first commit's sign-out
 * (PurchaseLogOutTask: this device unregistered from the account's devices while the user is still signed in, premium off,
 * billing logged out, stored credentials cleared for a Google user, Firebase signed out). Kind 20 then resets the screen; its
 * own premium-off and billing logout run once more (a second RevenueCat logout of the anonymous user only reports an error,
 * which RestoreCallback ignores).
 */
class CloudSignOut(private val viewModel: AuthViewModel) {
    @Suppress("UNCHECKED_CAST")
    fun clear(c: Any?): Any? = suspend {
        viewModel.navigator.clearCloudSync()
        PurchaseLogOutTask(viewModel, viewModel.context, 1).run()
    }.startCoroutineUninterceptedOrReturn(c as Continuation<Unit>)
}

/** Drops the cloud user's sync bookkeeping (what was synced, cloud ids, premium cache, device registration). */
suspend fun SyncPreferenceStore.clearCloudSync() {
    context.applicationContext.dataStore.edit { prefs ->
        prefs.asMap().keys.filter { key -> CLOUD_SYNC_KEYS.any { key.name.startsWith(it) } }.forEach { prefs.remove(it) }
    }
}

private val CLOUD_SYNC_KEYS = listOf("synced_", "known_profile_cloud_ids", "cloud_dirty_ids", "premium_", "device_registered",
    "last_seen_", "settings_synced_at_", "app_settings_synced_at_", "settings_uploaded_at", "profile_sync_time", "watch_progress_pulled_at_")

fun CredentialClient(context: Context): CredentialManager = CredentialManager.create(context)

@Suppress("UNCHECKED_CAST")
fun CredentialManager.Companion.clear(client: CredentialManager, request: ClearCredentialStateRequest, c: Any?): Any? =
    suspend { client.clearCredentialState(request) }.startCoroutineUninterceptedOrReturn(c as Continuation<Unit>)

/** RevenueCat's logout callback: nothing to do with the answer (PremiumManager.logOutUser's own is empty too). */
class RestoreCallback(val purchases: PremiumManager) : ReceiveCustomerInfoCallback {
    override fun onReceived(customerInfo: CustomerInfo) {}
    override fun onError(error: PurchasesError) {}
}
