// Refusing targets of ChannelSyncLambda (VOD/series list rows) and StalkerConnector (a settings add-portal dialog), which no file builds.
package app.core

import kotlinx.coroutines.flow.MutableStateFlow

class SyncListKey(repository: Repository, kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = throw UnsupportedOperationException()
}

class SyncListItemContent(vararg args: Any?)

data class StalkerDialogState(val isLoading: Boolean = false, val loadingDetailRes: Int? = null, val errorMessage: UserMessage? = null, val showSuccess: Boolean = false)

class StalkerCheck(val ok: Boolean, val message: String?, val blocked: Boolean)

val SettingsViewModel2.playlistRepository: ChannelSyncRepository get() = throw UnsupportedOperationException()
val SettingsViewModel2.dialogState: MutableStateFlow<StalkerDialogState> get() = throw UnsupportedOperationException()
val SettingsViewModel2.analytics: AnalyticsLogger get() = logger
suspend fun DataDeadTarget.validate(account: AccountEntity): StalkerCheck = throw UnsupportedOperationException()
suspend fun ChannelSyncRepository.searchChannels(portalUrl: String, macAddress: String): AccountEntity? = findPortalAccount(portalUrl, macAddress)
fun AccountEntity.copy(id: Long): AccountEntity = withId(id)
fun AccountEntity.copy(stalkerApiBasePath: String?, status: String?, lastCheckedAt: Long): AccountEntity = throw UnsupportedOperationException()
