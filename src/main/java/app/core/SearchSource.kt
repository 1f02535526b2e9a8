package app.core

/** One account as the global search names it in its results: its id, shown name and kind. */
data class SearchSource(val id: Long, val name: String, val type: AccountType)
