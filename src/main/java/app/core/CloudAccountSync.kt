package app.core

/**
 * The cloud copy of the provider accounts, for the signed-in cloud user (CloudRepository's "saved_accounts").
 * runSync uploads every account stored on this device; syncWithCheck does that and then brings down the accounts
 * saved from other devices that this device lacks (matched by their cloud document id), with their passwords
 * decrypted. Both fail when no cloud user is signed in (or cloud sync is off) or the cloud can't be reached.
 */
class CloudAccountSync(
    private val cloud: CloudRepository,
    private val accounts: ChannelSyncRepository,
) {
    suspend fun runSync(): Result<Unit> = runCatching {
        checkNotNull(cloud.awaitUserId()) { "No cloud user signed in" }
        val local = accounts.allAccountIds().mapNotNull { accounts.getAccount(it) }
        check(cloud.saveAccountsBatch(local)) { "Uploading the accounts failed" }
    }

    suspend fun syncWithCheck(): Result<Unit> = runCatching {
        runSync().getOrThrow()
        val remote = cloud.fetchCloudAccounts()
        check(remote is CloudSuccess) { "Reading the cloud accounts failed" }
        val stored = accounts.allAccountIds().mapNotNull { accounts.getAccount(it)?.cloudDocId() }.toSet()
        for (doc in remote.value) {
            val docId = doc["cloudDocId"] as? String ?: continue
            if (docId !in stored) accounts.saveItem(fromCloud(docId, doc))
        }
    }

    /** A new local account from its cloud document; the profile is the one it was saved under, else profile 1. */
    private fun fromCloud(docId: String, doc: Map<String, Any?>): AccountEntity {
        fun text(key: String) = doc[key] as? String
        fun int(key: String) = (doc[key] as? Number)?.toInt()
        val type = AccountType.values().firstOrNull { it.name == text("accountType") } ?: AccountType.XTREAM
        return AccountEntity(0L, text("profileId")?.toLongOrNull() ?: 1L, type, text("displayName") ?: "",
            text("serverProtocol") ?: "http", text("host") ?: "", int("port") ?: 0, int("httpsPort"), text("username") ?: "",
            text("password")?.let { AesCodec.decrypt(it) } ?: "", text("m3uUrl"), text("epgUrl"), text("portalUrl"),
            text("stalkerApiBasePath"), text("macAddress"), text("stbSerial"), text("deviceId1"), text("deviceId2"),
            text("stalkerSignature"), text("stalkerUsername"), text("stalkerPassword")?.let { AesCodec.decrypt(it) }, null,
            null, 0, null, null, false, null, null, null, emptyList(), null, docId, 0L)
    }
}
