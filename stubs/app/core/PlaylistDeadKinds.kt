// Dead targets of PlaylistAdder (the save of an M3U account edit, constructed by no file): the edit-account view model's members and types that no file holds.
package app.core

import kotlinx.coroutines.flow.MutableStateFlow

private fun dead(): Nothing = throw UnsupportedOperationException("PlaylistAdder")

data class PlaylistEditState(val error: UserMessage? = null, val isLoading: Boolean = false, val isSuccess: Boolean = false, val isSaved: Boolean = false)

class XtreamCredentials(val scheme: String?, val host: String?, val port: Int?, val username: String, val password: String) {
    fun baseUrl(): String = dead()
}

class ApiSuccess(val data: XtreamLoginResponse)

class PlaylistEditAction(val accountId: Long, val account: AccountEntity)

class PlaylistEditSource {
    fun normalizeUrl(url: String): XtreamCredentials? = dead()
    suspend fun checkM3uUrl(url: String): Result<Unit> = dead()
    suspend fun saveCredentials(username: String, password: String, baseUrl: String): Any = dead()
}

val SettingsViewModel2.uiState: MutableStateFlow<PlaylistEditState> get() = dead()
val SettingsViewModel2.playlistCache: PlaylistEditSource get() = dead()
val SettingsViewModel2.appSettings: PlaylistEditSource get() = dead()
var SettingsViewModel2.pendingAction: PlaylistEditAction?
    get() = dead()
    set(@Suppress("UNUSED_PARAMETER") value) = dead()

suspend fun ChannelSyncRepository.refreshItem(accountId: Long, name: String): Unit = dead()

fun AccountEntity.copy(type: AccountType, displayName: String, serverProtocol: String? = null, serverUrl: String? = null, port: Int? = null,
    httpsPort: Int? = null, username: String? = null, password: String? = null, m3uUrl: String?, message: String? = null, auth: Int = 0,
    status: String? = null, expDate: Long? = null, isTrial: Boolean = false, activeConnections: Int? = null, maxConnections: Int? = null,
    allowedOutputFormats: List<String> = emptyList(), timezone: String? = null, epgUrl: String? = null, lastUpdated: Long): AccountEntity = dead()
