package app.core

/**
 * The live category list's composite keys ("<playlist id>:<category id>", CategoryKeys) as the decompiled view-model
 * lambdas call them: [keyFor] builds one, [parse] splits one into an ObjectPair (null for a plain category id).
 */
object CategoryIds {
    @JvmStatic
    fun keyFor(playlistId: Long, categoryId: String): String = CategoryKeys.composite(playlistId, categoryId)

    /** EpgContentLambda variant 2's key lookups (built by no file). */
    @JvmStatic
    fun aliasOf(key: String): String? = throw UnsupportedOperationException()

    @JvmStatic
    fun idOf(key: String): Long = throw UnsupportedOperationException()

    @JvmStatic
    fun parse(key: String?): ObjectPair<Long, String>? = CategoryKeys.parse(key)?.let { ObjectPair(it.first, it.second) }
}
