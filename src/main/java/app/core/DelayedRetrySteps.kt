package app.core

/*
 * What DelayedRetry's guide-source case (kind 2) asks of the guide sync view model (SyncManager): the guide's
 * database (its api's store) to update the source's offset in, and the guide sync run again afterwards.
 */

/** A holder of the app database: the guide store here. */
typealias DatabaseHolder = EpgCache

/** The store behind the guide sync's api: the guide cache itself, which holds the database. */
val EpgCache.store: EpgCache get() = this

/** Syncs the active provider's guide again (as [SyncManager.flushPending]: the guide sync scheduler's own spacing applies). */
suspend fun SyncManager.syncWithMinDelay() = flushPending()
