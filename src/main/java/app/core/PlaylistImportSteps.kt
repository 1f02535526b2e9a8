package app.core

import android.content.Context

// What Hilt hands the splash view model (SplashViewModel) beside its repositories: the sync scheduler and the session
// its decision (AuthFlowCoroutine) uses, and the M3U playlist's channel cache, movie and series grouping, of which the
// view model calls no member itself (the refresh it shows runs through PlaylistSync).

/** The splash's sync scheduler: the app's context (its network state) and the catalogue auto-sync schedule. */
class PlaylistChannelSync(val context: Context, private val autoSync: CatalogAutoSync) {
    /** Puts the catalogue auto-sync (CatalogSyncWorker, which goes through every account) in place for a panel account on [serverUrl]. */
    suspend fun schedule(serverUrl: String) = autoSync.runAutoSync()
}

class PlaylistChannelCache

/** The session the splash settles: the playlist it opens, whether it runs offline, whether the offline data is old. */
class PlaylistMovieCache {
    var playlistName: String? = null
    @Volatile var isOffline = false
    val showStaleDataWarning = kotlinx.coroutines.flow.MutableStateFlow(false)

    fun setPlaylist(name: String?) {
        playlistName = name
    }
}

class PlaylistMovieGrouping

class PlaylistSeriesGrouping
