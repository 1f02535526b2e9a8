package app.core

/**
 * A request to the global search's view model ([GlobalSearchViewModel.actions]); kind 1: take [filters] as the
 * content types to search (stored in the settings, and the current query searched again).
 */
class FilterAction(@JvmField val filters: GlobalSearchFilters, @JvmField val kind: Int)
