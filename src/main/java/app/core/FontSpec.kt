package app.core

/**
 * The skip-segment lookup settings: how long a found or a failed lookup stays fresh, how long an anime
 * mapping is kept, and the season asked for when a series' own season has no mapping.
 */
data class FontSpec(
    val successTtl: Long,
    val failureTtl: Long,
    val mappingTtl: Long,
    val defaultSeason: Int,
) {
    /** The native answer's order (FontProvider.readFontSpec): the season (key "3") first, then the three ttls. */
    constructor(defaultSeason: Int, successTtl: Long, failureTtl: Long, mappingTtl: Long) :
        this(successTtl, failureTtl, mappingTtl, defaultSeason)
}
