package app.core

/** One entry under a [Section] of a sectioned list. */
interface SectionItem
