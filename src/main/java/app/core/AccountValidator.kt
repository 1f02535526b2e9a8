package app.core

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/**
 * The API clients of the provider accounts: one client per account, on the account's server (its
 * panel for Xtream, its portal for Stalker), reached through the app's HTTP client (its DNS and user
 * agent); the current client is the active account's.
 */
class AccountValidator(
    private val context: Context,
    private val http: HttpHolder,
    private val accounts: ChannelSyncRepository,
) {
    private val clients = ConcurrentHashMap<String, ProviderClient>()

    /** The client of the account's server, built once per server. */
    fun clientFor(account: AccountEntity): ProviderClient {
        val server = (if (account.isStalker) account.portalUrl else account.serverUrl) ?: ""
        return clients.getOrPut(server) {
            ProviderClient(context, XtreamLoginClient(context, http).service(server))
        }
    }

    /** The active account's client; IllegalStateException when no account is active. */
    suspend fun currentClient(): ProviderClient =
        clientFor(accounts.getCurrentAccount() ?: throw IllegalStateException("No active account"))

    /** The client used when no account is named: the active account's. */
    suspend fun defaultClient(): ProviderClient = currentClient()
}
