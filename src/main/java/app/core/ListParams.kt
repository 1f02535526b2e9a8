package app.core

/** The list filter that SuspendMapper's last kind combines (as CategoryParams and SearchParams do for theirs): name, flag and sort order. */
data class ListParams(val name: String?, val enabled: Boolean, val sort: SortOrder)
