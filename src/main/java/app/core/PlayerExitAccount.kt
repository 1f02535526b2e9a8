package app.core

import kotlinx.coroutines.flow.first

/**
 * The account the VLC movie player's exit entry is recorded for (PlayerExitCoroutine's third kind): the active
 * account, read from the stored preferences (the exit runs on a background dispatcher).
 */
val MediaPlayerViewModel.lastSeekRequest: Long
    get() = kotlinx.coroutines.runBlocking { settings.activeAccountId().first() ?: 0L }
