package app.core

/** The track-preference DAO's in-memory cache: the last [capacity] preferences put, by content key, oldest dropped first. */
class CacheAdapter(val capacity: Int) {
    private val entries = object : LinkedHashMap<String, TrackPreference>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, TrackPreference>?) = size > capacity
    }

    @Synchronized
    fun put(preference: TrackPreference) {
        entries[preference.contentKey] = preference
    }

    @Synchronized
    fun get(contentKey: String): TrackPreference? = entries[contentKey]
}
