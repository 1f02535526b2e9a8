/*
 * Runs one of two paths, chosen by caseIndex. Index 0 only collects viewModel.progressTracker, so
 * run suspends for as long as that flow keeps going. Any other index logs the user out in order:
 * it unregisters the device and sets premium to false. It then asks RevenueCat to log out if it is
 * configured, clears Credential Manager state for Google sign-ins, and finally signs out of
 * Firebase Auth.
 */
package app.core

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import app.core.AuthViewModel as SettingsViewModel

internal class PurchaseLogOutTask(
    private val viewModel: SettingsViewModel,
    private val context: Context,
    private val caseIndex: Int
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> viewModel.progressTracker.collect { }
            else -> {
                // Unregister device first (before any credentials are cleared)
                viewModel.deviceManager.unregisterDevice()

                // Revert premium state
                viewModel.premiumManager.updateState(isPremium = false)

                // Log out RevenueCat user
                if (Purchases.isConfigured) {
                    // The result arrives through this callback, so premium state may change again
                    // after the later steps. On success it follows whether the premium entitlement
                    // is active; on error it stays false.
                    Purchases.sharedInstance.logOut(object : ReceiveCustomerInfoCallback {
                        override fun onReceived(customerInfo: CustomerInfo) {
                            viewModel.premiumManager.updateState(customerInfo.entitlements["premium"]?.isActive == true)
                        }

                        override fun onError(error: PurchasesError) {
                            viewModel.premiumManager.updateState(isPremium = false)
                        }
                    })
                }

                // Clear stored credentials when signed in with Google
                if (viewModel.authProviders.hasProvider("google.com")) {
                    // This call suspends until it completes; if it throws, the signOut below never
                    // runs.
                    CredentialManager.create(context).clearCredentialState(ClearCredentialStateRequest())
                }

                // Sign out
                viewModel.firebaseAuth.signOut()
            }
        }
    }
}
