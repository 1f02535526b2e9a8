package app.core

/** The profile uploads that ConfigRepository asks the cloud store for, on CloudRepository's own writes. */
suspend fun CloudRepository.saveProfiles(profiles: List<ProfileEntity>): Boolean = saveProfilesBatch(profiles)

suspend fun CloudRepository.downloadAvatar(cloudId: String, avatarId: String): ByteArray? = downloadProfileAvatar(cloudId, avatarId)

/** Uploads the stored profile that has this cloud id (nothing when none has it). */
suspend fun CloudRepository.uploadPending(cloudId: String) {
    profileStore.fetchProfiles().firstOrNull { it.cloudId == cloudId }?.let { saveProfileMeta(it) }
}

/**
 * Writes a profile's settings as its entry's "s" with the time in "s_upd" (the fields that
 * ConfigRepository.mergeRemoteConfig reads back); gives that time, or null when no one is signed in
 * or the write fails.
 */
suspend fun CloudRepository.uploadSettings(cloudId: String, settings: Map<String, Any?>): Long? {
    val uid = awaitUserId() ?: return null
    val ts = System.currentTimeMillis()
    return try {
        dispatcher.await { firestore.a().document(uid).update(mapOf("profiles.$cloudId.s" to settings, "profiles.$cloudId.s_upd" to ts)) }
        ts
    } catch (e: Exception) {
        null
    }
}
