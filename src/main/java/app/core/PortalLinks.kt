package app.core

/*
 * The Stalker portal's link request as the movie repository names it: a movie's command turned into its playable
 * address through the portal client's own link request (StreamUrlResolver2, the one the catch-up uses), and the
 * portal answer's parts under their JSON names ("js", "data").
 */
object PortalLinks {
    /** The playable address of [cmd] of that [type] ("vod"); the client's account (its MAC) makes the request. */
    suspend fun createLink(client: PortalClient, macAddress: String?, cmd: String?, type: String, series: String?): String? =
        StreamUrlResolver2.resolveStreamUrl(client, client.account.apiPath, cmd, type, series)
}

val <T> PortalReply<T>.js: T? get() = payload

val <T> PortalPage<T>.data: List<T>? get() = items
