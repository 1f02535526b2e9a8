/*
 * Runs one of two account flows chosen by kind. Kind 0 only calls the sync repository's sync. Any
 * other value checks the signed-in user's premium status and then the device limit. Every outcome
 * reads currentState from the OwnerRef and writes a copy back through updateState, ending with
 * isLoading false and either an error or isCloudLinked true. Any premium result other than
 * SubscriptionActive returns before the device check.
 */
package app.core

import tv.iptvtitan.app.R
import kotlin.Unit

class SubscriptionChecker(
    private val kind: Int,
    private val viewModel: OwnerRef
) {

    suspend fun check() {
        when (kind) {
            0 -> {
                viewModel.syncRepository.sync()
            }
            else -> {
                // When there is no current user or profile, uid is null, so the premium block is
                // skipped and the flow goes straight to the device check.
                val uid = viewModel.firebaseAuth.currentUser?.profile?.uid
                if (uid != null) {
                    // The user is stored in settings before the premium refresh, so it stays set
                    // even when the refresh fails.
                    viewModel.settings.setCurrentUser(uid)
                    when (viewModel.premiumManager.refreshPremiumStatus(uid)) {
                        // An active subscription goes on to the device check below
                        is SubscriptionActive -> Unit
                        is SubscriptionOnOtherAccount -> {
                            viewModel.authApi.unregisterDevice()
                            viewModel.updateState(
                                viewModel.currentState().copy(
                                    isLoading = false,
                                    error = ResourceText(R.string.cloud_subscription_on_other_account)
                                )
                            )
                            return
                        }
                        is NoSubscription -> {
                            viewModel.authApi.unregisterDevice()
                            viewModel.updateState(
                                viewModel.currentState().copy(
                                    isLoading = false,
                                    error = ResourceText(R.string.cloud_no_subscription_found)
                                )
                            )
                            // Only the no-subscription outcome sets this flag, in addition to the
                            // error state.
                            viewModel.state.value = true
                            return
                        }
                        is SubscriptionCheckFailed -> {
                            // Unlike the two outcomes above, a failed check does not unregister
                            // the device.
                            viewModel.updateState(
                                viewModel.currentState().copy(
                                    isLoading = false,
                                    error = ResourceText(R.string.auth_connection_failed)
                                )
                            )
                            return
                        }
                    }
                }

                when (viewModel.deviceManager.fetchDevices()) {
                    is AllowedResult -> {
                        // Premium is marked active and the cloud backup is synced before the state
                        // reports the link, so isCloudLinked turns true only after both calls
                        // return.
                        viewModel.premiumManager.setActive(true)
                        viewModel.cloudBackup.sync()
                        viewModel.updateState(
                            viewModel.currentState().copy(isLoading = false, isCloudLinked = true)
                        )
                    }
                    is DeniedResult -> {
                        viewModel.premiumManager.logOutUser()
                        viewModel.authApi.unregisterDevice()
                        // The limit shown to the user is five devices
                        viewModel.updateState(
                            viewModel.currentState().copy(
                                isLoading = false,
                                error = ResourceText(R.string.error_device_limit_reached, 5)
                            )
                        )
                    }
                    is NetworkErrorResult -> {
                        // Handled like a denial, except that the state also sets isCloudLinked to
                        // false, which the denied branch leaves unchanged.
                        viewModel.premiumManager.logOutUser()
                        viewModel.authApi.unregisterDevice()
                        viewModel.updateState(
                            viewModel.currentState().copy(
                                isLoading = false,
                                error = ResourceText(R.string.auth_connection_failed),
                                isCloudLinked = false
                            )
                        )
                    }
                }
            }
        }
    }
}
