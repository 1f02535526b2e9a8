/*
 * Signs a user in to the cloud as a suspend lambda and publishes each stage to the view model's
 * state holders. Sign-in runs first, then the subscription lookup, then device verification only
 * when the lookup is FoundResult. Every outcome, including an exception from any step, ends with
 * one final value written to the same auth state.
 */
package app.core

import tv.iptvtitan.app.R
import app.core.PremiumManager.LookupResult.Found as FoundResult
import app.core.PremiumManager.LookupResult.RestoreFailed as RestoreFailedResult
import app.core.PremiumManager.LookupResult.NetworkError as ReceiptInUseResult
import app.core.DeviceManager.DeviceVerificationResult.Failure as PendingResult
import app.core.PremiumManager.LookupResult.NotFound as NetworkErrorResult
import app.core.DeviceManager.DeviceVerificationResult.Ok as AllowedResult
import app.core.DeviceManager.DeviceVerificationResult.LimitReached as DeniedResult

@Suppress("DiscouragedApi", "EXPERIMENTAL_API_USAGE")
internal class CloudSignInCoroutine(
    private val kind: Int,
    private val viewModel: AuthViewModel,
    private val email: String,
    private val password: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the cloud sign-in dialog launches it in: view model, e-mail, password, completion, kind. */
    constructor(viewModel: AuthViewModel, email: String, password: String, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, viewModel, email, password)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val viewModel = viewModel
        val context = viewModel.context
        val cloudGate = viewModel.savedState
        val apiClient = viewModel.configStore
        val authState = viewModel.emptyState
        val toastFlag = viewModel.loadingState
        // True only for kind 0, the primary signIn call; any other kind uses signInAlt and records
        // false.
        authState.value = LoadingState2(kind == 0)
        try {
            val login = (if (kind == 0) {
                apiClient.signIn(email, password)
            } else {
                apiClient.signInAlt(email, password)
            }) as LoginResponse
            val userId = login.user.id
            viewModel.logger.logUserId(userId)
            when (cloudGate.fetchCustomerInfo(login.user.id)) {
                is FoundResult -> {
                    when (viewModel.networkMonitor.verifyDevice()) {
                        is AllowedResult -> {
                            // Only the FoundResult plus AllowedResult path calls updateState(true)
                            // and starts the cache sync.
                            cloudGate.updateState(true)
                            authState.value = SuccessState2
                            viewModel.cache.syncWithCheck()
                        }
                        is DeniedResult -> {
                            // DeniedResult and PendingResult both undo the sign-in: the user is
                            // logged out and the api session is reset before the error is
                            // published. The 5 is passed as the message's format argument.
                            cloudGate.logOutUser()
                            apiClient.resetSession()
                            authState.value = ErrorState2(context.getString(R.string.error_device_limit_reached, 5))
                        }
                        is PendingResult -> {
                            cloudGate.logOutUser()
                            apiClient.resetSession()
                            authState.value = ErrorState2(context.getString(R.string.auth_connection_failed))
                        }
                    }
                }
                is ReceiptInUseResult -> {
                    apiClient.resetSession()
                    authState.value = ErrorState2(context.getString(R.string.cloud_subscription_on_other_account))
                }
                is NetworkErrorResult -> {
                    apiClient.resetSession()
                    authState.value = NoSubscriptionState
                    // Besides NoSubscriptionState, the UI state is copied with a sign-in error
                    // resource, and toastFlag, the view model's loadingState, is set to true.
                    viewModel.setState(viewModel.currentState().copy(
                        signInErrorRes = ErrorMessageRes(R.string.cloud_no_subscription_found)
                    ))
                    toastFlag.value = true
                }
                is RestoreFailedResult -> {
                    // This branch leaves the login and session as they are and only reports a
                    // connection failure.
                    authState.value = ErrorState2(context.getString(R.string.auth_connection_failed))
                }
            }
        } catch (e: Exception) {
            authState.value = ErrorState2(viewModel.mapAuthError(e))
        }
    }
}
