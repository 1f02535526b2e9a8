package app.core

/** Names of the preference keys kept per profile or per account: the prefix, then the id. */
object PreferenceKeys {
    /** prefixedKey(3, "fusion_enabled_") is "fusion_enabled_3". */
    @JvmStatic
    fun prefixedKey(id: Long, prefix: String): String = prefix + id
}
