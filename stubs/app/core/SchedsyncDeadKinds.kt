// Dead targets of part schedsync: ScheduledSyncJob kind 1 (no file builds it with 1; epg_sources has no column for a
// hidden source). Nothing here runs.
package app.core

@Suppress("UNUSED_PARAMETER")
suspend fun EpgCache.updateSourceHidden(sourceId: Long, hidden: Boolean): Unit =
    throw UnsupportedOperationException("ScheduledSyncJob kind 1 has no caller in this build")
