package app.core

/** The fields of a shared code as PlaylistCache.decodeEntry reads them (its callers name them Entry). */
typealias DecodedConnection = ConnectionConfig

/** A movie or series category row as PlaylistCache.buildGroupRecords makes it (its callers name it CategoryRecord). */
typealias VodCategoryEntry = CategoryEntry
