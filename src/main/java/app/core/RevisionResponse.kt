package app.core

/** The anime-mapping source's answer: the mapped id, if any. */
data class RevisionResponse(val version: Int? = null)
