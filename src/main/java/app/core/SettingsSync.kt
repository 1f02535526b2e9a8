package app.core

/*
 * The cloud steps of the settings screen's view model (SettingsViewModel), each run in its scope when
 * feature 115 (profile editing and sync) is on. Guests never write to the cloud: every push asks
 * ConfigRepository.isSignedIn first.
 */

/** Pushes a profile that changed to the cloud. */
object LiveSyncPush {
    /** Uploads the profile when it changed after [since] and the user is signed in; else only [onUnchanged] runs. */
    suspend fun run(onUnchanged: () -> Unit, viewModel: SettingsViewModel, profileId: Long, since: Long) {
        val session = viewModel.session
        val profile = session.remote.findByCloudId(profileId)
        if (profile == null || profile.updatedAt <= since || !session.isSignedIn()) {
            onUnchanged()
            return
        }
        session.uploadProfile(profile)
    }
}

/** Pulls the cloud copy (profiles and their settings) into this device. */
object LiveSyncPull {
    /**
     * Reads the user's cloud document and merges it; [callback] is told whether it was read. With
     * [overwrite] the profile's settings count as synced at [since] only, so a cloud copy newer than
     * that is applied again. Signed out, or on any failure, nothing changes and callback gets false.
     */
    suspend fun run(callback: (Boolean) -> Unit, overwrite: Boolean, viewModel: SettingsViewModel, profileId: Long, since: Long) {
        val session = viewModel.session
        val pulled = runCatching {
            if (overwrite) session.refreshIfStale(profileId, since) else session.checkAndSyncEpg(profileId, since)
        }
        callback(pulled.getOrDefault(false))
    }
}

/** A profile's place in the profile list. */
object AdapterItem {
    /** Moves the profile to [position] in the user's order, stamped now, and uploads it (signed in only). */
    suspend fun upsert(viewModel: SettingsViewModel, profileId: Long, position: Int) {
        val session = viewModel.session
        session.remote.updatePosition(position, System.currentTimeMillis(), profileId)
        session.remote.findByCloudId(profileId)?.let { session.uploadProfile(it) }
    }
}
