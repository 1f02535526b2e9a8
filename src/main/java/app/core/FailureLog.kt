package app.core

/** The Stalker list loads that failed after every retry (StalkerLoader), each named by its portal, kind and category. */
object FailureLog {
    val keys: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    fun describe(categoryId: Long, kind: String, host: String): String = "$host/$kind/$categoryId"
}
