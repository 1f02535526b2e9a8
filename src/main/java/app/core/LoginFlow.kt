/*
 * Runs one credential action chosen by variant, and reports the outcome by writing to state
 * holders on owner rather than by returning a value. Variants 0 and the default save or update
 * credentials for the selected account. Variants 1, 2 and 4 call the auth API to log in, change
 * the password or register. Variant 3 runs an OS login on the service's dispatcher. Login and
 * register both finish in completeSignIn, which stores the token, checks the subscription,
 * verifies the device and sets the final auth state.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.iptvtitan.app.R
import kotlin.Unit
import app.core.DeviceManager.DeviceVerificationResult.Ok as DeviceRegistered
import app.core.DeviceManager.DeviceVerificationResult.LimitReached as DeviceLimitReached
import app.core.DeviceManager.DeviceVerificationResult.Failure as DeviceRegistrationFailed
import app.core.LoadingState2 as LoadingState
import app.core.SuccessState2 as SuccessState
import app.core.ErrorState2 as ErrorState
import app.core.LoginAuthApi.Response as LoginResponse

/** Runs one of several credential actions for [owner]; [variant] picks which one. */
class LoginFlow(
    val owner: SettingsViewModel2,
    val email: String,
    val password: String,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: SettingsViewModel2, email: String, password: String, completion: Any?, variant: Int) : this(owner, email, password, variant)

    /**
     * Only variants 1, 2 and 4 catch exceptions and turn them into ErrorState through
     * toAuthErrorMessage; failures in variants 0, 3 and the default propagate to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val account = owner.selectedAccount.value
                // With no selected account this branch does nothing and sets no state.
                if (account != null) {
                    owner.accountRepository.saveCredentials(account.id, email, password)
                }
            }
            1 -> {
                val authState = owner.authStateListener
                // Login passes true to LoadingState, while variants 2 and 4 pass false.
                authState.value = LoadingState(true)
                try {
                    completeSignIn(owner.authApi.login(email, password))
                } catch (e: Exception) {
                    val message = owner.toAuthErrorMessage(e)
                    authState.value = ErrorState(message)
                }
            }
            2 -> {
                val authState = owner.authStateListener
                authState.value = LoadingState(false)
                try {
                    owner.authApi.changePassword(email, password)
                    authState.value = SuccessState
                    // The follow-up job is launched in owner's viewModelScope and not awaited, so
                    // this invocation returns without waiting for it.
                    owner.viewModelScope.launch(block = SettingsJob(2, owner))
                } catch (e: Exception) {
                    val message = owner.toAuthErrorMessage(e)
                    authState.value = ErrorState(message)
                }
            }
            3 -> {
                val loginState = owner.osLoginState
                loginState.value = OsLoginLoading
                val service = owner.osService
                // OsLoginCall runs on the service's own dispatcher, and its result is matched
                // below as OsLoginOk or OsLoginFailed.
                val result = withContext(service.dispatcher, OsLoginCall(service, email, password))
                when (result) {
                    is OsLoginOk -> {
                        loginState.value = OsLoginSuccess
                        // Success stays visible for 500 ms before the state resets to idle; if the
                        // coroutine is cancelled during the delay, the state stays at Success.
                        delay(500L)
                        loginState.value = OsLoginIdle
                    }
                    is OsLoginFailed -> {
                        // 4011 is reported for a rejected token
                        val message = if (result.code == 4011) {
                            owner.context.getString(R.string.os_invalid_token)
                        } else {
                            // Any code other than 4011 shows the server's message unchanged.
                            result.message
                        }
                        loginState.value = OsLoginError(message)
                    }
                }
            }
            4 -> {
                val authState = owner.authStateListener
                authState.value = LoadingState(false)
                try {
                    completeSignIn(owner.authApi.register(email, password))
                } catch (e: Exception) {
                    val message = owner.toAuthErrorMessage(e)
                    authState.value = ErrorState(message)
                }
            }
            else -> {
                // Every variant outside 0 to 4, including negative values, reaches this branch,
                // which updates rather than saves credentials.
                val account = owner.selectedAccount.value
                if (account != null) {
                    owner.accountRepository.updateCredentials(account.id, email, password)
                }
            }
        }
    }

    /** Checks the subscription and registers this device after a successful sign-in. */
    private suspend fun completeSignIn(loginResponse: LoginResponse) {
        val ctx = owner.context
        val api = owner.authApi
        val premium = owner.premiumManager
        val authState = owner.authStateListener

        // The token is published to accountState before the subscription is checked, so it is set
        // before any of the outcomes below runs.
        owner.accountState.setValue(loginResponse.body.token)

        val token = loginResponse.body.token
        val result = premium.refresh(token)

        when (result) {
            is SubscriptionActive -> {
                // The device is verified only when the subscription is active.
                when (owner.deviceManager.verifyDevice()) {
                    is DeviceRegistered -> {
                        // On success the restoring flag is set first, then SuccessState is set,
                        // the profile is loaded and the dialog is cleared.
                        premium.setRestoring(true)
                        authState.value = SuccessState
                        owner.loadProfile()
                        owner.clearDialog()
                    }
                    is DeviceLimitReached -> {
                        // Both device failures sign out at premiumManager and at the API before
                        // they report an error.
                        premium.logOutUser()
                        api.logout()
                        // The limit shown to the user comes from the literal 5 passed as the
                        // format argument.
                        authState.value = ErrorState(ctx.getString(R.string.error_device_limit_reached, 5))
                    }
                    is DeviceRegistrationFailed -> {
                        premium.logOutUser()
                        api.logout()
                        authState.value = ErrorState(ctx.getString(R.string.auth_connection_failed))
                    }
                }
            }
            is SubscriptionOnOtherAccount -> {
                // A subscription on another account logs out only at the API and does not call
                // logOutUser.
                api.logout()
                authState.value = ErrorState(ctx.getString(R.string.cloud_subscription_on_other_account))
            }
            is SubscriptionMissing -> {
                api.logout()
                // A missing subscription sets a dedicated state and also raises the subscription
                // prompt flag.
                authState.value = NoSubscriptionState
                owner.showSubscriptionPrompt.value = true
            }
            is SubscriptionCheckFailed -> {
                // Unlike the other failure branches, this one makes no logout call.
                authState.value = ErrorState(ctx.getString(R.string.auth_connection_failed))
            }
        }
    }
}
