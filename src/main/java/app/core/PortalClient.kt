package app.core

import android.content.Context
import retrofit2.Response

/**
 * The API client of one Stalker portal account: the portal's [api] and the parameters of its
 * requests, which the native request builder makes (NetworkPolicyClient) from the request kind, the
 * account's MAC address and session token and the request's own fields. Kinds the callers name:
 * 5 a stream link, 10 a series' seasons, 11 the guide.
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

    companion object {
        const val KIND_HANDSHAKE = 1
        const val KIND_PROFILE = 2
        const val KIND_LINK = 5
        const val KIND_GUIDE = 11
    }
}
