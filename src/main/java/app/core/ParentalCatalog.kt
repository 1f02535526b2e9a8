package app.core

/**
 * The curated catalogue as the parental filter sheets read it (StreamingCatalog under the sheets' names): its
 * services, genres and franchises, and whether an entry is left out for the chosen and excluded keys. A franchise
 * that is offered but hidden until chosen (defaultHidden) is "special": it shows only when chosen.
 */
object ParentalCatalog {
    @JvmField
    val services: List<CandidateEntry> = StreamingCatalog.streamingServices

    @JvmField
    val genres: List<CuratedCategory> = StreamingCatalog.curatedGenres

    @JvmField
    val franchises: List<CuratedCategory> = StreamingCatalog.franchises

    /** True when the entry is left out: excluded, or not chosen while it is hidden until chosen. */
    @JvmStatic
    fun isSelected(id: String, special: Boolean, included: Set<*>, excluded: Set<*>): Boolean =
        StreamingCatalog.matchesFilter(id, !special, included, excluded)
}

/** A curated entry's name, string resource and hidden-until-chosen flag under the filter sheets' names. */
val CuratedCategory.name: String get() = title
val CuratedCategory.nameRes: Int? get() = titleRes
val CuratedCategory.special: Boolean get() = defaultHidden

/** A streaming service's key under the filter sheets' name. */
val CandidateEntry.id: String get() = key
