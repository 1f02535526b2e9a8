/*
 * Runs one suspend save on the repository, chosen by variant: 0 writes channel order entries, any
 * other value writes hidden channels, each given delayMs, query and tags.
 */
package app.core

import app.core.LiveChannelViewModel as PlayerViewModel5

private class FetchListAction(
    private val repository: PlayerViewModel5,
    private val query: String,
    private val tags: List<String?>?,
    private val delayMs: Long,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> repository.channelOrderSync.saveChannelOrderEntries(delayMs, query, tags)
            else -> repository.hiddenChannelRepository.saveHiddenChannels(delayMs, query, tags)
        }
    }
}
