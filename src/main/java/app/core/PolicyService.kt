package app.core

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The provider panel's API (Retrofit): a request goes to the target and parameters the request builder gives. */
interface PolicyService {
    /** The account's login answer (user and server info). */
    @GET
    suspend fun request(@Url target: String, @QueryMap params: Map<String, String>): Response<XtreamLoginResponse>

    /** The account's live categories. */
    @GET
    suspend fun liveCategories(@Url target: String, @QueryMap params: Map<String, String>): Response<List<CategoryEntry>>

    /** The account's movie categories. */
    @GET
    suspend fun vodCategories(@Url target: String, @QueryMap params: Map<String, String>): Response<List<VodCategory>>

    /** The account's series categories. */
    @GET
    suspend fun seriesCategories(@Url target: String, @QueryMap params: Map<String, String>): Response<List<SeriesCategory>>

    /** A channel's catch-up programmes (the request kind 9 the builder gives for a stream id). */
    @GET
    suspend fun execute(@Url target: String, @QueryMap params: Map<String, String>): Response<ReplayDetails>
}
