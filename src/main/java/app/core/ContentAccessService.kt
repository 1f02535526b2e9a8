package app.core

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * RequestGate's checks (its body is in no file): whether a movie, channel (replay) or series lies in a category the
 * parental control locks, the PIN check, and the titles unlocked by the PIN for this process. A replay channel is checked
 * against the catch-up (REPLAY) blocks, as the catch-up lists lock it, so their session unlock carries to its player.
 */
class ContentAccessService(
    private val controls: ParentalControls,
    private val movies: MovieDao,
    private val media: MediaRepository,
    private val channels: ChannelRepository3,
) {
    class Verdict(@JvmField val isBlocked: Boolean)

    private val unlocked = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    val store: ContentAccessService get() = this

    suspend fun verify(pin: String): Boolean {
        val profileId = controls.ioDispatcher.firstOrNull() ?: return false
        return controls.remote.verifyPin(profileId, pin)
    }

    fun applyAccess(id: Int, accountId: Long) { unlocked += "MOVIE:$accountId:$id" }
    fun applyRate(id: Int, accountId: Long) { unlocked += "SERIES:$accountId:$id" }
    fun applyQuota(id: Int, accountId: Long) { unlocked += "REPLAY:$accountId:$id" }

    suspend fun checkOne(id: Int, accountId: Long) = check("MOVIE", id, accountId) { movies.findByStreamId(accountId, id)?.categoryId }
    suspend fun checkTwo(id: Int, accountId: Long) = check("REPLAY", id, accountId) { channels.observeChannel(id, accountId).firstOrNull()?.categoryId }
    suspend fun checkThree(id: Int, accountId: Long) = check("SERIES", id, accountId) { media.getSeries(id, accountId)?.categoryId }

    private suspend fun check(type: String, id: Int, accountId: Long, category: suspend () -> String?): Verdict {
        if ("$type:$accountId:$id" in unlocked || !controls.isEnabled.first()) return Verdict(false)
        return Verdict(controls.isBlocked(accountId, category() ?: "", type))
    }
}
