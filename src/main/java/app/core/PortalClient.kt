package app.core

import android.content.Context
import retrofit2.HttpException
import retrofit2.Response

/**
 * The API client of one Stalker portal account: the portal's [api] and the parameters of its
 * requests, which the native request builder makes (NetworkPolicyClient) from the request kind, the
 * account's MAC address and session token and the request's own fields. Kinds the callers name:
 * 5 a stream link, 10 a series' seasons, 11 the guide; the catalogue asks with the kinds an account's
 * catalogue is asked for (3, 4 and 5 its live, movie and series categories, 6 its live streams).
 */
class PortalClient(context: Context, val api: PortalService, val account: AccountEntity) {
    val policy = NetworkPolicyClient(context, api)

    /** The parameters of a portal request of that kind; the builder's own error when it gives none. */
    fun buildQuery(kind: Int, vararg fields: String?): Map<String, String> {
        @Suppress("UNCHECKED_CAST")
        return policy.queryPolicy(account.macAddress ?: "", arrayOf(*fields), kind, account.token ?: "").params as Map<String, String>
    }

    fun buildRequest(kind: Int, vararg fields: String?): Map<String, String> = buildQuery(kind, *fields)

    /** One page of a channel's guide for a day (yyyy-MM-dd in the portal's zone). */
    suspend fun fetchEpgPage(apiPath: String, channelId: String, day: String, page: Int): Response<PortalReply<PortalPage<ReplayItem>>> =
        api.getEpgPage(apiPath, buildQuery(KIND_GUIDE, channelId, day, page.toString()))

    /** The categories of a section of the account's catalogue (request kind 3, 4 or 5); an HTTP error throws. */
    suspend fun fetchGenres(kind: Int): List<PortalGenre> {
        val response = api.getGenres(account.apiPath, buildQuery(kind))
        if (!response.isSuccessful) throw HttpException(response)
        return response.body?.payload ?: emptyList()
    }

    /** One page of the portal's live channels. */
    suspend fun fetchChannelPage(apiPath: String, page: Int): Response<PortalReply<PortalPage<PortalChannel>>> =
        api.getChannelPage(apiPath, buildQuery(KIND_CHANNELS, page.toString()))

    companion object {
        const val KIND_HANDSHAKE = 1
        const val KIND_PROFILE = 2
        const val KIND_LINK = 5
        const val KIND_CHANNELS = 6
        const val KIND_GUIDE = 11
    }
}

/**
 * A Stalker account's catalogue client (AccountValidator.clientFor): the category sync's requests (CategoryRepository3)
 * made by the account's portal client, so with its MAC address and session token where a panel's requests carry
 * the user name and password, and sent to its portal; each category as the portal gives it (id and title).
 */
class PortalCatalogClient(context: Context, val portal: PortalClient) : ProviderClient(context, portal.api) {
    override suspend fun getLiveCategories(username: String?, password: String?): List<CategoryEntry> =
        portal.fetchGenres(3).mapNotNull { g -> g.id?.let { CategoryEntry(0L, it, g.title ?: "") } }

    override suspend fun getVodCategories(username: String?, password: String?): List<VodCategory> =
        portal.fetchGenres(4).mapNotNull { g -> g.id?.let { VodCategory(0L, it, g.title ?: "") } }

    override suspend fun getSeriesCategories(username: String?, password: String?): List<SeriesCategory> =
        portal.fetchGenres(5).mapNotNull { g -> g.id?.let { SeriesCategory(0L, it, g.title ?: "") } }
}
