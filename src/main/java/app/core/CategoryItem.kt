package app.core

/** A category as the category editor lists it: its id, name, hidden flag and saved position. */
data class CategoryItem(val id: String, val name: String, val isHidden: Boolean, val position: Int)
