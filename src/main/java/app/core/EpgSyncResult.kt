package app.core

/** One section's (an account's) results: its id and the items found for it. */
data class EpgSyncResult(val sectionId: Long, val items: List<Any>)
