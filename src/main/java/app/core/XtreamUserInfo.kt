package app.core

import com.google.gson.annotations.SerializedName

/**
 * "user_info" of an Xtream panel's player_api.php login answer. Numbers arrive as strings or
 * numbers depending on the panel, so they are kept as text and parsed by the callers.
 */
data class XtreamUserInfo(
    @SerializedName("username") val username: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("auth") val auth: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("exp_date") val expDate: String? = null,
    @SerializedName("is_trial") val isTrial: String? = null,
    @SerializedName("active_cons") val activeCons: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("max_connections") val maxConnections: String? = null,
    @SerializedName("allowed_output_formats") val allowedOutputFormats: List<String>? = null,
) {
    /** auth is 1 and the status, when given, is "Active". */
    val isAuthenticated: Boolean
        get() = auth == 1 && (status == null || status.equals("Active", ignoreCase = true))

    /** True when exp_date (epoch seconds) lies before [nowMillis]; no date means no expiry. */
    fun isExpired(nowMillis: Long = System.currentTimeMillis()): Boolean {
        val exp = expDate?.trim()?.toLongOrNull() ?: return false
        return exp > 0 && exp * 1000L < nowMillis
    }
}
