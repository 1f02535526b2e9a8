package app.core

/** One row of a parental filter group sheet: the entry, its label, whether it is hidden until chosen, and whether it shows. */
data class FilterRow(val id: String, val label: String, val special: Boolean, val enabled: Boolean)
