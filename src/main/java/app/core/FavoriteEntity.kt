package app.core

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A row of `favorites`: one channel, movie or series (contentType) of an account, by stream id,
 * at a position in the user's order (lower first). An id of 0 lets SQLite assign one on insert.
 */
@Entity(tableName = "favorites")
data class FavoriteEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val accountId: Long,
    val contentType: String,
    val streamId: Int,
    val position: Int = 0,
    val createdAt: Long = System.currentTimeMillis(),
) {
    /** When the favourite was added (its creation time), as the favourites' date sort reads it. */
    val addedAt: Long get() = createdAt

    /** The favourite's title for the name sort (DispatchFunction kind 9): not a column of `favorites`, and no file sets it (DispatchFunction kind 9 is built by no caller; only kind 6 is): "". */
    @Ignore
    var name: String = ""
}
