/*
 * Logs in to a Stalker portal from the auth form. It first shows a loading state, then builds an
 * account entity from the URL, the nickname and the trimmed form fields, and validates it through
 * the tracker. On success it stores the entity and marks the account saved. Each setState copies a
 * freshly read currentState(), so it replaces only the flags it names. Validation failures show a
 * string-resource error, other exceptions show the message text, and cancellation is rethrown.
 */
package app.core

import okhttp3.HttpUrl.Companion.toHttpUrl
import kotlin.coroutines.cancellation.CancellationException
import tv.iptvtitan.app.R

/**
 * A positive timeoutOverride becomes the id given to withId. Otherwise the id is that of the
 * account findPortalAccount returns, or 0 when none is found. For example, an override of 0 with a
 * found account of id 7 gives 7.
 */
suspend fun connectPortal(controller: AuthViewModel, url: String, nickname: String, timeoutOverride: Long?) {
    controller.setState(controller.currentState().copy(
        isLoading = true,
        saveMessage = controller.context.getString(R.string.stalker_connecting),
        signInErrorRes = null
    ))
    try {
        val fetched = controller.userRepository.findPortalAccount(url, nickname)
        val timeoutMillis = if (timeoutOverride != null && timeoutOverride > 0) timeoutOverride else fetched?.id ?: 0L
        // toHttpUrl throws IllegalArgumentException on a malformed URL. Catching it lets the
        // account name fall back to "Stalker" instead of failing the login.
        val parsedUrl = try {
            url.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }
        val fallbackHost = parsedUrl?.host ?: "Stalker"
        val accountName = controller.currentState().formStalkerName.trim().ifEmpty { fallbackHost }
        // Each optional field is trimmed, and blank input becomes null; a blank name instead falls
        // back to the URL host.
        val tmpUsername = controller.currentState().formStbSerial.trim().ifEmpty { null }
        val accountPassword = controller.currentState().formDeviceId1.trim().ifEmpty { null }
        val serialNumber = controller.currentState().formDeviceId2.trim().ifEmpty { null }
        val deviceId = controller.currentState().formSignature.trim().ifEmpty { null }
        val apiBasePath = controller.currentState().formStalkerUsername.trim().ifEmpty { null }
        val channelUrl = controller.currentState().formStalkerPassword.trim().ifEmpty { null }
        val tmpPassword = AccountEntity.Factory.createStalker(
            accountName,
            url,
            nickname,
            tmpUsername,
            accountPassword,
            serialNumber,
            deviceId,
            apiBasePath,
            channelUrl
        ).withId(
            timeoutMillis
        )
        val result = controller.tracker.validate(tmpPassword)
        // result.blocked picks between the two error strings. Loading is cleared and nothing is
        // stored.
        if (!result.success) {
            controller.setState(controller.currentState().copy(
                isLoading = false,
                saveMessage = null,
                signInErrorRes = ErrorMessageRes(
                    if (result.blocked) R.string.stalker_error_blocked else R.string.stalker_error_connect
                )
            ))
            return
        }
        // The token is the username from validation, or else the formStalkerUsername value that
        // was stored as stalkerApiBasePath.
        val authToken = result.username ?: tmpPassword.stalkerApiBasePath
        val entity = tmpPassword.copy(
            stalkerToken = authToken,
            status = "Active",
            stalkerLoginAt = System.currentTimeMillis()
        )
        // fetchChannel is called only for a positive id, so a new account with id 0 skips it.
        if (timeoutMillis > 0) {
            controller.userRepository.fetchChannel(timeoutMillis)
        }
        controller.userRepository.resolveItem(entity)
        controller.userRepository.pollUpdates()
        controller.setState(controller.currentState().copy(
            isLoading = false,
            saveMessage = null,
            isAccountSaved = true
        ))
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation intact; otherwise the generic catch below would
        // report it as a login error.
        throw e
    } catch (e: Exception) {
        // Any other exception clears the loading state. A null message shows the fixed fallback text.
        controller.setState(controller.currentState().copy(
            isLoading = false,
            saveMessage = null,
            signInErrorRes = ErrorMessage2(e.message ?: "Erreur inconnue")
        ))
    }
}

/** The portal login as the Stalker form launches it: view model, portal URL, MAC address, the stored account's id, completion. */
class PortalConnectCoroutine(
    private val viewModel: AuthViewModel,
    private val url: String,
    private val macAddress: String,
    private val accountId: Long?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Passes macAddress as the nickname and accountId as timeoutOverride.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        connectPortal(viewModel, url, macAddress, accountId)
    }
}
