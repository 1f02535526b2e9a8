@file:JvmName("EpgSourceEntities")

package app.core

/**
 * A new EPG source row: [isCustom] false marks the account's own (provider) guide; [autoUpdate]
 * leaves it pending for the scheduled update, else it starts idle.
 */
fun EpgSourceEntity(
    accountId: Long,
    url: String,
    enabled: Boolean,
    mode: String,
    isCustom: Boolean,
    autoUpdate: Boolean,
): EpgSourceEntity = EpgSourceEntity(
    0L, accountId, url, enabled, mode, 0L, if (autoUpdate) "pending" else "idle", null, 0, 0, null, 0, false, !isCustom,
)

/** A copy with another id and/or URL; the sync status is kept. */
fun EpgSourceEntity.copy(id: Long = this.id, url: String = this.url): EpgSourceEntity =
    EpgSourceEntity.copy(this, id, url, null, 16 or 64)
