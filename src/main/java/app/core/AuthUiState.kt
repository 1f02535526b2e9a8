package app.core

/**
 * The login screen's state as AuthViewModel publishes it: the Xtream form (username, password, server, name and
 * the id of the account being edited), the M3U form, the Stalker portal form, the dialogs, the progress flags and
 * the message to show.
 */
data class AuthUiState(
    val formUsername: String = "",
    val formPassword: String = "",
    val formServerUrl: String = "",
    val formAccountName: String = "",
    val savedAccountId: Long? = null,
    val formM3uUrl: String = "",
    val formEpgUrl: String = "",
    val formM3uName: String = "",
    val activeAccountId: Long? = null,
    val formPortalUrl: String = "",
    val formMacAddress: String = "",
    val formStalkerName: String = "",
    val formStbSerial: String = "",
    val formDeviceId1: String = "",
    val formDeviceId2: String = "",
    val formSignature: String = "",
    val formStalkerUsername: String = "",
    val formStalkerPassword: String = "",
    val stalkerAccountId: Long? = null,
    val showAccountDialog: Boolean = false,
    val dialogAccount: AccountEntity? = null,
    val showDeleteDialog: Boolean = false,
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val isSubmitting: Boolean = false,
    val saveMessage: String? = null,
    val signInErrorRes: UserMessage? = null,
    val isAccountSaved: Boolean = false,
    val showCloudDialog: Boolean = false,
    val showResetDialog: Boolean = false,
)
