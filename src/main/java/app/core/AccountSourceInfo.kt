package app.core

import com.google.gson.annotations.SerializedName

/** "server_info" of an Xtream panel's player_api.php login answer. */
data class AccountSourceInfo(
    @SerializedName("url") val url: String? = null,
    @SerializedName("port") val port: String? = null,
    @SerializedName("https_port") val httpsPort: String? = null,
    @SerializedName("server_protocol") val serverProtocol: String? = null,
    @SerializedName("rtmp_port") val rtmpPort: String? = null,
    @SerializedName("timezone") val timezone: String? = null,
    @SerializedName("timestamp_now") val timestampNow: Long? = null,
    @SerializedName("time_now") val timeNow: String? = null,
) {
    /** The same value as [serverProtocol], under the name some callers read. */
    val protocol: String?
        get() = serverProtocol
}
