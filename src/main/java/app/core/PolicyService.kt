package app.core

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The provider panel's API (Retrofit): a request goes to the target and parameters the request builder gives. */
interface PolicyService {
    /** The account's login answer (user and server info). */
    @GET
    suspend fun request(@Url target: String, @QueryMap params: Map<String, String>): Response<XtreamLoginResponse>

    /** The account's live categories. */
    @GET
    suspend fun fetchCategoryRecords(@Url target: String, @QueryMap params: Map<String, String>): Response<List<CategoryEntry>>

    /** The account's movie categories. */
    @GET
    suspend fun fetchVodCategories(@Url target: String, @QueryMap params: Map<String, String>): Response<List<VodCategory>>

    /** The account's series categories. */
    @GET
    suspend fun fetchCategoryDtos(@Url target: String, @QueryMap params: Map<String, String>): Response<List<CategoryDto>>

    /** A channel's catch-up programmes (the request kind 9 the builder gives for a stream id). */
    @GET
    suspend fun execute(@Url target: String, @QueryMap params: Map<String, String>): Response<ReplayDetails>

    /** The account's live streams, as the catalogue download writes them to its cache file (request kind 6). */
    @Streaming
    @GET
    suspend fun fetchLiveStreams(@Url target: String, @QueryMap params: Map<String, String>): Response<ResponseBody>

    /** The account's movies (request kind 7). */
    @Streaming
    @GET
    suspend fun fetchMovies(@Url target: String, @QueryMap params: Map<String, String>): Response<ResponseBody>

    /** The account's series (request kind 8). */
    @Streaming
    @GET
    suspend fun fetchSeries(@Url target: String, @QueryMap params: Map<String, String>): Response<ResponseBody>
}
