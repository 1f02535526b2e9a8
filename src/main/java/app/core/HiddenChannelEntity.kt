package app.core

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A live channel the user hid from an account's lists (table hidden_channels); one row per account and stream. */
@Entity(tableName = "hidden_channels", indices = [Index(value = ["accountId", "streamId"], unique = true)])
data class HiddenChannelEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val accountId: Long,
    val streamId: Int,
)
