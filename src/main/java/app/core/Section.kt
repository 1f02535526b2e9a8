package app.core

/** A titled group of a sectioned list; a collapsed section shows its header row only. */
interface Section {
    val isCollapsed: Boolean
}
