package app.core

import java.security.MessageDigest

/**
 * The id of the account's document under the user's "saved_accounts" in the cloud: the id it was
 * restored with, else one derived from what identifies the account (type, server, user, playlist or
 * portal and MAC), so saving the same account again, from any device, overwrites the same document.
 */
fun AccountEntity.cloudDocId(): String {
    cloudDocId?.takeIf { it.isNotBlank() }?.let { return it }
    val key = listOf(accountType.name, serverProtocol, host.lowercase(), port, username, m3uUrl, portalUrl, macAddress)
        .joinToString("|") { it?.toString() ?: "" }
    val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
    return digest.take(16).joinToString("") { "%02x".format(it) }
}

/** The account's key in the cloud: its document id under "saved_accounts". */
fun AccountEntity.accountKey(): String = cloudDocId()
