package app.core

// ContentEditSync's names for the stored edits: the Room rows of `channel_edits` and `category_edits` under its
// field names (playlistId = accountId, channelId = streamId, name/logo = customName/customIcon, originalLogo =
// originalIcon, type = contentType), and the entries of the account's cloud document its parse functions build.

typealias ChannelOverride = ChannelEditEntity

typealias CategoryOverride = CategoryEditEntity

/** A channel edit by ContentEditSync's field names (id 0: a new row, numbered on insert). */
fun ChannelOverride(playlistId: Long, channelId: Int, name: String?, logo: String?, originalName: String?, originalLogo: String?, updatedAt: Long, id: Long = 0L) =
    ChannelEditEntity(id, playlistId, channelId, name, logo, originalName, originalLogo, updatedAt)

val ChannelEditEntity.channelId: Int get() = streamId
val ChannelEditEntity.name: String? get() = customName
val ChannelEditEntity.logo: String? get() = customIcon
val ChannelEditEntity.originalLogo: String? get() = originalIcon

/** The same edit with another name, logo and time (mask 96 keeps the originals). */
fun ChannelEditEntity.copy(name: String?, logo: String?, updatedAt: Long): ChannelEditEntity =
    ChannelEditEntity.`copy$default`(this, name, logo, null, null, updatedAt, 96)

/** A category edit by ContentEditSync's field names (id 0: a new row, numbered on insert). */
fun CategoryOverride(playlistId: Long, type: String, categoryId: String, name: String, originalName: String?, updatedAt: Long, id: Long = 0L) =
    CategoryEditEntity(id, playlistId, type, categoryId, name, originalName, updatedAt)

val CategoryEditEntity.type: String get() = contentType
val CategoryEditEntity.name: String get() = customName

/** The same edit with another name and time (mask 0x20 keeps the original name). */
fun CategoryEditEntity.copy(name: String, updatedAt: Long): CategoryEditEntity =
    CategoryEditEntity.copy(this, name, null, updatedAt, 0x20)

/** The channel's own logo as `SELECT name, streamIcon` reads it. */
val NameIcon.logo: String? get() = streamIcon

/** A channel's edit on the account's cloud document ("n" name, "i" URL logo, "t" time); ContentEditSync names it ChannelEditEntity. */
data class CloudChannelEdit(val cloudName: String?, val cloudImageUrl: String?, val recent: Long)

/** A category's edit on the account's cloud document ("n" name, "t" time). */
data class ChannelEdit(val cloudName: String, val cloudSyncedDay: Long)
