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

/**
 * An Xtream account as the login screen's save step builds it from the panel's answer (loginAndSaveAccount), by the
 * names it passes: [createdAt] is when it logged in (lastLoginAt), [accountCreatedAt] when the panel made the account.
 * (Its formats are a Collection only so that its signature differs from the factory above, whose parameter types are the same.)
 */
fun AccountEntity(
    id: Long, name: String, protocol: String, host: String, port: Int?, serverPort: Int?, username: String, password: String,
    message: String?, auth: Int, status: String?, expirationDate: Long?, isTrial: Boolean, activeConnections: Int?,
    accountCreatedAt: Long?, maxConnections: Int?, allowedOutputFormats: Collection<String>, timezone: String?, createdAt: Long,
): AccountEntity = AccountEntity(
    id, 1L, AccountType.XTREAM, name, protocol, host, port ?: 0, serverPort, username, password,
    null, null, null, null, null, null, null, null, null, null, null, null, message, auth, status, expirationDate,
    isTrial, activeConnections, accountCreatedAt, maxConnections, allowedOutputFormats.toList(), timezone, null, createdAt,
)
