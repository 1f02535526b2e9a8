package app.core

/** A row of `channel_play_history`: a channel played on an account, and when (id 0 is assigned on insert). */
data class BatchSource(
    val id: Long,
    val accountId: Long,
    val streamId: Int,
    val channelName: String,
    val timestamp: Long,
)
