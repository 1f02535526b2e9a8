package app.core

/** A row of a sectioned list that shows one item. */
data class ItemRow(val item: SectionItem)
