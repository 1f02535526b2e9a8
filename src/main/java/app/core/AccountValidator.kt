package app.core

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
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

    /**
     * The client of the account's server, built once per server; a Stalker account's is its portal client's
     * catalogue client ([cacheFor]: its MAC address and session token go with each request).
     */
    fun clientFor(account: AccountEntity): ProviderClient {
        if (account.isStalker) return PortalCatalogClient(context, cacheFor(account))
        val server = account.serverUrl ?: ""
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

    /** The user agent of the app's HTTP requests (the user agent setting once applied). */
    val userAgent: String get() = http.userAgent

    /** The app's HTTP client (its DNS and user agent), as the player's media requests use it. */
    fun httpClient(): OkHttpClient = http.client()

    /** Closes the idle connections of the HTTP client (when the player is let go). */
    fun closeConnections() {
        http.client().connectionPool.evictAll()
    }

    /** The stored row of the account, followed (the panel's user info is stored on it); null without one. */
    fun observeAccount(playlist: AccountEntity?): Flow<AccountEntity?> =
        accounts.observeAll().map { list -> playlist?.let { p -> list.firstOrNull { it.id == p.id } } }

    /** The account's user info from its panel, as stored on the account. */
    fun observeUserInfo(playlist: AccountEntity?): Flow<AccountEntity?> = observeAccount(playlist)

    /** The server's info stored on the account (address, time zone, connections, status), by name; the unknown left out. */
    fun observeServerInfo(playlist: AccountEntity?): Flow<Map<String, String>> = observeAccount(playlist).map { account ->
        if (account == null) emptyMap()
        else listOf("server" to account.serverUrl, "timezone" to account.serverTimezone, "status" to account.status,
            "active_cons" to account.activeCons?.toString(), "max_connections" to account.maxConnections?.toString())
            .mapNotNull { (name, value) -> value?.takeIf { it.isNotBlank() }?.let { name to it } }.toMap()
    }

    /** The portal API of a Stalker account, as the movie repository names it ([cacheFor]). */
    fun apiFor(account: AccountEntity): PortalClient = cacheFor(account)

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
