// The channel-category row importM3uJob (M3uImportJob.kt, called by no file) writes; the playlist schema holding it is in no file.
package app.database.entities

class ChannelCategoryEntity(val playlistId: Long, val category: String, val contentType: String)
