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
}
