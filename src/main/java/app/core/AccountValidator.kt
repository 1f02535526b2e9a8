package app.core

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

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
    private val portals = ConcurrentHashMap<Long, PortalClient>()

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

    /** The portal client of a Stalker account, rebuilt when its portal, MAC or token changed. */
    fun cacheFor(account: AccountEntity): PortalClient {
        val cached = portals[account.id]
        if (cached != null && cached.account.portalUrl == account.portalUrl && cached.account.macAddress == account.macAddress &&
            cached.account.token == account.token) return cached
        val text = (account.portalUrl ?: "").trim()
        val url = (if ("://" in text) text else "http://$text").toHttpUrl()
        val base = url.newBuilder().encodedPath(url.encodedPath.substringBeforeLast('/') + "/").query(null).fragment(null).build()
        val api = Retrofit.Builder().baseUrl(base).client(http.client())
            .addConverterFactory(GsonConverterFactory.create()).build().create(PortalService::class.java)
        return PortalClient(context, api, account).also { portals[account.id] = it }
    }

    /** The device's profile on the account's portal. */
    suspend fun fetchInfo(account: AccountEntity): PortalProfile? {
        val client = cacheFor(account)
        return client.api.getProfile(account.apiPath, client.buildQuery(PortalClient.KIND_PROFILE)).body?.payload
    }

    /** The portal's link answer for the account's own link request. */
    suspend fun fetchLink(account: AccountEntity): PortalLinkData? {
        val client = cacheFor(account)
        return client.api.resolveStreamUrl(account.apiPath, client.buildQuery(PortalClient.KIND_LINK)).body?.data()
    }
}
