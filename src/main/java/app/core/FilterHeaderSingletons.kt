package app.core

/** The same fixed slot contents for the filter list's header (CategoryFilterContent's other variant). */
class FilterHeaderSingletons : CategoryHeaderSingletons()
