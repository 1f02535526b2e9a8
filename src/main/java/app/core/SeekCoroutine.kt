/*
 * Runs one sync call on its owner, chosen by which constructor built it. The delay-then-key order
 * calls playlistSync.syncWithName, and the key-then-delay order calls
 * channelOrderSync.syncChannelOrder; both pass delay and key.
 */
package app.core

import app.core.DeadSeekOwner as ChannelViewModel

class SeekCoroutine private constructor(
    private val mode: Int,
    private val owner: ChannelViewModel,
    private val key: String,
    private val delayMs: Long,
) {
    constructor(owner: ChannelViewModel, delayMs: Long, key: String) : this(0, owner, key, delayMs)

    constructor(owner: ChannelViewModel, key: String, delayMs: Long) : this(1, owner, key, delayMs)

    suspend fun run() {
        when (mode) {
            0 -> owner.playlistSync.syncWithName(delayMs, key)
            else -> owner.channelOrderSync.syncChannelOrder(delayMs, key)
        }
    }
}
