/*
 * Writes a list of accounts to cloud storage under the given user as one batched write. Each
 * account becomes a document that is keyed by its canonical id and holds its connection fields.
 * Both passwords are encrypted before they are stored. The function returns only after the commit
 * completes.
 */
package app.core

import kotlinx.coroutines.tasks.await

private suspend fun CloudRepository.saveAccountsBatch(accounts: List<AccountEntity>, cloudUserId: String) {
        // A Firestore batch applies all of its writes atomically, so either every account in the
        // list is saved or none is.
        val batch = firestore.batch()
        for (account in accounts) {
            val canonicalDocId = AccountJsonSerializer.cloudDocId(account)
            val docRef = firestore.a()
                .document(cloudUserId)
                .collection("saved_accounts")
                .document(canonicalDocId)
            // A set without merge options replaces the entire document. Fields that are absent
            // from this map are therefore removed from any earlier copy.
            batch.set(
                docRef,
                hashMapOf(
                    "accountType" to account.accountType.name,
                    "displayName" to account.displayName,
                    "serverProtocol" to account.serverProtocol,
                    "host" to account.host,
                    "port" to account.port,
                    "username" to account.username,
                    // Plaintext is never written to cloud storage.
                    "password" to AesCodec.encrypt(account.password),
                    "httpsPort" to account.httpsPort,
                    "m3uUrl" to account.m3uUrl,
                    "epgUrl" to account.epgUrl,
                    "portalUrl" to account.portalUrl,
                    "stalkerApiBasePath" to account.stalkerApiBasePath,
                    "macAddress" to account.macAddress,
                    "stbSerial" to account.stbSerial,
                    "deviceId1" to account.deviceId1,
                    "deviceId2" to account.deviceId2,
                    "stalkerSignature" to account.stalkerSignature,
                    "stalkerUsername" to account.stalkerUsername,
                    // Stalker device password, encrypted like the panel password; an empty
                    // string is mapped to null so we don't persist an empty ciphertext.
                    "stalkerPassword" to account.stalkerPassword?.takeIf { it.isNotEmpty() }?.let { AesCodec.encrypt(it) },
                    "cloudDocId" to AccountJsonSerializer.cloudDocId(account),
                    // Anchor each account to its resolved profile.
                    "profileId" to resolveProfileId(account),
                    "updatedAt" to System.currentTimeMillis()
                )
            )
        }
        // Awaiting the commit makes a failure surface to the caller as an exception. An empty list
        // still commits an empty batch.
        batch.commit().await()
    }
