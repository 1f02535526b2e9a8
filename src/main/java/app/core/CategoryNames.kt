package app.core

/** Category ids as parental unlocks key them. */
object CategoryNames {
    /** The one spelling of a numeric category id ("012" and " 12" are "12"); null for other ids, which stand as they are. */
    fun canonicalId(category: String): String? = category.trim().toLongOrNull()?.toString()
}
