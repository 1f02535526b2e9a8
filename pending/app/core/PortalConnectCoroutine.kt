package app.core

import okhttp3.HttpUrl.Companion.toHttpUrl
import tv.iptvtitan.app.R

suspend fun connectPortal(controller: AuthViewModel, url: String, nickname: String, timeoutOverride: Long?) {
    controller.setState(controller.currentState().copy(
        isLoading = true,
        loadingMessageRes = R.string.stalker_connecting,
        error = null
    ))
    try {
        val fetched = controller.userRepository.searchChannels(url, nickname)
        // The override wins only when it is positive. Otherwise the searched value's id is used,
        // or 0 when the search returns null.
        val timeoutMillis = if (timeoutOverride != null && timeoutOverride > 0) timeoutOverride else fetched?.id ?: 0L
        // A malformed URL gives null here instead of throwing, so the fallback host becomes
        // "Stalker".
        val parsedUrl = try {
            url.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }
        val fallbackHost = parsedUrl?.host ?: "Stalker"
        // A blank portal name is replaced by the URL host.
        val accountName = controller.currentState().portalName.trim().ifEmpty { fallbackHost }
        // Blank fields are stored as null rather than as empty strings.
        val tmpUsername = controller.currentState().username.trim().ifEmpty { null }
        val accountPassword = controller.currentState().password.trim().ifEmpty { null }
        val serialNumber = controller.currentState().stbSerial.trim().ifEmpty { null }
        val deviceId = controller.currentState().signature.trim().ifEmpty { null }
        val apiBasePath = controller.currentState().apiBasePath.trim().ifEmpty { null }
        val channelUrl = controller.currentState().macAddress.trim().ifEmpty { null }
        val tmpPassword = AccountEntity.createStalker(
            accountName,
            url,
            nickname,
            tmpUsername,
            accountPassword,
            serialNumber,
            deviceId,
            apiBasePath,
            channelUrl
        ).copy(
            xtreamRawUrl = timeoutMillis
        )
        val result = controller.tracker.validate(tmpPassword)
        // On failure, nothing is stored. A blocked result picks its own message.
        if (!result.success) {
            controller.setState(controller.currentState().copy(
                isLoading = false,
                loadingMessageRes = null,
                error = ErrorMessageRes(
                    if (result.blocked) R.string.stalker_error_blocked else R.string.stalker_error_connect
                )
            ))
            return
        }
        // With no username in the result, the token falls back to the entity's stalkerApiBasePath.
        val authToken = result.username ?: tmpPassword.stalkerApiBasePath
        val entity = tmpPassword.copy(
            stalkerToken = authToken,
            status = "Active",
            stalkerLoginAt = System.currentTimeMillis()
        )
        // A value of 0 or less skips this call.
        if (timeoutMillis > 0) {
            controller.userRepository.fetchChannel(timeoutMillis)
        }
        controller.userRepository.resolveItem(entity)
        controller.userRepository.pollUpdates()
        controller.setState(controller.currentState().copy(
            isLoading = false,
            loadingMessageRes = null,
            isSuccess = true
        ))
    } catch (e: Exception) {
        // Any exception clears the loading state. A null message shows the fixed fallback text.
        controller.setState(controller.currentState().copy(
            isLoading = false,
            loadingMessageRes = null,
            error = ErrorMessage2(e.message ?: "Erreur inconnue")
        ))
    }
}
