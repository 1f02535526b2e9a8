package app.core

import android.content.Context
import retrofit2.HttpException
import retrofit2.Response

/**
 * The API client of one provider account: the panel's [service] on the account's server, and the
 * requests for it, which the native request builder makes (NetworkPolicyClient): the account's user
 * name as action, its password as payload, and the request kind as version (1 login, 3 live
 * categories, 4 movie categories, 5 series categories, as the first commit's RemoteSync asks for them;
 * 6 to 8 are StreamLoader's stream downloads). A Stalker account's client (PortalCatalogClient) asks
 * for its categories through its portal client instead.
 */
open class ProviderClient(context: Context, val service: PolicyService) {
    val policy = NetworkPolicyClient(context, service)

    /** The target and parameters of a request; the builder's own error when it gives none. */
    fun buildRequest(action: String?, extras: Array<String>, version: Int, payload: String?): ApiRequest =
        policy.queryPolicy(action, extras, version, payload)

    open suspend fun getLiveCategories(username: String?, password: String?): List<CategoryEntry> {
        val request = buildRequest(username, emptyArray(), 3, password)
        return bodyOf(service.fetchCategoryRecords(request.target, paramsOf(request)))
    }

    open suspend fun getVodCategories(username: String?, password: String?): List<VodCategory> {
        val request = buildRequest(username, emptyArray(), 4, password)
        return bodyOf(service.fetchVodCategories(request.target, paramsOf(request)))
    }

    open suspend fun getSeriesCategories(username: String?, password: String?): List<SeriesCategory> {
        val request = buildRequest(username, emptyArray(), 5, password)
        return bodyOf(service.fetchCategoryDtos(request.target, paramsOf(request))).map { SeriesCategory(it.accountId, it.categoryId, it.categoryName) }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun paramsOf(request: ApiRequest): Map<String, String> = request.params as Map<String, String>

        /** A list answer: an HTTP error throws, an empty body is an empty list. */
        @JvmStatic
        fun <T> bodyOf(response: Response<List<T>>): List<T> {
            if (!response.isSuccessful) throw HttpException(response)
            return response.body() ?: emptyList()
        }
    }
}
