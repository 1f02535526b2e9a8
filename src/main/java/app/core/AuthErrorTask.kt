package app.core

import tv.iptvtitan.app.R

/**
 * Reports a failed Google sign-in of the cloud account on the settings view model (TaskSuspendLambda case 28,
 * kind 12): the account screens show the login error. The exception itself is only logged by the caller, so the
 * message carries no detail (as a null exception message formats elsewhere). Other kinds have no caller.
 */
class AuthErrorTask(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, private val owner: SettingsViewModel2) : CollectorTask() {
    override suspend fun run() {
        if (kind != 12) return
        owner.isLoadingState.value = false
        owner.errorFlow.value = ErrorState2(owner.context.getString(R.string.cloud_google_login_error, ""))
    }
}
