/*
 * Edits a saved Stalker portal account. It loads the account by timestamp and trims the form
 * fields. When the connection details are unchanged, it only renames the account. Otherwise it
 * checks the new details and validates them against the portal. Progress and errors reach the
 * screen through updates to repository.userAccount, and a successful check hands the account on
 * through repository.pendingAction instead of saving it here.
 */
package app.core

import kotlinx.coroutines.flow.update

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import tv.iptvtitan.app.R

private class StalkerLoginAction(
    private val repository: SettingsViewModel2,
    private val timestamp: Long,
    private val portalUrl: String,
    private val macAddress: String,
    private val serialNumber: String,
    private val deviceId: String,
    private val signature: String,
    private val modelName: String,
    private val password: String,
    private val username: String,
    private val profileName: String,
) {
    suspend operator fun invoke() {
        val currentState = repository.userAccount
        // The timestamp serves as the account id; null means there is nothing to edit and is
        // reported as an unknown auth error.
        val account = repository.playlistRepository.fetchChannel(timestamp)

        if (account == null) {
            currentState.update { it.copy(error = StringResource(R.string.auth_unknown_error, "")) }
            return
        }

        val trimmedUrl = portalUrl.trim()
        val trimmedMac = macAddress.trim()
        // Blank optional fields become null, so a blank field matches a stored null in the change
        // check below.
        val trimmedSerial = serialNumber.trim().takeIf { it1 -> it1.isNotEmpty() }
        val trimmedDeviceId = deviceId.trim().takeIf { it2 -> it2.isNotEmpty() }
        val trimmedSignature = signature.trim().takeIf { it3 -> it3.isNotEmpty() }
        val trimmedModelName = modelName.trim().takeIf { it4 -> it4.isNotEmpty() }
        val trimmedPassword = password.trim().takeIf { it5 -> it5.isNotEmpty() }
        val trimmedUsername = username.trim().takeIf { it6 -> it6.isNotEmpty() }

        // The name falls back from the typed name to the stored name, then to the portal URL's
        // host, then to Stalker when the URL does not parse.
        val defaultName = trimmedUrl.toHttpUrlOrNull()?.host ?: "Stalker"
        val finalName = profileName.trim().ifEmpty {
            account.profileName.ifEmpty {
                defaultName
            }
        }

        // URL and MAC are compared with stored nulls treated as empty strings, while the other
        // fields compare nullable to nullable; the signature field is stored as deviceId2.
        val hasChanges = trimmedUrl != (account.portalUrl ?: "") ||
                trimmedMac != (account.macAddress ?: "") ||
                trimmedSerial != account.serialNumber ||
                trimmedDeviceId != account.deviceId1 ||
                trimmedSignature != account.deviceId2 ||
                trimmedModelName != account.modelName ||
                trimmedPassword != account.password ||
                trimmedUsername != account.username

        if (!hasChanges) {
            // Connection details are unchanged: only the name may need saving, no new check
            if (finalName != account.profileName) {
                repository.playlistRepository.renameAccount(timestamp, finalName)
            }
            currentState.update { it.copy(isEditing = false) }
            return
        }

        // Checks run in order (required fields, then scheme, then MAC format), and the first
        // failure sets one error and stops. The MAC must be six hex pairs joined by colons, so
        // dashes or no separators fail.
        val macRegex = "^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$".toPattern()
        if (trimmedUrl.isBlank() || trimmedMac.isBlank()) {
            currentState.update { it.copy(error = StringResource(R.string.stalker_error_required)) }
            return
        }

        if (!trimmedUrl.startsWith("http://") && !trimmedUrl.startsWith("https://")) {
            currentState.update { it.copy(error = StringResource(R.string.stalker_error_url)) }
            return
        }

        if (!macRegex.matcher(trimmedMac).matches()) {
            currentState.update { it.copy(error = StringResource(R.string.stalker_error_mac)) }
            return
        }

        // Loading is set and any earlier error is cleared before the network check.
        currentState.update { it.copy(isLoading = true, error = null) }
        try {
            // The old token is dropped here; on success it is replaced by the token the validator
            // returns.
            val tempAccount = account.copy(
                type = AccountType.STALKER,
                profileName = finalName,
                portalUrl = trimmedUrl,
                token = null,
                macAddress = trimmedMac,
                serialNumber = trimmedSerial,
                deviceId1 = trimmedDeviceId,
                deviceId2 = trimmedSignature,
                modelName = trimmedModelName,
                password = trimmedPassword,
                username = trimmedUsername
            )
            val validationResult = repository.accountValidator.validate(tempAccount)
            if (validationResult.isSuccess) {
                // The validated account gets the new token, status Active and the current time
                // before it is handed on.
                repository.pendingAction = AuthResult(
                    id = timestamp,
                    account =
                        tempAccount.copy(
                            token = validationResult.token,
                            status = "Active",
                            updatedAt = System.currentTimeMillis()
                        )
                )
                currentState.update { it.copy(isLoading = false, success = true) }
            } else {
                // A blocked result gets its own message; every other failure, and any Exception
                // caught below, shows the connect error.
                val errResId = if (validationResult.isBlocked) R.string.stalker_error_blocked else R.string.stalker_error_connect
                currentState.update { it.copy(isLoading = false, error = StringResource(errResId)) }
            }

        } catch (_: Exception) {
            currentState.update { it.copy(isLoading = false, error = StringResource(R.string.stalker_error_connect)) }
        }
    }
}
