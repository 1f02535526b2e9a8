package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What checking a Stalker portal login found: whether it worked, whether the portal refuses the device ([blocked]),
 * and the session token its handshake gave ([username]; the portal login stores it as the account's token).
 */
class PortalValidation(val success: Boolean, val blocked: Boolean, val username: String?)

/**
 * Logs the Stalker [account] in on its portal over this HTTP client: the handshake for a session token, then the
 * device's profile with it; a refused profile is [PortalValidation.blocked]. A portal that can't be reached, gives
 * no token or can't be parsed is a failure (not blocked).
 */
suspend fun HttpHolder.validate(account: AccountEntity): PortalValidation = withContext(Dispatchers.IO) {
    val context = context ?: return@withContext PortalValidation(false, false, null)
    try {
        val text = (account.portalUrl ?: "").trim()
        val url = (if ("://" in text) text else "http://$text").toHttpUrl()
        val base = url.newBuilder().encodedPath(url.encodedPath.substringBeforeLast('/') + "/").query(null).fragment(null).build()
        val api = Retrofit.Builder().baseUrl(base).client(client())
            .addConverterFactory(GsonConverterFactory.create()).build().create(PortalService::class.java)
        val portal = PortalClient(context, api, account)
        val token = api.handshake(account.apiPath, portal.buildQuery(PortalClient.KIND_HANDSHAKE)).body?.payload?.token
        if (token.isNullOrBlank()) return@withContext PortalValidation(false, false, null)
        @Suppress("UNCHECKED_CAST")
        val query = portal.policy.queryPolicy(account.macAddress ?: "", arrayOf<String>(), PortalClient.KIND_PROFILE, token).params as Map<String, String>
        val profile = api.getProfile(account.apiPath, query).body?.payload
            ?: return@withContext PortalValidation(false, false, token)
        if (profile.isBlocked) PortalValidation(false, true, token) else PortalValidation(true, false, token)
    } catch (e: Exception) {
        PortalValidation(false, false, null)
    }
}

/** The data class's copy as the portal login calls it: the account with its session token, status and login time. */
fun AccountEntity.copy(stalkerToken: String?, status: String?, stalkerLoginAt: Long): AccountEntity =
    withSession(stalkerToken, status, stalkerLoginAt)
