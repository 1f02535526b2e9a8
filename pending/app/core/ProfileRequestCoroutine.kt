/*
 * Answers two profile questions for a movie context, locked by PIN and blocked by category, by
 * passing the inputs to the preferences object; the blocked check first unpacks an untyped request
 * array.
 */
package app.core

suspend fun MovieContext.requestProfileLocked(pin: String): Boolean {
    return preferences.isDeviceLocked(pin)
}

suspend fun MovieContext.requestProfileBlocked(request: Array<Any?>): Boolean {
    // Slots are fixed: 0 name, 1 skipped ids, 2 a flag, 3 a fallback timestamp; a slot of another
    // type makes the cast throw.
    val name = request[0] as String?
    val skipped = request[1] as Set<Int>
    val result = request[2] as Boolean
    val id = request[3] as Long?
    val selectedId = selectedId
    // With the flag off, no selection, or a skipped selection, the answer is false without a
    // lookup.
    if (result && selectedId != null && !skipped.contains(selectedId)) {
        if (name == null || id == null) return false
        // A stored positive timestamp takes precedence over the given one
        val local = lastTimestamp.takeIf { it > 0L } ?: id
        return preferences.matchesBlockedCategory(local, name, "MOVIE")
    }
    return false
}
