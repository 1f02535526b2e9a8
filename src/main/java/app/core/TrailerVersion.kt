package app.core

/**
 * The version a trailer is in (EnrichedTrailer.version): the native trailer ranking hands back an index into
 * these entries; UNKNOWN is the default when none is given.
 */
enum class TrailerVersion { UNKNOWN }
