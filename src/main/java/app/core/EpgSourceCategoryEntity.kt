package app.core

/** A row of `epg_source_categories`: a category selected for an EPG source. */
data class EpgSourceCategoryEntity(val sourceId: Long, val categoryId: String)
