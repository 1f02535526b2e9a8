package app.core

/**
 * The TMDB video answers known on the device, by TMDB id; an id held here is answered without a
 * request (its entry may be null). This build bundles none.
 */
object LocalCatalog {
    class Entry(val payload: Any?)

    private val entries = HashMap<Int, Entry?>()

    fun contains(id: Int): Boolean = synchronized(entries) { entries.containsKey(id) }

    fun get(id: Int): Entry? = synchronized(entries) { entries[id] }
}
