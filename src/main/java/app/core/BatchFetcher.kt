package app.core

import kotlinx.coroutines.flow.Flow

/**
 * The live hub's recently watched channels (SharedStateViewModel's totalFlow): the channels of the active account
 * played last, the latest first, each once, from the play history.
 */
class BatchFetcher(val channels: ChannelRepository3) {
    fun observe(): Flow<List<Channel2>> = channels.recentlyWatched()
}
