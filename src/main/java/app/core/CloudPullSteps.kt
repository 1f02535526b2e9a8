package app.core

/**
 * The cloud pull as PlayerExitSync's settings kinds (0 and 2) run it: the same pull that SettingsViewModel.checkFeature
 * launches (LiveSyncPull), reached through the view model's cloud session. Signed out, nothing is read and the answer
 * is false; a failure propagates to the caller's runCatching.
 */

/** Pulls the cloud copy with the profile's settings counted as synced at [since] only, so a newer cloud copy applies again. */
suspend fun ConfigRepository.refreshIfStale(profileId: Long, since: Long): Boolean {
    if (!isSignedIn()) return false
    val document = fileStore.fetchRootDoc()
    val syncedAt = localDb.settingsSyncedAt(profileId)
    if (document is CloudSuccess) localDb.setSettingsSyncedAt(profileId, since)
    runCatching { mergeRemoteConfig(document) }.onFailure { localDb.setSettingsSyncedAt(profileId, syncedAt) }.getOrThrow()
    return document is CloudSuccess
}

/** Pulls the cloud copy and merges it as it is; true when the cloud document was read. */
@Suppress("UNUSED_PARAMETER")
suspend fun ConfigRepository.checkAndSyncEpg(profileId: Long, since: Long): Boolean {
    if (!isSignedIn()) return false
    val document = fileStore.fetchRootDoc()
    mergeRemoteConfig(document)
    return document is CloudSuccess
}

/** The settings view model's cloud session, under the name the settings exit path reads. */
val SettingsViewModel.playlistRepository: ConfigRepository get() = session

/** A feature check that passed (FeatureFlags.resolve gives null when the feature is locked). */
object Allowed

/** [Allowed] when the numbered feature is on (it follows the premium entitlement), else null. */
fun FeatureFlags.resolve(feature: Int): Allowed? = if (isEnabled(feature)) Allowed else null
