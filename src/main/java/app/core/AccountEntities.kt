package app.core

/**
 * An Xtream account as the login form builds it from the panel's answer (AuthViewModel.loadAccount), by the names
 * it passes; the other fields keep AccountEntity's defaults (profile 1, type XTREAM, no M3U or portal fields).
 */
fun AccountEntity(
    accountId: Long, accountName: String, serverProtocol: String, serverIp: String, rtmpPort: Int?, rtmpsPort: Int?,
    username: String, password: String, authMessage: String?, authStatus: Int, accountStatus: String?, expDate: Long?,
    isTrial: Boolean, activeConnections: Int?, createdAt: Long?, maxConnections: Int?, allowedOutputFormats: List<String>,
    serverName: String?, lastUpdated: Long,
): AccountEntity = AccountEntity(
    accountId, 1L, AccountType.XTREAM, accountName, serverProtocol, serverIp, rtmpPort ?: 0, rtmpsPort, username, password,
    null, null, null, null, null, null, null, null, null, null, null, null, authMessage, authStatus, accountStatus, expDate,
    isTrial, activeConnections, createdAt, maxConnections, allowedOutputFormats, serverName, null, lastUpdated,
)
