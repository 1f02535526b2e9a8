package app.core

/**
 * The login screen's state as AuthViewModel publishes it: the Xtream form (username, password, server, name and
 * the id of the account being edited), the M3U form, the Stalker portal form, the dialogs, the progress flags and
 * the message to show. Field order is the first commit's positional copy$default calls' (a clear mask bit i sets
 * field i): isSubmitting, isLoading, isSaving are 22-24 (the Google sign-in's failure, TaskSuspendLambda case 5,
 * clears 23, the flag requestPasswordReset sets; the M3U form's checks clear 24, the flag loadAccount clears).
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
    val isSubmitting: Boolean = false,
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val saveMessage: String? = null,
    val signInErrorRes: UserMessage? = null,
    val isAccountSaved: Boolean = false,
    val showCloudDialog: Boolean = false,
    val showResetDialog: Boolean = false,
) {
    /** signInErrorRes under the name the add-account screen's error toast (MediaSuspendTask kind 8) reads. */
    @JvmField val errorMessage: UserMessage? = signInErrorRes

    /** Whether the form holds an account being edited (the add-account screen's method choice reads it). */
    @JvmField val isEditMode: Boolean = savedAccountId != null || activeAccountId != null || stalkerAccountId != null

    /** Whether a load, save or sign-in is running (the error toast waits until none is). */
    @JvmField val busy: Boolean = isLoading || isSaving || isSubmitting

    /** isSaving and isSubmitting under the names the settings screen's account check (TaskCoroutine kind 1) reads. */
    @JvmField val checking: Boolean = isSaving
    @JvmField val pending: Boolean = isSubmitting

    /** isAccountSaved as the saved-account toast (MediaSuspendTask kind 7) reads it: shown once, then resetState. */
    @JvmField val showError: Boolean = isAccountSaved

    companion object {
        /** [copy$default] under the name MediaSuspendTask kind 8 calls (it clears signInErrorRes). */
        @JvmStatic
        fun copyState(
            s: AuthUiState, a0: String?, a1: String?, a2: String?, a3: String?, a4: Long?, a5: String?, a6: String?, a7: String?,
            a8: Long?, a9: String?, a10: String?, a11: String?, a12: String?, a13: String?, a14: String?, a15: String?,
            a16: String?, a17: String?, a18: Long?, a19: Boolean, a20: AccountEntity?, a21: Boolean, a22: Boolean,
            a23: Boolean, a24: Boolean, a25: String?, a26: UserMessage?, a27: Boolean, a28: Boolean, a29: Boolean, mask: Int,
        ): AuthUiState = `copy$default`(s, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18,
            a19, a20, a21, a22, a23, a24, a25, a26, a27, a28, a29, mask)

        /**
         * The data-class copy with defaults as the decompiled Java callers call it: a set bit i of [mask] keeps the
         * state's own field i, a clear bit takes the argument (Kotlin's synthetic copy$default isn't visible to javac).
         */
        @JvmStatic
        fun `copy$default`(
            state: AuthUiState,
            formUsername: String?,
            formPassword: String?,
            formServerUrl: String?,
            formAccountName: String?,
            savedAccountId: Long?,
            formM3uUrl: String?,
            formEpgUrl: String?,
            formM3uName: String?,
            activeAccountId: Long?,
            formPortalUrl: String?,
            formMacAddress: String?,
            formStalkerName: String?,
            formStbSerial: String?,
            formDeviceId1: String?,
            formDeviceId2: String?,
            formSignature: String?,
            formStalkerUsername: String?,
            formStalkerPassword: String?,
            stalkerAccountId: Long?,
            showAccountDialog: Boolean,
            dialogAccount: AccountEntity?,
            showDeleteDialog: Boolean,
            isSubmitting: Boolean,
            isLoading: Boolean,
            isSaving: Boolean,
            saveMessage: String?,
            signInErrorRes: UserMessage?,
            isAccountSaved: Boolean,
            showCloudDialog: Boolean,
            showResetDialog: Boolean,
            mask: Int,
        ): AuthUiState = state.copy(
            formUsername = if (mask and (1 shl 0) != 0) state.formUsername else formUsername!!,
            formPassword = if (mask and (1 shl 1) != 0) state.formPassword else formPassword!!,
            formServerUrl = if (mask and (1 shl 2) != 0) state.formServerUrl else formServerUrl!!,
            formAccountName = if (mask and (1 shl 3) != 0) state.formAccountName else formAccountName!!,
            savedAccountId = if (mask and (1 shl 4) != 0) state.savedAccountId else savedAccountId,
            formM3uUrl = if (mask and (1 shl 5) != 0) state.formM3uUrl else formM3uUrl!!,
            formEpgUrl = if (mask and (1 shl 6) != 0) state.formEpgUrl else formEpgUrl!!,
            formM3uName = if (mask and (1 shl 7) != 0) state.formM3uName else formM3uName!!,
            activeAccountId = if (mask and (1 shl 8) != 0) state.activeAccountId else activeAccountId,
            formPortalUrl = if (mask and (1 shl 9) != 0) state.formPortalUrl else formPortalUrl!!,
            formMacAddress = if (mask and (1 shl 10) != 0) state.formMacAddress else formMacAddress!!,
            formStalkerName = if (mask and (1 shl 11) != 0) state.formStalkerName else formStalkerName!!,
            formStbSerial = if (mask and (1 shl 12) != 0) state.formStbSerial else formStbSerial!!,
            formDeviceId1 = if (mask and (1 shl 13) != 0) state.formDeviceId1 else formDeviceId1!!,
            formDeviceId2 = if (mask and (1 shl 14) != 0) state.formDeviceId2 else formDeviceId2!!,
            formSignature = if (mask and (1 shl 15) != 0) state.formSignature else formSignature!!,
            formStalkerUsername = if (mask and (1 shl 16) != 0) state.formStalkerUsername else formStalkerUsername!!,
            formStalkerPassword = if (mask and (1 shl 17) != 0) state.formStalkerPassword else formStalkerPassword!!,
            stalkerAccountId = if (mask and (1 shl 18) != 0) state.stalkerAccountId else stalkerAccountId,
            showAccountDialog = if (mask and (1 shl 19) != 0) state.showAccountDialog else showAccountDialog,
            dialogAccount = if (mask and (1 shl 20) != 0) state.dialogAccount else dialogAccount,
            showDeleteDialog = if (mask and (1 shl 21) != 0) state.showDeleteDialog else showDeleteDialog,
            isSubmitting = if (mask and (1 shl 22) != 0) state.isSubmitting else isSubmitting,
            isLoading = if (mask and (1 shl 23) != 0) state.isLoading else isLoading,
            isSaving = if (mask and (1 shl 24) != 0) state.isSaving else isSaving,
            saveMessage = if (mask and (1 shl 25) != 0) state.saveMessage else saveMessage,
            signInErrorRes = if (mask and (1 shl 26) != 0) state.signInErrorRes else signInErrorRes,
            isAccountSaved = if (mask and (1 shl 27) != 0) state.isAccountSaved else isAccountSaved,
            showCloudDialog = if (mask and (1 shl 28) != 0) state.showCloudDialog else showCloudDialog,
            showResetDialog = if (mask and (1 shl 29) != 0) state.showResetDialog else showResetDialog,
        )
    }
}
