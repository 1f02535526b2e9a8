package app.core

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** Fetches a skip-segment source's answer from a full URL. */
interface LoopbackApi {
    @GET
    suspend fun fetch(@Url url: String): Response<ResponseBody>
}
