package app.core

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * A Stalker portal's API (Retrofit): each request goes to the account's portal path with the
 * parameters the native request builder gives (PortalClient.buildQuery); answers come wrapped in "js".
 */
interface PortalService : PolicyService, StreamApi {
    /** The session token of the device (MAC, serial, device ids). */
    @GET
    suspend fun handshake(@Url apiPath: String, @QueryMap params: Map<String, String>): Response<PortalReply<PortalToken>>

    /** The device's profile on the portal; a blocked device is refused here. */
    @GET
    suspend fun getProfile(@Url apiPath: String, @QueryMap params: Map<String, String>): Response<PortalReply<PortalProfile>>

    /** The short guide of every channel, by channel id. */
    @GET
    suspend fun getEpgInfo(@Url apiPath: String, @QueryMap params: Map<String, String>): Response<PortalReply<PortalEpgInfo>>

    /** One page of a channel's guide for a day. */
    @GET
    suspend fun getEpgPage(@Url apiPath: String, @QueryMap params: Map<String, String>): Response<PortalReply<PortalPage<ReplayItem>>>

    /** The categories of a section of the catalogue (the portal's genres). */
    @GET
    suspend fun getGenres(@Url apiPath: String, @QueryMap params: Map<String, String>): Response<PortalReply<List<PortalGenre>>>

    /** One page of the portal's live channels. */
    @GET
    suspend fun getChannelPage(@Url apiPath: String, @QueryMap params: Map<String, String>): Response<PortalReply<PortalPage<PortalChannel>>>

    /** A series' seasons (request kind 10), each with its episode numbers and the link command they play by. */
    @GET
    suspend fun getSeasons(@Url apiPath: String, @QueryMap params: Map<String, String>): Response<PortalReply<PortalPage<PortalSeason>>>
}

/** One season of a portal series: its id ("season<N>_..."), name, episode numbers and link command. */
class PortalSeason(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("series") val episodes: List<Int>?,
    @SerializedName("cmd") val cmd: String?,
)

/** A category of the portal's catalogue: its id and title. */
class PortalGenre(@SerializedName("id") val id: String?, @SerializedName("title") val title: String?)

/** A live channel of the portal: its id, number, name, logo, genre (its category), the command it plays by, and whether it has an archive. */
class PortalChannel(
    @SerializedName("id") val id: String?, @SerializedName("number") val number: String?,
    @SerializedName("name") val name: String?, @SerializedName("logo") val logo: String?,
    @SerializedName("tv_genre_id") val genreId: String?, @SerializedName("cmd") val cmd: String?,
    @SerializedName("tv_archive") val archive: Int?,
)

/** The portal's stream links: a channel's or recording's playable URL. */
interface StreamApi {
    @GET
    suspend fun resolveStreamUrl(@Url apiPath: String, @QueryMap params: Map<String, String>): Response<PortalLink>
}

/** A portal answer: its content is under "js". */
class PortalReply<T>(@SerializedName("js") val payload: T?)

/** A page of a portal list: the items, how many there are in all and how many a page holds. */
class PortalPage<T>(
    @SerializedName("data") val items: List<T>?,
    @SerializedName("total_items") val totalItems: Int?,
    @SerializedName("max_page_items") val maxPageItems: Int?,
)

class PortalToken(@SerializedName("token") val token: String?)

/** The device's profile: its portal id, status (0 active) and the message the portal shows when it refuses it. */
class PortalProfile(
    @SerializedName("id") val id: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("msg") val message: String?,
    @SerializedName("blocked") val blocked: String?,
) {
    val isBlocked: Boolean get() = blocked == "1" || (status != null && status != 0)
}

/** The short guide: each channel id's programmes. */
class PortalEpgInfo(@SerializedName("data") val programs: Map<String, List<EpgListing>>?)

/** A link answer; data() is its content and url() the playable address in it. */
class PortalLink(@SerializedName("js") private val js: PortalLinkData?) {
    fun data(): PortalLinkData? = js
}

class PortalLinkData(@SerializedName("cmd") private val cmd: String?) {
    fun url(): String? = cmd
}

/** A Retrofit answer's body under the name the portal callers read it by. */
val <T> Response<T>.body: T? get() = body()
