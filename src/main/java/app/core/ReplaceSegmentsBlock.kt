package app.core

/** Replaces an episode's stored segments with [segments] and logs the fetch at [now], in one transaction. */
class ReplaceSegmentsBlock(
    val dao: TaskRunner2,
    val type: String,
    val id: Int,
    val season: Int,
    val episode: Int,
    val segments: List<SkipSegment>,
    val now: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.submitBatch(type, id, season, episode, segments, now)
    }
}
