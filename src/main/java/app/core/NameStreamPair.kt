package app.core

/** One row of a (normalizedName, streamId) projection over a content table, as the DAO query reads it. */
data class NameStreamPair(val normalizedName: String?, val streamId: Int)
